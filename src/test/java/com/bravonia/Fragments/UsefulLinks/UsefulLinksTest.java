/*
 * Tests the Useful links tile: another batch's link is absent, and tapping a link starts a view
 * intent for its address. The intent is read from the activity's shadow, so no browser is opened.
 */
package com.bravonia.Fragments.UsefulLinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;

public class UsefulLinksTest extends AppTest {

    @Test
    public void aLinkOpensInTheBrowser() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Useful links");
        openTile("Useful links", UsefulLinksFragment.class);
        waitForText("Library catalogue");
        assertNull(findText("Board exam papers"));
        tapText("Maths practice");
        // The shadow's getNextStartedActivity takes the intent from its queue of started intents
        // and returns null if there is none, so the following assertion would then throw.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.example.org/maths-practice", view.getDataString());
    }
}
