/*
 * Exercises the app's DBFlow database BRAVONIA_DB directly, with no screens involved. The tests
 * cover finding the current account, conditional deletes, saves that update an existing row, and
 * the schema upgrade from an older install. Each test inserts rows through the login and blog
 * helpers or through model save calls, then reads them back with Select queries and compares
 * fields. The upgrade test writes a version-14 file with raw SQL before DBFlow opens it, so its
 * steps must run in order: close the old handle first, then let DBFlow open the file and migrate
 * it.
 */
package com.bravonia.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;

import com.bravonia.response.BlogList;
import com.bravonia.response.BlogList_Table;
import com.bravonia.response.Fees;
import com.bravonia.response.Fees_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.PollList;
import com.bravonia.response.PollList_Table;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The local database as the app starts it: BravoniaApplication.onCreate opens BRAVONIA_DB, and the
 * screens read and write it through the models and the DBFlow queries.
 */
@RunWith(RobolectricTestRunner.class)
public class BravoniaDatabaseTest {
    private Application app;

    @Before
    public void startApp() {
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void startOpensDatabaseAndFindsTheCurrentUser() {
        // The file exists before any model is saved, so it is created when the application starts
        // rather than on the first write.
        assertTrue(app.getDatabasePath("BRAVONIA_DB.db").exists());
        login("41", false, false);
        login("42", true, false);

        // Both rows are in org 7, but only 42 is current and not logged out, so querySingle
        // returns 42 rather than 41.
        Login_Response_Table current = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true))
                .and(Login_Response_Table_Table.IsLogout.eq(false)).querySingle();
        assertEquals("42", current.getUserId());
        assertEquals("7", current.getOrgId());

        // MainActivity clears the current flag of every account once per app version.
        new Update<Login_Response_Table>(Login_Response_Table.class)
                .set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
        // Afterwards no account is current, yet the rows themselves remain: 41 is still found by
        // its logout flag.
        assertNull(new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.eq(true)).querySingle());
        assertNotNull(new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.eq("41")).querySingle());
    }

    @Test
    public void deleteWithConditionsRemovesOnlyMatchingRows() {
        // All three rows share org 7 but differ in batch or user, so only b1 matches every
        // condition of the delete below.
        blog("b1", "7", "2", "42");
        blog("b2", "7", "2", "41");
        blog("b3", "7", "3", "42");

        // As truncateAllTable clears one user's blogs.
        new Delete().from(BlogList.class).where(BlogList_Table.OrgId.eq("7"))
                .and(BlogList_Table.OrgGroupBatchId.eq("2")).and(BlogList_Table.UserId.eq("42")).query();

        // Selecting only BlogId still yields model objects with just that column filled; ascending
        // order puts b2 before b3.
        List<BlogList> left = SQLite.select(BlogList_Table.BlogId).from(BlogList.class)
                .where(BlogList_Table.OrgId.eq("7")).orderBy(BlogList_Table.BlogId, true).queryList();
        assertEquals(2, left.size());
        assertEquals("b2", left.get(0).getBlogId());
        assertEquals("b3", left.get(1).getBlogId());
    }

    @Test
    public void saveUpdatesTheStoredRowInsteadOfAddingOne() {
        // Saving the same model again after a change writes to its existing row, so the table
        // still holds one row, now with org 8.
        Login_Response_Table user = login("42", true, false);
        user.setOrgId("8");
        user.save();
        List<Login_Response_Table> users = new Select().from(Login_Response_Table.class).queryList();
        assertEquals(1, users.size());
        assertEquals("8", users.get(0).getOrgId());

        // A table with an auto-incrementing key: the insert hands the new id back to the model.
        PollList poll = new PollList();
        poll.setUserId("42");
        poll.setPollTitle("Trip");
        poll.save();
        // The first save writes the new id back into the model, which lets the second save update
        // that row instead of inserting a second poll.
        assertTrue(poll.getIdVal() > 0);
        poll.setPollTitle("School trip");
        poll.save();
        List<PollList> polls = new Select().from(PollList.class).where(PollList_Table.UserId.eq("42")).queryList();
        assertEquals(1, polls.size());
        assertEquals("School trip", polls.get(0).getPollTitle());
    }

    @Test
    public void upgradeRunsTheMigrationsAboveTheInstalledVersion() {
        // An install at version 14, from before Migration15 added Fees.FeeDuration.
        FlowManager.init(new ContextWrapper(app));
        // Dropping the file the application created at startup means the raw tables below define
        // the whole old schema.
        app.deleteDatabase("BRAVONIA_DB.db");
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("BRAVONIA_DB.db"), null);
        // Fees is created without FeeDuration, and a Term 1 row is inserted while that column is
        // still missing.
        old.execSQL("CREATE TABLE `Fees`(`idVal` INTEGER,`UserId` TEXT,`PendingAmount` TEXT,`Status` TEXT,"
                + "`Amount` TEXT,`EndDate` TEXT,`StartDate` TEXT,`FeeName` TEXT, PRIMARY KEY(`idVal`))");
        old.execSQL("CREATE TABLE `MyExamScheduleDetailTable`(`idVal` INTEGER,`subject` TEXT,`examDate` TEXT,"
                + "`examTime` TEXT,`examId` INTEGER, PRIMARY KEY(`idVal`))");
        old.execSQL("INSERT INTO `Fees`(`UserId`,`FeeName`) VALUES (?,?)", new Object[]{"42", "Term 1"});
        // The user version of 14 is what DBFlow compares against when it opens the file, so the
        // migrations above 14 run.
        old.setVersion(14);
        old.close();

        // Opening for writing runs the migrations; saving a fee with a FeeDuration would fail
        // afterwards if the column had not been added.
        FlowManager.getDatabase("BRAVONIA_DB").getWritableDatabase();
        Fees fee = new Fees();
        fee.setUserId("42");
        fee.setFeeName("Term 2");
        fee.setFeeDuration("Quarterly");
        fee.save();

        List<Fees> fees = new Select().from(Fees.class).where(Fees_Table.UserId.eq("42"))
                .orderBy(Fees_Table.idVal, false).queryList();
        // Descending idVal puts the new Term 2 row first, and the old Term 1 row survives the
        // migration beside it.
        assertEquals(2, fees.size());
        assertEquals("Quarterly", fees.get(0).getFeeDuration());
        assertEquals("Term 1", fees.get(1).getFeeName());
    }

    /**
     * Saves a Login_Response_Table row in org 7 with the given flags and returns it, so a caller
     * can change and save it again.
     */
    private Login_Response_Table login(String userId, boolean current, boolean loggedOut) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId(userId);
        user.setOrgId("7");
        user.setIsCurrentUser(current);
        user.setIsLogout(loggedOut);
        user.save();
        return user;
    }

    /**
     * Saves one BlogList row with the four fields that the delete test filters on.
     */
    private void blog(String blogId, String orgId, String batchId, String userId) {
        BlogList blog = new BlogList();
        blog.setBlogId(blogId);
        blog.setOrgId(orgId);
        blog.setOrgGroupBatchId(batchId);
        blog.setUserId(userId);
        blog.save();
    }
}
