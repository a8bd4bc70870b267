/*
 * Declares the app's local DBFlow database, named BRAVONIA_DB and at schema version 16. It holds
 * the schema upgrades that run when an older installed database is opened, plus a routine that
 * removes one user's cached rows. The upgrades are nested BaseMigration classes, and each is tied
 * to the version number it brings the schema up to. truncateAllTable first reads the user's
 * logged-in row and teacher profile. It then deletes table by table, using the ids from those rows
 * to scope some of the deletes.
 */
package com.bravonia.DB;

import static android.content.Context.MODE_PRIVATE;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Migration;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.migration.BaseMigration;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.bravonia.MainActivity;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ActivityResponse_Table;
import com.bravonia.response.AssignmentAttachments_Table;
import com.bravonia.response.AssignmentAttachments_Table_Table;
import com.bravonia.response.AssignmentList_Table;
import com.bravonia.response.AssignmentList_Table_Table;
import com.bravonia.response.BehaviourSearchList_Table;
import com.bravonia.response.BehaviourSearchList_Table_Table;
import com.bravonia.response.BehaviourType_Table;
import com.bravonia.response.BehaviourType_Table_Table;
import com.bravonia.response.Behaviour_Table;
import com.bravonia.response.Behaviour_Table_Table;
import com.bravonia.response.BlogCommentList;
import com.bravonia.response.BlogCommentList_Table;
import com.bravonia.response.BlogList;
import com.bravonia.response.BlogList_Table;
import com.bravonia.response.Calendar_Response_Table;
import com.bravonia.response.Calendar_Response_Table_Table;
import com.bravonia.response.CircularAttachments_Table;
import com.bravonia.response.CircularAttachments_Table_Table;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CircularData_Table_Table;
import com.bravonia.response.EmpAsgAttachmentList;
import com.bravonia.response.EmpAsgAttachmentList_Table;
import com.bravonia.response.EmpAsgScopeList;
import com.bravonia.response.EmpAsgScopeList_Table;
import com.bravonia.response.EmpClassAttachmentList;
import com.bravonia.response.EmpClassAttachmentList_Table;
import com.bravonia.response.EmpClassworkList;
import com.bravonia.response.EmpClassworkList_Table;
import com.bravonia.response.EmployeeAssignmentList;
import com.bravonia.response.EmployeeAssignmentList_Table;
import com.bravonia.response.Fees;
import com.bravonia.response.Fees_Table;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryData_Table_Table;
import com.bravonia.response.GalleryDetail_Table;
import com.bravonia.response.GalleryDetail_Table_Table;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.Homework_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.NewsCommentList;
import com.bravonia.response.NewsCommentList_Table;
import com.bravonia.response.NewsList;
import com.bravonia.response.NewsList_Table;
import com.bravonia.response.Notification_Table;
import com.bravonia.response.Notification_Table_Table;
import com.bravonia.response.PollDetail;
import com.bravonia.response.PollDetail_Table;
import com.bravonia.response.PollList;
import com.bravonia.response.PollListAnswer;
import com.bravonia.response.PollListAnswer_Table;
import com.bravonia.response.PollList_Table;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCategoryRespo_Table_Table;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryListResponse_Table_Table;
import com.bravonia.response.ResultSheets;
import com.bravonia.response.ResultSheets_Table;
import com.bravonia.response.Results;
import com.bravonia.response.ResultsDetail;
import com.bravonia.response.ResultsDetail_Table;
import com.bravonia.response.Results_Table;
import com.bravonia.response.StudentAttendanceMonth_Table;
import com.bravonia.response.StudentAttendanceMonth_Table_Table;
import com.bravonia.response.StudentAttendance_Table;
import com.bravonia.response.StudentAttendance_Table_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;
import com.bravonia.response.advertisement.AdVendorList_Table;
import com.bravonia.response.advertisement.AdVendorList_Table_Table;
import com.bravonia.response.circular_new.Circular_New_Table;
import com.bravonia.response.circular_new.Circular_New_Table_Table;
import com.bravonia.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table_Table;
import com.bravonia.response.myTask.AssignTaskByMeTable;
import com.bravonia.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.response.vts.TrackMyBus_Table;
import com.bravonia.response.vts.TrackMyBus_Table_Table;
import com.bravonia.response.vts.VtsVender_Table;
import com.bravonia.response.vts.VtsVender_Table_Table;

