package com.bravonia.Fragments.Login;

import static org.junit.Assert.assertTrue;

import com.bravonia.AppTest;
import com.bravonia.Fragments.SplashFragment;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void withNobodyLoggedInTheSplashGivesWayToRegistration() {
        launch();
        assertTrue(screen() instanceof SplashFragment);
        waitForScreen(MainRegisterFragment.class);
    }

    @Test
    public void theStudentRegistersAndLogsIn() {
        loginAs(STUDENT);
    }
}
