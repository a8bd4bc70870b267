/*
 * Checks how Common_Methods picks the current account and each org group's server host from the
 * DBFlow tables. Every test starts with the server property cleared and both tables emptied, saves
 * its own rows through the user and host helpers, and then reads them back through Common_Methods.
 * tearDown puts back any server property that was set before the test ran.
 */
package com.bravonia.Utils;

import android.content.Context;

import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The logged-in accounts and the server host per organisation group.
 */
@RunWith(RobolectricTestRunner.class)
public class Common_MethodsTest {

    Context context;
    String server;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // clearProperty returns the value it removes; that value is kept here so tearDown can put
        // it back, and clearing it lets getHostUrl read hosts from the table.
        server = System.clearProperty(Common_Methods.SERVER_SETTING);
        // Both tables are emptied, so each test sees only the rows it saves itself.
        new Delete().from(Login_Response_Table.class).query();
        new Delete().from(Get_Host_URL_Response_Table.class).query();
    }

    @After
    public void tearDown() {
        if (server != null) {
            System.setProperty(Common_Methods.SERVER_SETTING, server);
        }
    }

    /**
     * Saves a logged-in account, never logged out, in the given org group; the current flag
     * decides which saved account is treated as the user.
     */
    static void user(String userId, String orgGroupId, boolean current) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId(userId);
        user.setOrgGroupId(orgGroupId);
        user.setIsCurrentUser(current);
        user.setIsLogout(false);
        user.save();
    }

    /**
     * Every host row is saved as not current, so these tests look hosts up only by org group.
     */
    static void host(String orgGroupId, String url) {
        Get_Host_URL_Response_Table host = new Get_Host_URL_Response_Table();
        host.setOrgGroupId(orgGroupId);
        host.setApihosturl(url);
        host.setIsCurrentUser(false);
        host.save();
    }

    @Test
    public void ofTwoLoggedInAccountsTheCurrentOneIsTheUser() {
        user("11", "100", false);
        user("12", "200", true);

        assertEquals("12", Common_Methods.getLoginUser(context).getUserId());
        assertEquals("200", Common_Methods.get_Current_LoginUser_orgGrpId(context));
        assertEquals(2, Common_Methods.getAllLoginUser(context).size());
    }

    @Test
    public void afterLogoutNobodyIsCurrentAndTheOtherAccountStays() {
        user("11", "100", false);
        user("12", "200", true);

        Common_Methods.getLogOut(context);

        // After logout, getLoginUser returns an object with an empty user id rather than null, as
        // this assertion requires.
        assertEquals("", Common_Methods.getLoginUser(context).getUserId());
        // The account that was current and has logged out is gone from the list, and the other
        // account, 11, remains.
        List<Login_Response_Table> loggedIn = Common_Methods.getAllLoginUser(context);
        assertEquals(1, loggedIn.size());
        assertEquals("11", loggedIn.get(0).getUserId());
    }

    @Test
    public void eachOrgGroupHasItsHostAndTheSavedHostIsTheFallback() {
        host("100", "http://school-a.test");
        host("200", "http://school-b.test");
        Common_Methods.saveHostUrl(context, "http://saved.test");

        // Groups 100 and 200 have rows and get their own hosts; 300 has no row, so it falls back
        // to the URL stored by saveHostUrl.
        assertEquals("http://school-a.test", Common_Methods.getHostUrl(context, "100"));
        assertEquals("http://school-b.test", Common_Methods.getHostUrl(context, "200"));
        assertEquals("http://saved.test", Common_Methods.getHostUrl(context, "300"));
    }

    @Test
    public void theServerSettingReplacesEveryHost() {
        host("100", "http://school-a.test");
        System.setProperty(Common_Methods.SERVER_SETTING, "127.0.0.1:8080");
        try {
            assertEquals("http://127.0.0.1:8080", Common_Methods.getHostUrl(context, "100"));
        } finally {
            // Cleared in finally, so a failed assertion does not leave the setting on; tearDown
            // then restores whatever value was there before the test.
            System.clearProperty(Common_Methods.SERVER_SETTING);
        }
    }
}
