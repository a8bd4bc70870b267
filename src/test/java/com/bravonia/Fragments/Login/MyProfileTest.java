/*
 * Robolectric tests open the student's and teacher's profile screens from the drawer, check the
 * fields against the fixture server's store, and then exercise the change-password form. Each test
 * logs in with loginAs. It then reaches the profile through openMyProfile, which first waits for
 * the dashboard's tiles, and moves on with the tap, type and waitFor helpers. The password test
 * changes the password through the app and restarts MainActivity from the intent that logout
 * starts. It then logs in by hand with logIn so a wrong and a right password can each be tried.
 * The last test reads the stored password back to show that form errors leave it untouched.
 */
package com.bravonia.Fragments.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.View;

import com.bravonia.AppTest;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.Robolectric;

import schoolserver.Store;

/** The drawer's My profile for the student and the teacher, and changing the password. */
public class MyProfileTest extends AppTest {

    @Test
    public void theStudentSeesHerProfileAndHerMoreInfoSections() {
        loginAs(STUDENT);
        openMyProfile(MyProfileFragment_Student.class);
        waitForText("Asha Rao");
        waitForText("Grade 6 - A");
        waitForText("ID no. : GPS-0042");
        waitForText("2026-2027");

        tapText("More student info");
        waitForScreen(MoreStudentInfoListFragment.class);
        waitForText("Parent details");
        tapText("Medical details");
        waitForScreen(MoreStudentInfoDetailFragment.class);
        waitForText("Allergies");
        waitForText("Peanuts");
    }

    @Test
    public void withoutTheMoreInfoEntryOnHerDashboardTheButtonIsHidden() {
        // Removes entry 30363 from the Tiles array of user 501's row in the server store. This
        // must happen before loginAs so that the dashboard loaded after login already lacks it.
        JsonArray tiles = server.store().find("users", "Id", 501).getAsJsonArray("Tiles");
        tiles.remove(new JsonPrimitive(30363));
        loginAs(STUDENT);
        openMyProfile(MyProfileFragment_Student.class);
        waitForText("Asha Rao");
        assertEquals(View.GONE, view(R.id.acbMoreStudentInfo).getVisibility());
    }

    @Test
    public void theTeacherSeesHisProfile() {
        loginAs(TEACHER);
        openMyProfile(MyProfileFragment_Teacher.class);
        waitForText("Ravi Kumar");
        waitForText("Code : EMP-007");
        waitForText("Class Teacher");
        waitForText("Primary Section");
    }

    @Test
    public void theTeachersNewPasswordWorksAtTheNextLoginAndTheOldOneNoLonger() {
        loginAs(TEACHER);
        openMyProfile(MyProfileFragment_Teacher.class);
        tap(R.id.btn_change_password);
        waitForScreen(ChangePasswordFragment.class);
        type(R.id.edt_old_password, "ravi@123");
        type(R.id.edt_new_pwd, "ravi@2027");
        type(R.id.edt_confirm_pwd, "ravi@2027");
        tap(R.id.btn_submit);
        waitForMessage("Password changed successfully.");
        waitForScreen(MyProfileFragment_Teacher.class);

        drawer(R.id.nav_logout);
        // Logout starts a new activity, so the test waits for that intent, takes it, tears the old
        // controller down and builds a fresh MainActivity from it. Without this the test would
        // keep driving the finished activity.
        waitUntil("the app to start again", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent restart = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        activity = controller.get();

        // The old password must now be refused. The login screen stays up, so the new password is
        // typed into the same fields without registering again.
        logIn(TEACHER, "ravi@123");
        waitForMessage("Invalid user name or password.");
        assertTrue(screen() instanceof SecondaryRegisterFragment);
        type(R.id.edt_login, TEACHER);
        type(R.id.edt_old_password, "ravi@2027");
        tap(R.id.btn_login);
        waitForScreen(DashBoardFragment.class);
    }

    @Test
    public void aMistakeInTheFormShowsTheAppsMessageAndKeepsThePassword() {
        loginAs(STUDENT);
        openMyProfile(MyProfileFragment_Student.class);
        tap(R.id.btn_change_password);
        waitForScreen(ChangePasswordFragment.class);

        // The empty submit comes first, and each later submit corrects one field and breaks
        // another. In order, the messages prove three rules: the current password is required, the
        // new and confirm entries must match, and the current password must be right.
        tap(R.id.btn_submit);
        waitForMessage("Please enter a valid current password");

        type(R.id.edt_old_password, "asha@123");
        type(R.id.edt_new_pwd, "asha@2027");
        type(R.id.edt_confirm_pwd, "asha@2028");
        tap(R.id.btn_submit);
        waitForMessage("New password and confirm password does not match");

        // The new-password field keeps "asha@2027" from the step before, so setting confirm to the
        // same value leaves only the wrong current password to fail.
        type(R.id.edt_old_password, "asha@999");
        type(R.id.edt_confirm_pwd, "asha@2027");
        tap(R.id.btn_submit);
        waitForMessage("Current password is incorrect.");
        assertTrue(screen() instanceof ChangePasswordFragment);
        // Reads user 501's Password straight from the store: none of the failed submits may have
        // changed it.
        assertEquals("asha@123", Store.text(server.store().find("users", "Id", 501), "Password"));
    }

    /**
     * Fires the menu item through the NavigationView's menu without opening the drawer, so no
     * slide animation has to finish.
     */
    private void drawer(int item) {
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** Opens the profile once the dashboard shows the user's tiles, whose entries the profile reads. */
    private void openMyProfile(Class<? extends android.support.v4.app.Fragment> profile) {
        android.support.v7.widget.RecyclerView tiles = (android.support.v7.widget.RecyclerView) view(R.id.rv_dashboard);
        // The adapter must exist and hold at least one item. Opening the profile earlier would
        // show it before the tile entries it reads are loaded.
        waitUntil("the dashboard's tiles", () -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0);
        drawer(R.id.nav_myprofile);
        waitForScreen(profile);
    }

    private void waitForMessage(String message) {
        // Polls until the current snackbar or toast text equals the message exactly. A partial
        // match never passes.
        waitUntil("message " + message, () -> message.equals(snackbarOrToast()));
    }

    /** The registration and login screens from the app's start, with this password. */
    private void logIn(String user, String password) {
        // Starts at the registration screen that a fresh MainActivity shows. The code,
        // organisation and batch must match the fixture, or the login screen never appears.
        waitForScreen(MainRegisterFragment.class);
        type(R.id.edt_reg_no, REGISTRATION_CODE);
        tap(R.id.btn_submit);
        waitForScreen(SecondaryRegisterFragment.class);
        choose(R.id.sp_org, "Greenfield Primary School");
        choose(R.id.sp_batch, "2026-2027");
        type(R.id.edt_login, user);
        type(R.id.edt_old_password, password);
        tap(R.id.btn_login);
    }
}
