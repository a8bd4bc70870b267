/*
 * Opens About us from the student's drawer menu and waits for the version line. It then taps the
 * privacy link and checks that the activity asked the system to show the policy address with a
 * VIEW intent instead of showing the page itself.
 */
package com.bravonia.Fragments.About;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;

import com.bravonia.AppTest;
import com.bravonia.R;
import com.bravonia.Fragments.AboutUsFragment;

import org.junit.Test;

/** The drawer's About us, whose privacy link goes to the system's browser. */
public class AboutUsTest extends AppTest {

    @Test
    public void thePrivacyLinkHandsTheSystemAViewIntent() {
        loginAs(STUDENT);
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        waitForScreen(AboutUsFragment.class);
        waitForText("Version: 2.0.23");

        tapText("Privacy policy");
        // Robolectric records the started intent instead of launching it, so it can be read back
        // here.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.school-portal.example/home/privacy-and-cookies", view.getDataString());
    }
}
