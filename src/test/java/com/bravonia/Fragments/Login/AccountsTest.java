/*
 * Tests the drawer's account actions from end to end: changing the batch, adding a second account,
 * switching between accounts, removing one and logging out until none is left. After each step,
 * three places must agree: what the screens show, the rows in the app's DBFlow tables read through
 * Select, and the device records in the test server's store. In these tests the teacher is always
 * the account added second, so removing or logging out that account must fall back to the student,
 * user 501.
 */
package com.bravonia.Fragments.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.BatchFragment;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.Fragments.ManageAccountFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.EmpClassworkList;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The drawer's account items: batch, manage accounts and logout. */
public class AccountsTest extends AppTest {

    @Test
    public void switchingTheBatchReloadsTheUsersDataForIt() {
        loginAs(STUDENT);
        // For the old batch, the dashboard shows three unread circulars; after the switch, the
        // same tile must show none.
        waitUntil("the unread circulars", () -> showsCount("Circulars", "3"));

        tapDrawerItem(R.id.nav_batch);
        waitForScreen(BatchFragment.class);
        choose(R.id.acsBatch, "2025-2026");
        tap(R.id.acbChangeBatch);
        waitUntil("the confirmation", () -> "Batch has been updated successfully!".equals(dialogMessage()));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitForScreen(DashBoardFragment.class);

        // The switch rewrites the stored login and profile rows for the chosen batch, not only
        // what the screens show.
        Login_Response_Table login = Common_Methods.getLoginUser(activity);
        assertEquals("11", login.getBatchId());
        assertEquals("7001", login.getAcademicId());
        UserProfileResponse_Table profile = profile("501");
        assertEquals("Grade 5 - A", profile.getClassDiv());
        assertEquals("12", profile.getRollNo());
        assertEquals("2025-2026", header(R.id.tvBatchName));
        // The circular is for this year's class, not last year's.
        waitUntil("no unread circular", () -> showsCount("Circulars", null));
    }

    @Test
    public void aSecondAccountIsAddedThenSwitchedToAndRemoved() {
        loginAs(STUDENT);
        tapDrawerItem(R.id.nav_manage_account);
        waitForScreen(ManageAccountFragment.class);
        waitForText("Asha Rao");
        tap(R.id.btnAddAcc);
        // Adding logs the teacher in beside the student and makes that account current; "Alert"
        // appears only on the teacher's dashboard.
        logIn(TEACHER);
        waitForText("Alert");
        assertEquals("502", Common_Methods.getLoginUser(activity).getUserId());

        tapDrawerItem(R.id.nav_manage_account);
        waitForScreen(ManageAccountFragment.class);
        waitForText("Ravi Kumar");
        tapText("Asha Rao");
        waitForScreen(DashBoardFragment.class);
        waitForText("Circulars");
        // No "Alert" on screen shows that the student's dashboard, not the teacher's, was built
        // after the switch.
        assertNull(findText("Alert"));
        assertEquals("501", Common_Methods.getLoginUser(activity).getUserId());
        assertEquals("Asha Rao", header(R.id.tv_user_name));

        tapDrawerItem(R.id.nav_manage_account);
        waitForScreen(ManageAccountFragment.class);
        swipeOpen("Ravi Kumar");
        tapText("Delete");
        assertEquals("Are you sure you want to remove this account?", dialogMessage());
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Removing the other account deletes its login row, its teacher profile and its device
        // record on the server. The student's device record and current login stay.
        waitUntil("the teacher's removal", () -> findText("Ravi Kumar") == null);
        waitForText("Asha Rao");
        assertNull(login("502"));
        assertNull(new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq("502")).querySingle());
        assertNull(server.store().find("devices", "UserId", 502));
        assertNotNull(server.store().find("devices", "UserId", 501));
        assertEquals("501", Common_Methods.getLoginUser(activity).getUserId());
    }

    @Test
    public void logoutGoesToTheOtherAccountThenBackToRegistration() {
        loginAs(STUDENT);
        tapDrawerItem(R.id.nav_manage_account);
        waitForScreen(ManageAccountFragment.class);
        tap(R.id.btnAddAcc);
        logIn(TEACHER);
        // A homework row saved under the teacher's id, so the test can see that logging out
        // deletes that user's rows.
        EmpClassworkList homework = new EmpClassworkList();
        homework.setUserId("502");
        homework.save();

        // Logging out the current account removes it and goes to the remaining account instead of
        // going to registration.
        tapDrawerItem(R.id.nav_logout);
        waitForScreen(ManageAccountFragment.class);
        waitForText("Asha Rao");
        assertNull(findText("Ravi Kumar"));
        assertEquals("501", Common_Methods.getLoginUser(activity).getUserId());
        assertEquals("Asha Rao", header(R.id.tv_user_name));
        assertNull(login("502"));
        assertNull(server.store().find("devices", "UserId", 502));
        // The query has no where clause, so null means the table holds no homework row at all.
        assertNull("the teacher's homework", new Select().from(EmpClassworkList.class).querySingle());

        tapDrawerItem(R.id.nav_logout);
        // With the last account gone, the activity finishes and starts MainActivity again.
        // Robolectric only records that start, so the test builds the new activity from the
        // recorded intent.
        waitUntil("the app to start again", () -> activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        controller = Robolectric.buildActivity(MainActivity.class, restart).setup();
        activity = controller.get();
        waitForScreen(MainRegisterFragment.class);
        // No account remains, so the login user read now carries an empty id.
        assertEquals("", Common_Methods.getLoginUser(activity).getUserId());
        assertNull(login("501"));
        assertNull(profile("501"));
        assertTrue(server.store().where("devices").isEmpty());
    }

    private String header(int id) {
        // The drawer header is a separate view held by the NavigationView, so it is searched there
        // and not among the screen's views.
        return ((TextView) activity.navigationView.getHeaderView(0).findViewById(id)).getText().toString();
    }

    /**
     * Whether the dashboard shows the tile with this title and on it this unread count (null: none),
     * read in one go, as the tiles may be laid out again between two looks.
     */
    private boolean showsCount(String title, String expected) {
        TextView tile = findText(title);
        if (tile == null) {
            return false;
        }
        // The count sits beside the title in the same parent. A count that is not visible reads as
        // null, which Objects.equals matches against a null expected value.
        TextView count = (TextView) ((View) tile.getParent()).findViewById(R.id.tvCount);
        return java.util.Objects.equals(expected, count.getVisibility() == View.VISIBLE ? count.getText().toString() : null);
    }

    private static Login_Response_Table login(String userId) {
        // querySingle yields null when no row has this user id, which the tests use to check a
        // removal.
        return new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(userId)).querySingle();
    }

    private static UserProfileResponse_Table profile(String userId) {
        return new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(userId)).querySingle();
    }
}
