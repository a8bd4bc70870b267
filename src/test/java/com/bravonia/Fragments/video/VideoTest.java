/*
 * Drives the student dashboard through AppTest's helpers to the Videos screen, then checks the
 * list, a tap on one entry and the player that the tap starts. Titles must come newest first, the
 * list must hold three entries and leave one title out, and the tap must start
 * YoutubePlayerActivity with that video's id, which the player then embeds in its WebView.
 */
package com.bravonia.Fragments.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.bravonia.YoutubePlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VideoTest extends AppTest {

    @Test
    public void theSchoolChannelsVideosNewestFirstAndOnePlays() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Videos");
        openTile("Videos", VideoFragment.class);
        waitForText("Annual day 2026");
        // getChildAt counts attached row views, not list positions, so children 0 and 1 are the
        // first two entries only while the list is still at its top, before the scroll further
        // down.
        RecyclerView videos = (RecyclerView) view(R.id.rvVideo);
        assertEquals("Annual day 2026", ((TextView) videos.getChildAt(0).findViewById(R.id.actvTitle)).getText().toString());
        assertEquals("Grade 6 science fair", ((TextView) videos.getChildAt(1).findViewById(R.id.actvTitle)).getText().toString());

        tapText("Grade 6 science fair");
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("gfScienceF", play.getStringExtra("VideoId"));
        scrollTo(R.id.rvVideo, "Sports day highlights");
        assertEquals(3, videos.getAdapter().getItemCount());
        assertNull(findText("High school open day"));

        // The player is built from the very intent the tap started, so it receives the VideoId
        // extra exactly as the list sent it.
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, play).setup().get();
        String html = shadowOf((WebView) player.findViewById(R.id.wvVideo)).getLastLoadData().data;
        // The HTML is passed as the failure message, so a failing run prints the page that was
        // loaded.
        assertTrue(html, html.contains("src=\"https://www.youtube.com/embed/gfScienceF\""));
    }
}