import java.util.List;

@Database(name = BRAVONIA_DB.NAME, version = BRAVONIA_DB.VERSION)

public class BRAVONIA_DB {
    public static final String NAME = "BRAVONIA_DB";
    /**
     * Opening a database stored at a lower version runs the migrations numbered above that
     * version, up to this one. A new migration therefore only takes effect if this value is raised
     * to at least its number.
     */
    public static final int VERSION = 16;

    /**
     * Runs when a database older than version 3 is upgraded. It adds OrgTitle, AttachmentCount,
     * Login_UserId and DownloadPath columns to existing tables.
     */
    @Migration(version = 3, database = BRAVONIA_DB.class)
    public static class Migration3 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // One try covers all five ALTERs, so the first one that fails skips the rest. The
            // error is only printed, and the upgrade goes on to the next version.
            try {
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD OrgTitle VARCHAR");
                database.execSQL("ALTER TABLE TeacherProfile ADD OrgTitle VARCHAR");
                database.execSQL("ALTER TABLE Homework_Table ADD AttachmentCount VARCHAR");
                database.execSQL("ALTER TABLE QueryCategoryRespo_Table ADD Login_UserId VARCHAR");
                database.execSQL("ALTER TABLE ResultSheets ADD DownloadPath VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Clears the locally stored data that belongs to the given user.
     */
    @SuppressLint("ApplySharedPref")
    public static void truncateAllTable(MainActivity activity, String userId) {

        // Each user has a separate preferences file, named "NOTIFICATION_ID" plus the user id.
        // That file is wiped here. commit writes synchronously, which is why the lint warning is
        // suppressed.
        SharedPreferences preferences = activity.getSharedPreferences("NOTIFICATION_ID" + userId, MODE_PRIVATE);
        preferences.edit().clear().commit();


        // Loads the row for this user that is still logged in (IsLogout false). Its org, batch,
        // group and source ids scope several deletes below, including the VTS deletes at the end.
        // This read must come before the login row is deleted, and that row must exist, because
        // its getters are called without a null check.
        Login_Response_Table login_response_table = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).and(Login_Response_Table_Table.UserId.eq(userId)).querySingle();

        // Selects the other logged-in users who share this user's org and batch. The user's own id
        // is excluded with notEq.
        List<Login_Response_Table> loginResponseArrayList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false))
                .and(Login_Response_Table_Table.UserId.notEq(login_response_table.getUserId()))
                .and(Login_Response_Table_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
                .and(Login_Response_Table_Table.OrgId.eq(login_response_table.getOrgId())).queryList();

        // Blog and news rows are matched on org, batch and user together. That way the copies
        // cached for other accounts in the same org survive.
        new Delete().from(BlogList.class).where(BlogList_Table.OrgId.eq(login_response_table.getOrgId())).and(BlogList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId())).and(BlogList_Table.UserId.eq(login_response_table.getUserId())).query();
      new Delete().from(NewsList.class).where(NewsList_Table.OrgId.eq(login_response_table.getOrgId())).and(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId())).and(NewsList_Table.UserId.eq(login_response_table.getUserId())).query();

        // Comments are matched on the author's id (CommentCreatedUserId), not on the owner of the
        // post.
        new Delete().from(BlogCommentList.class).where(BlogCommentList_Table.CommentCreatedUserId.eq(userId)).query();

        new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.CommentCreatedUserId.eq(userId)).query();


        // From here on, most tables are cleared by a plain UserId match against the string passed
        // in.
        new Delete().from(PollList.class).where(PollList_Table.UserId.eq(userId)).query();
