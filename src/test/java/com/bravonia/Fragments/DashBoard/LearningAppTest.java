/*
 * Sets up a fake installed package in Robolectric's package manager, with a main activity that
 * answers the launcher intent. It then logs in as a student and taps the dashboard's Learning app
 * tile. Finally it checks that the next started activity targets that component with ACTION_MAIN.
 */
package com.bravonia.Fragments.DashBoard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.bravonia.AppTest;
import com.bravonia.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LearningAppTest extends AppTest {

    /**
     * Package name of the fake app, used both to install it and to build its main activity's
     * component name.
     */
    static final String MYPEDIA = "com.pearson.android.pulse.mypedia";

    @Test
    public void theLearningAppTileLaunchesTheInstalledApp() {
        ComponentName main = new ComponentName(MYPEDIA, MYPEDIA + ".MainActivity");
        PackageInfo app = new PackageInfo();
        app.packageName = MYPEDIA;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        // The activity gets a MAIN filter with the LAUNCHER category, the pair a launch intent for
        // an installed package is resolved against.
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, launcher);

        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Learning app");
        tapText("Learning app");
        // getNextStartedActivity returns and consumes the earliest unconsumed intent this activity
        // started, here the tile's launch.
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, launch.getComponent());
        assertEquals(Intent.ACTION_MAIN, launch.getAction());
    }
}
