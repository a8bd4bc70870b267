/*
 * Drives MainActivity under Robolectric and checks how its content frame, R.id.rl_content_frame,
 * changes screens. It covers the splash timing out into registration, pushes that hide the current
 * screen and add a back-stack entry, a push that replaces the current screen, and clearing back to
 * a named screen or to the root. setUp builds a fresh activity for each test and records the
 * fragment it starts with as root. top() reads whatever the frame holds now, so each test acts on
 * the activity and then compares top() against root or its own fragments.
 */
package com.bravonia;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bravonia.Fragments.Login.MainRegisterFragment;
import com.bravonia.Fragments.SplashFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The back stack of MainActivity's content frame.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    /**
     * Two empty fragment types, so screens pushed in a test can be told apart by class;
     * clearBackStackUpToMyLeave finds one by ListScreen.class.
     */
    public static class ListScreen extends Fragment {
    }

    public static class DetailScreen extends Fragment {
    }

    MainActivity activity;
    FragmentManager fm;
    Fragment root;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the splash is already in
        // the frame when root is read below.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fm = activity.getSupportFragmentManager();
        // Read before any test acts, so root stays the splash even after later pushes hide or
        // replace it.
        root = top();
    }

    Fragment top() {
        return fm.findFragmentById(R.id.rl_content_frame);
    }

    @Test
    public void theSplashGivesWayToRegistrationWithNothingToGoBackTo() {
        assertTrue(root instanceof SplashFragment);

        // Advancing the main looper three seconds fires the splash's delayed switch; the zero
        // back-stack count shows that the switch replaces the splash rather than stacking on it.
        shadowOf(getMainLooper()).idleFor(3, TimeUnit.SECONDS);

        assertTrue(top() instanceof MainRegisterFragment);
        assertFalse(root.isAdded());
        assertEquals(0, fm.getBackStackEntryCount());
    }

    @Test
    public void aPushedScreenStacksOnTheCurrentOneWhichShowsAgainOnBack() {
        Fragment list = new ListScreen();
        // Each push hides the screen below and adds one back-stack entry, so after two pushes both
        // list and root are hidden and the count is 2.
        activity.pushFragmentDontIgnoreCurrent(list, 3);
        Fragment detail = new DetailScreen();
        activity.pushFragmentDontIgnoreCurrent(detail, 0);

        assertSame(detail, top());
        assertTrue(list.isHidden());
        assertTrue(root.isHidden());
        assertEquals(2, fm.getBackStackEntryCount());

        // The pop runs synchronously, so detail is already removed and list shown again without
        // idling the looper.
        fm.popBackStackImmediate();

        assertSame(list, top());
        assertFalse(list.isHidden());
        assertFalse(detail.isAdded());
    }

    @Test
    public void ignoringTheCurrentScreenPutsTheNewOneInItsPlace() {
        Fragment detail = new DetailScreen();
        activity.pushFragmentDontIgnoreCurrent(detail, 3);
        Fragment comments = new ListScreen();
        // Here detail is dropped rather than hidden, so only one entry remains and back lands on
        // root, as if detail had never been pushed.
        activity.pushFragmentIgnoreCurrent(comments, 3);

        assertSame(comments, top());
        assertFalse(detail.isAdded());
        assertEquals(1, fm.getBackStackEntryCount());

        fm.popBackStackImmediate();

        assertSame(root, top());
        assertFalse(root.isHidden());
    }

    @Test
    public void clearingGoesBackToTheRootOrToTheNamedScreen() {
        Fragment list = new ListScreen();
        activity.pushFragmentDontIgnoreCurrent(list, 0);
        activity.pushFragmentDontIgnoreCurrent(new DetailScreen(), 0);

        // Pops the entries above the ListScreen, leaving list on top with its own entry, so the
        // count goes from 2 to 1.
        activity.clearBackStackUpToMyLeave(ListScreen.class);

        assertSame(list, top());
        assertEquals(1, fm.getBackStackEntryCount());

        // Empties the stack entirely, which brings back the unhidden root.
        activity.clearBackStack();

        assertSame(root, top());
        assertFalse(root.isHidden());
        assertEquals(0, fm.getBackStackEntryCount());
    }
}
