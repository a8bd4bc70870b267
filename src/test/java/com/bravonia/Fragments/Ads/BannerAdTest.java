/*
 * Checks the banner area under the student's screens for each AdConfiguration the school's org
 * group can carry. With custom ads it shows rotating images that open their links, with Google ads
 * an AdView with the school's unit id, and with none no banner at all. Tests that change the
 * configuration do so in the fake server's store before logging in, so the app reads the new value
 * at login.
 */
package com.bravonia.Fragments.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bravonia.AppTest;
import com.bravonia.BravoniaApplication;
import com.bravonia.R;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;

/** The banner under every screen, as the school's server configures it. */
public class BannerAdTest extends AppTest {

    /** As at the start of the app's process (a test before this one may have left its activity running). */
    @Before
    public void freshStart() {
        BravoniaApplication.isLoginFirstTime = true;
    }

    @Test
    public void customBannersShowTheSchoolsAdsInTurnAndOpenTheirLinks() {
        loginAs(STUDENT);
        settle();
        ImageView banner = (ImageView) view(R.id.ivBanner);
        assertEquals(View.VISIBLE, view(R.id.flBanner).getVisibility());
        // A bitmap width of 320 shows that a downloaded image is drawn in the banner.
        assertEquals(320, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
        String first = tapBanner();

        // Thirty seconds of main-looper time moves the rotation to the next ad; the pattern
        // accepts both orders of the two addresses, since the test does not fix which one comes
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        String second = tapBanner();
        assertNotEquals(first, second);
        assertTrue(first + " " + second, (first + " " + second).matches(
                "https://www.example.com/(uniforms https://www.example.com/bookfair|bookfair https://www.example.com/uniforms)"));

        // With two ads, one more step wraps back to the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(first, tapBanner());
    }

    @Test
    public void withGoogleAdsTheAdViewIsPlacedWithTheSchoolsKey() {
        server.store().update(server.store().find("orgGroups", "Id", 4521), "AdConfiguration", "Google");
        loginAs(STUDENT);
        settle();
        ViewGroup frame = (ViewGroup) view(R.id.flBanner);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(View.GONE, view(R.id.ivBanner).getVisibility());
        // The AdView is the frame's last child, added after the now hidden image.
        AdView ad = (AdView) frame.getChildAt(frame.getChildCount() - 1);
        assertEquals("greenfield-android-banner", ad.getAdUnitId());
    }

    @Test
    public void withNoAdsThereIsNoBanner() {
        server.store().update(server.store().find("orgGroups", "Id", 4521), "AdConfiguration", "None");
        loginAs(STUDENT);
        settle();
        assertEquals(View.GONE, view(R.id.flBanner).getVisibility());
    }

    /** Taps the banner and tells the address it opened. */
    private String tapBanner() {
        tap(R.id.ivBanner);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        // Checking the action here makes every tap also confirm that the link goes out as a VIEW
        // intent.
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        return opened.getDataString();
    }
}
