/*
 * Covers app start and login. A fresh launch passes from the splash to registration, and a stored
 * login goes through the school logo to the dashboard. Student and teacher logins store their user
 * and device records. A wrong password or empty fields leave the user on the form with nothing
 * stored. Registration asks for a code, then an organisation and batch, then a user name and
 * password.
 */
package com.bravonia.Fragments.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.Fragments.SchoolLogoFragment;
import com.bravonia.Fragments.SplashFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;

import org.junit.Test;

import schoolserver.Store;

public class LoginTest extends AppTest {

    @Test
    public void withNobodyLoggedInTheSplashGivesWayToRegistration() {
        launch();
        // The splash is the first screen even with no stored login, before registration replaces
        // it.
        assertTrue(screen() instanceof SplashFragment);
        waitForScreen(MainRegisterFragment.class);
    }

    @Test
    public void aLoggedInUserIsLedThroughTheSchoolLogoToTheDashboard() {
        loginAs(STUDENT);
        // The activity is destroyed and launched again, so only the stored login decides the
        // route.
        controller.pause().stop().destroy();

        launch();
        assertTrue(screen() instanceof SplashFragment);
        waitForScreen(SchoolLogoFragment.class);
        waitForScreen(DashBoardFragment.class);
        assertEquals("Asha Rao", header(R.id.tv_user_name));
    }

    @Test
    public void theStudentRegistersAndLogsIn() {
        loginAs(STUDENT);

        Login_Response_Table login = Common_Methods.getLoginUser(activity);
        assertEquals("501", login.getUserId());
        assertEquals("12", login.getBatchId());
        assertEquals("Custom", login.getAdType());
        // A successful login also records the device on the server under the user's id.
        assertNotNull(server.store().find("devices", "UserId", 501));
        assertEquals("Asha Rao", header(R.id.tv_user_name));
        assertEquals("2026-2027", header(R.id.tvBatchName));
        waitForText("Circulars");
    }

    @Test
    public void theTeacherRegistersAndLogsIn() {
        loginAs(TEACHER);

        // The teacher's stored login has source type id 95 and its dashboard shows the Alert tile.
        assertEquals("95", Common_Methods.getLoginUser(activity).getUserSourceTypeId());
        assertNotNull(server.store().find("devices", "UserId", 502));
        assertEquals("Ravi Kumar", header(R.id.tv_user_name));
        waitForText("Alert");
    }

    @Test
    public void aWrongPasswordIsRefusedAndEmptyFieldsAreAskedFor() {
        launch();
        waitForScreen(MainRegisterFragment.class);
        // An empty registration code is refused with a message before moving on.
        tap(R.id.btn_submit);
        assertEquals("Please enter a valid registration number", snackbarOrToast());
        type(R.id.edt_reg_no, REGISTRATION_CODE);
        tap(R.id.btn_submit);
        waitForScreen(SecondaryRegisterFragment.class);
        choose(R.id.sp_org, "Greenfield Primary School");
        choose(R.id.sp_batch, "2026-2027");

        type(R.id.edt_login, STUDENT);
        tap(R.id.btn_login);
        // A user name without a password is refused at once with its own message.
        assertEquals("Please enter a valid password", snackbarOrToast());

        type(R.id.edt_old_password, "asha@321");
        tap(R.id.btn_login);
        // The refusal comes back asynchronously, so the message is waited for, after which both
        // fields are cleared.
        waitUntil("the refusal", () -> "Invalid user name or password.".equals(snackbarOrToast()));
        assertEquals("", ((EditText) view(R.id.edt_login)).getText().toString());
        assertEquals("", ((EditText) view(R.id.edt_old_password)).getText().toString());
        // settle() lets any pending navigation run, so a late move away from the form would fail
        // the check below.
        settle();
        assertTrue(screen() instanceof SecondaryRegisterFragment);
        assertEquals("", Common_Methods.getLoginUser(activity).getUserId());
        // A failed login leaves no device record on the server.
        assertEquals(0, server.store().where("devices").size());
    }

    private String header(int id) {
        return ((TextView) activity.navigationView.getHeaderView(0).findViewById(id)).getText().toString();
    }
}