new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(userId)).query();

        new Delete().from(PollDetail.class).where(PollDetail_Table.UserId.eq(userId)).query();

        new Delete().from(PollListAnswer.class).where(PollListAnswer_Table.UserId.eq(userId)).query();

        new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(userId)).query();


        new Delete().from(Fees.class).where(Fees_Table.UserId.eq(userId)).query();

        new Delete().from(Results.class).where(Results_Table.UserId.eq(userId)).query();


        new Delete().from(ResultsDetail.class).where(ResultsDetail_Table.UserId.eq(userId)).query();


        new Delete().from(ResultSheets.class).where(ResultSheets_Table.UserId.eq(userId)).query();

        new Delete().from(Calendar_Response_Table.class).where(Calendar_Response_Table_Table.UserId.eq(userId)).query();


        new Delete().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(userId)).query();

        new Delete().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(userId)).query();



        // Circular attachments and circular data are both cleared by the same user id. The same
        // applies to the assignment pair and the gallery pair below.
        new Delete().from(CircularAttachments_Table.class).where(CircularAttachments_Table_Table.UserId.eq(userId)).query();

        new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(userId)).query();


        new Delete().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.UserId.eq(userId)).query();
        new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(userId)).query();


        new Delete().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(userId)).query();
        new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(userId)).query();



         new Delete().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(userId)).query();

        // Read before its row goes: the employee id removes the teacher's own rows further down.
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userId)).querySingle();
        // The profile row goes only after teacherProfile has been read into memory, so the
        // employee id is still available for the block further down.
        new Delete().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userId)).query();


        // The query module tables store the owner in a Login_UserId column rather than in UserId.
        new Delete().from(QueryCategoryRespo_Table.class).where(QueryCategoryRespo_Table_Table.Login_UserId.eq(userId)).query();
        new Delete().from(QueryListResponse_Table.class).where(QueryListResponse_Table_Table.Login_UserId.eq(userId)).query();
        new Delete().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId)).query();
        // Removes this user's login row. login_response_table is still held in memory, so the VTS
        // deletes at the end can keep using its ids.
        new Delete().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(userId)).query();

        List<Login_Response_Table> loginResponseTableList = new Select().from(Login_Response_Table.class).queryList();

        // Daily and monthly attendance are also keyed by Login_UserId.
        new Delete().from(StudentAttendance_Table.class).where(StudentAttendance_Table_Table.Login_UserId.eq(userId)).query();
        new Delete().from(StudentAttendanceMonth_Table.class).where(StudentAttendanceMonth_Table_Table.Login_UserId.eq(userId)).query();


        // Only a user with a teacher profile and a non-null employee id gets these tables cleared.
        // Attachment and scope lists match on EmployeeId, while the classwork and assignment lists
        // match on UserId.
        if (teacherProfile != null) {
            if (teacherProfile.getEmployeeId() != null) {

                new Delete().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

                new Delete().from(EmpAsgScopeList.class).where(EmpAsgScopeList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

    new Delete().from(EmpClassAttachmentList.class).where(EmpClassAttachmentList_Table.EmployeeId.eq(teacherProfile.getEmployeeId())).query();

                new Delete().from(EmpClassworkList.class).where(EmpClassworkList_Table.UserId.eq(userId)).query();

             new Delete().from(EmployeeAssignmentList.class).where(EmployeeAssignmentList_Table.UserId.eq(userId)).query();


            }
        }

        // Any exception in this block ends the block silently, and the method continues to the VTS
        // deletes. For example, a non-numeric userId such as "abc" makes Long.parseLong throw at
        // the task tables, so the behaviour and timetable deletes after it are skipped.
        try {

            new Delete().from(Circular_New_Table.class).where(Circular_New_Table_Table.UserId.eq(userId)).query();
            // Neither of these two deletes has a where clause, so they remove every row in both
            // tables, whichever user the rows belong to.
            new Delete().from(GetCircularScopeList_Table.class).query();
            new Delete().from(EmployeeCircularAttachmentList_Table.class).query();

            new Delete().from(AdVendorList_Table.class).where(AdVendorList_Table_Table.userId.eq(userId)).query();

            // The task tables hold userId as a long, so the string is parsed first: "1024" becomes
            // 1024L.
            new Delete().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userId))).query();
            new Delete().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userId))).query();

            // The three behaviour tables each spell the owner column differently: Login_UserId,
            // Login_user_id and LoginUserId.
            new Delete().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(userId)).query();
            new Delete().from(BehaviourType_Table.class).where(BehaviourType_Table_Table.Login_user_id.eq(userId)).query();
            new Delete().from(BehaviourSearchList_Table.class).where(BehaviourSearchList_Table_Table.LoginUserId.eq(userId)).query();
            new Delete().from(EmployeeTimeTable_Table.class).where(EmployeeTimeTable_Table_Table.UserId.eq(userId)).query();

        } catch (Exception e) {

        }

        // These ids come from the login row read at the start, not from the userId argument. They
        // are parsed to long to match the NUMBER columns created in Migration14. This code sits
        // outside the try block, so a parse failure here reaches the caller.
        new Delete().from(VtsVender_Table.class).where(VtsVender_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId()))).and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(login_response_table.getOrgGroupId()))).query();
        // Bus tracking rows must match on all four ids at once: user, group, batch and source.
        new Delete().from(TrackMyBus_Table.class).where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(login_response_table.getUserId()))).and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(login_response_table.getOrgGroupId()))).and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(login_response_table.getOrgGroupBatchId()))).and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(login_response_table.getUserSourceId()))).query();

    }

    /**
     * Adds the ExamTypeId column to Results when upgrading past version 3. A failure is printed
     * and the upgrade continues.
     */
    @Migration(version = 4, database = BRAVONIA_DB.class)
    public static class Migration4 extends BaseMigration {
        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE Results ADD ExamTypeId VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Adds a Remark column to GalleryData_Table for databases below version 10.
     */
    @Migration(version = 10, database = BRAVONIA_DB.class)
    public static class Migration10 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE GalleryData_Table ADD Remark VARCHAR");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Creates the lecture timetable table: one row per LectureNo, with one text column per weekday
     * and the owning UserId. truncateAllTable deletes from this table by that UserId.
     */
    @Migration(version = 11, database = BRAVONIA_DB.class)
    public static class Migration11 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                // IF NOT EXISTS makes this statement a no-op when the table already exists, so
                // running it against a database that has the table raises no error.
                database.execSQL("Create TABLE IF NOT EXISTS EmployeeTimeTable_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, LectureNo INTEGER, Monday VARCHAR, Tuesday VARCHAR, Wednesday VARCHAR, Thursday VARCHAR, Friday VARCHAR, Saturday VARCHAR, UserId VARCHAR)");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds a BOOLEAN active flag to Batch_List_Response when upgrading to version 12.
     */
    @Migration(version = 12, database = BRAVONIA_DB.class)
    public static class Migration12 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE Batch_List_Response ADD active BOOLEAN");
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds batch id columns to five cached tables in one try. CircularData_Table gets an INTEGER
     * batchId, and the other four get a VARCHAR BatchId. The first failure skips the remaining
     * statements.
     */
    @Migration(version = 13, database = BRAVONIA_DB.class)
    public static class Migration13 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            try {
                database.execSQL("ALTER TABLE CircularData_Table ADD batchId INTEGER");

                database.execSQL("ALTER TABLE ResultSheets ADD BatchId VARCHAR");

 database.execSQL("ALTER TABLE AssignmentList_Table ADD BatchId VARCHAR");
database.execSQL("ALTER TABLE Behaviour_Table ADD BatchId VARCHAR");

 database.execSQL("ALTER TABLE GalleryData_Table ADD BatchId VARCHAR");


            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The largest upgrade. It adds BatchId columns to eight tables and UserId to NewsList and
     * BlogList. It creates the route, canteen, break, menu, VTS vendor and bus tracking tables,
     * and extends the user profile with address fields.
     */
    @Migration(version = 14, database = BRAVONIA_DB.class)
    public static class Migration14 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Because one try spans every statement, an ALTER that fails, for example on a column
            // that is already present, also prevents every CREATE after it from running. Only the
            // stack trace is printed.
            try {

                database.execSQL("ALTER TABLE Notification_Table ADD BatchId VARCHAR");

                database.execSQL("ALTER TABLE PollList ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE PollDetail ADD BatchId VARCHAR");

                database.execSQL("ALTER TABLE Results ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE Homework_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE QueryListResponse_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE QueryQueueList_Table ADD BatchId VARCHAR");
                database.execSQL("ALTER TABLE GalleryDetail_Table ADD BatchId VARCHAR");

                // These UserId columns are what let truncateAllTable scope its blog and news
                // deletes to one account.
                database.execSQL("ALTER TABLE NewsList ADD UserId VARCHAR");
                database.execSQL("ALTER TABLE BlogList ADD UserId VARCHAR");


                database.execSQL("Create TABLE IF NOT EXISTS MyRouteMaster_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BusRouteId NUMBER, ConductorMobileNo VARCHAR, ConductorName VARCHAR, DriverMobileNo VARCHAR, DriverName VARCHAR, Remark VARCHAR, " +
                        "RouteCode VARCHAR, RouteNumber NUMBER, Vehicle VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, BusRoute VARCHAR, PickupLocation VARCHAR, DropLocation VARCHAR, " +
                        "UserId VARCHAR)");


                database.execSQL("Create TABLE IF NOT EXISTS MyRouteDetail_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, BusRouteId NUMBER, DropTime VARCHAR, Name VARCHAR, PickupTime VARCHAR, OrgGroupBatchId NUMBER, OrgGroupId NUMBER, UserId VARCHAR)");

                database.execSQL("Create TABLE IF NOT EXISTS CanteenList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, canteenTitle VARCHAR, OrgGroupId NUMBER, UserId NUMBER)");


                database.execSQL("Create TABLE IF NOT EXISTS BreakList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, BreakTitle VARCHAR, OrgGroupId NUMBER, UserId NUMBER)");

                database.execSQL("Create TABLE IF NOT EXISTS GetCanteenDetailList_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, CanteenId NUMBER, BreakId NUMBER, OrgGroupId NUMBER, Break VARCHAR, Menudate VARCHAR, Days VARCHAR, Item VARCHAR, Title VARCHAR, UserId NUMBER)");

                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD City VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD State VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD Country VARCHAR");
                database.execSQL("ALTER TABLE UserProfileResponse_Table ADD PinCode VARCHAR");


                // The VTS tables keep ids as NUMBER columns, which is why truncateAllTable
                // compares them against parsed long values instead of strings.
                database.execSQL("Create TABLE IF NOT EXISTS VtsVender_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgGroupId NUMBER, UserId NUMBER, VTSVendorName VARCHAR)");

                database.execSQL("Create TABLE IF NOT EXISTS TrackMyBus_Table(IdVal INTEGER PRIMARY KEY AUTOINCREMENT, OrgGroupId NUMBER, OrgGroupBatchId NUMBER, SourceId NUMBER, UserId NUMBER)");



            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        /**
         * Adds examTopic to MyExamScheduleDetailTable and FeeDuration to Fees. There is no try
         * block here, so an exception from either statement propagates out of migrate.
         */
        @Migration(version = 15, database = BRAVONIA_DB.class)
        public static class Migration15 extends BaseMigration {

            @Override
            public void migrate(DatabaseWrapper database) {
                database.execSQL("ALTER TABLE MyExamScheduleDetailTable ADD examTopic VARCHAR");
                database.execSQL("ALTER TABLE Fees ADD FeeDuration VARCHAR");
            }
        }
    }

    /**
     * Unlike the others, this migration drops a table and rebuilds it instead of altering it, and
     * it has no try block around the SQL.
     */
    @Migration(version = 16, database = BRAVONIA_DB.class)
    public static class Migration16 extends BaseMigration {

        @Override
        public void migrate(DatabaseWrapper database) {
            // Attendance days were keyed by DayNo alone, so a day of one month or user replaced
            // the same day of another. The rows are the server's register, fetched again for each
            // month shown, so the table is made anew with the whole key.
            database.execSQL("DROP TABLE IF EXISTS StudentAttendance_Table");
            // The CREATE statement comes from DBFlow's generated adapter for the
            // StudentAttendance_Table model. The rebuilt table therefore matches the current
            // model, including its key, without restating the columns here.
            database.execSQL(FlowManager.getModelAdapter(StudentAttendance_Table.class).getCreationQuery());
        }
    }

}
