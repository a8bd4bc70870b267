/*
 * Builds the DBFlow definition of one on-device SQLite database. The constructor makes three
 * passes: it ties 87 table classes to this definition in the shared DatabaseHolder, files exactly
 * one migration under each of nine schema-version keys in migrationMap, and then records every
 * table class in the inherited models list, the name-to-class map and the class-to-adapter map.
 * The final overrides below set how that database is opened: stored in a file, with foreign-key
 * enforcement, backup and consistency checks turned off, and through a FlowSQLiteOpenHelper built
 * from this object. The helper gets its version, tables and migrations from what the constructor
 * registered, so the constructor is the one place where a table or a migration is added.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.sql.migration.Migration;
import com.raizlabs.android.dbflow.structure.database.FlowSQLiteOpenHelper;
import com.raizlabs.android.dbflow.structure.database.OpenHelper;
import com.bravonia.DB.BRAVONIA_DB;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ActivityResponse_Adapter;
import com.bravonia.response.Advertisement;
import com.bravonia.response.Advertisement_Adapter;
import com.bravonia.response.AssignmentAttachments_Table;
import com.bravonia.response.AssignmentAttachments_Table_Adapter;
import com.bravonia.response.AssignmentList_Table;
import com.bravonia.response.AssignmentList_Table_Adapter;
import com.bravonia.response.AssignmentSubjectList;
import com.bravonia.response.AssignmentSubjectList_Adapter;
import com.bravonia.response.AttendanceClassList;
import com.bravonia.response.AttendanceClassList_Adapter;
import com.bravonia.response.AttendanceDivisionList;
import com.bravonia.response.AttendanceDivisionList_Adapter;
import com.bravonia.response.AttendanceRepeatCountList;
import com.bravonia.response.AttendanceRepeatCountList_Adapter;
import com.bravonia.response.AttendanceStudentRegisterList;
import com.bravonia.response.AttendanceStudentRegisterList_Adapter;
import com.bravonia.response.AttendanceSubjectBatchList;
import com.bravonia.response.AttendanceSubjectBatchList_Adapter;
import com.bravonia.response.AttendanceSubjectList;
import com.bravonia.response.AttendanceSubjectList_Adapter;
import com.bravonia.response.AttendanceTypeList;
import com.bravonia.response.AttendanceTypeList_Adapter;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Adapter;
import com.bravonia.response.BehaviourSearchList_Table;
import com.bravonia.response.BehaviourSearchList_Table_Adapter;
import com.bravonia.response.BehaviourType_Table;
import com.bravonia.response.BehaviourType_Table_Adapter;
import com.bravonia.response.Behaviour_Table;
import com.bravonia.response.Behaviour_Table_Adapter;
import com.bravonia.response.BirthdayResponse;
import com.bravonia.response.BirthdayResponse_Adapter;
import com.bravonia.response.BlogCommentList;
import com.bravonia.response.BlogCommentList_Adapter;
import com.bravonia.response.BlogList;
import com.bravonia.response.BlogList_Adapter;
import com.bravonia.response.Calendar_Response_Table;
import com.bravonia.response.Calendar_Response_Table_Adapter;
import com.bravonia.response.CircularAttachments_Table;
import com.bravonia.response.CircularAttachments_Table_Adapter;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CircularData_Table_Adapter;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Adapter;
import com.bravonia.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.response.DashBoardUnreadCountRespo_Table_Adapter;
import com.bravonia.response.DepartmentList;
import com.bravonia.response.DepartmentList_Adapter;
import com.bravonia.response.EmpAsgAttachmentList;
import com.bravonia.response.EmpAsgAttachmentList_Adapter;
import com.bravonia.response.EmpAsgScopeList;
import com.bravonia.response.EmpAsgScopeList_Adapter;
import com.bravonia.response.EmpClassAttachmentList;
import com.bravonia.response.EmpClassAttachmentList_Adapter;
import com.bravonia.response.EmpClassworkList;
import com.bravonia.response.EmpClassworkList_Adapter;
import com.bravonia.response.EmployeeAssignmentList;
import com.bravonia.response.EmployeeAssignmentList_Adapter;
import com.bravonia.response.Fees;
import com.bravonia.response.Fees_Adapter;
import com.bravonia.response.GalaryAlbumDetail_Table;
import com.bravonia.response.GalaryAlbumDetail_Table_Adapter;
import com.bravonia.response.GalleryAlbumCreate_Table;
import com.bravonia.response.GalleryAlbumCreate_Table_Adapter;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryData_Table_Adapter;
import com.bravonia.response.GalleryDetail_Table;
import com.bravonia.response.GalleryDetail_Table_Adapter;
import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Get_Host_URL_Response_Table_Adapter;
import com.bravonia.response.Get_Organization_List_Response_Table;
import com.bravonia.response.Get_Organization_List_Response_Table_Adapter;
import com.bravonia.response.HomeworkAttachments_Table;
import com.bravonia.response.HomeworkAttachments_Table_Adapter;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.Homework_Table_Adapter;
import com.bravonia.response.LeaveReasonType;
import com.bravonia.response.LeaveReasonType_Adapter;
import com.bravonia.response.LeaveStatus;
import com.bravonia.response.LeaveStatus_Adapter;
import com.bravonia.response.LeaveType;
import com.bravonia.response.LeaveType_Adapter;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Adapter;
import com.bravonia.response.MyClass;
import com.bravonia.response.MyClass_Adapter;
import com.bravonia.response.MyEventList;
import com.bravonia.response.MyEventList_Adapter;
import com.bravonia.response.MyStaff;
import com.bravonia.response.MyStaff_Adapter;
import com.bravonia.response.NewsCommentList;
import com.bravonia.response.NewsCommentList_Adapter;
import com.bravonia.response.NewsList;
import com.bravonia.response.NewsList_Adapter;
import com.bravonia.response.Notification_Table;
import com.bravonia.response.Notification_Table_Adapter;
import com.bravonia.response.PollDetail;
import com.bravonia.response.PollDetail_Adapter;
import com.bravonia.response.PollList;
import com.bravonia.response.PollListAnswer;
import com.bravonia.response.PollListAnswer_Adapter;
import com.bravonia.response.PollList_Adapter;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCategoryRespo_Table_Adapter;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table_Adapter;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryListResponse_Table_Adapter;
import com.bravonia.response.QueryQueueCategoryRespo_Table;
import com.bravonia.response.QueryQueueCategoryRespo_Table_Adapter;
import com.bravonia.response.QueryQueueList_Table;
import com.bravonia.response.QueryQueueList_Table_Adapter;
import com.bravonia.response.ResultSheets;
import com.bravonia.response.ResultSheets_Adapter;
import com.bravonia.response.Results;
import com.bravonia.response.ResultsDetail;
import com.bravonia.response.ResultsDetail_Adapter;
import com.bravonia.response.Results_Adapter;
import com.bravonia.response.ScopeAlbumList_Table;
import com.bravonia.response.ScopeAlbumList_Table_Adapter;
import com.bravonia.response.ScopeGalary_Table;
import com.bravonia.response.ScopeGalary_Table_Adapter;
import com.bravonia.response.StudentAttendanceMonth_Table;
import com.bravonia.response.StudentAttendanceMonth_Table_Adapter;
import com.bravonia.response.StudentAttendance_Table;
import com.bravonia.response.StudentAttendance_Table_Adapter;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Adapter;
import com.bravonia.response.UsefulInfo;
import com.bravonia.response.UsefulInfo_Adapter;
import com.bravonia.response.UsefulLinks;
import com.bravonia.response.UsefulLinks_Adapter;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Adapter;
import com.bravonia.response.advertisement.AdVendorList_Table;
import com.bravonia.response.advertisement.AdVendorList_Table_Adapter;
import com.bravonia.response.canteen.BreakList_Table;
import com.bravonia.response.canteen.BreakList_Table_Adapter;
import com.bravonia.response.canteen.CanteenList_Table;
import com.bravonia.response.canteen.CanteenList_Table_Adapter;
import com.bravonia.response.canteen.GetCanteenDetailList_Table;
import com.bravonia.response.canteen.GetCanteenDetailList_Table_Adapter;
import com.bravonia.response.circular_new.Circular_New_Table;
import com.bravonia.response.circular_new.Circular_New_Table_Adapter;
import com.bravonia.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.response.circular_new.EmployeeCircularAttachmentList_Table_Adapter;
import com.bravonia.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.response.circular_new.GetCircularScopeList_Table_Adapter;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table;
import com.bravonia.response.employeetimetable.EmployeeTimeTable_Table_Adapter;
import com.bravonia.response.exam_schedule.MyExamScheduleDetailTable;
import com.bravonia.response.exam_schedule.MyExamScheduleDetailTable_Adapter;
import com.bravonia.response.exam_schedule.MyExamScheduleListTable;
import com.bravonia.response.exam_schedule.MyExamScheduleListTable_Adapter;
import com.bravonia.response.myRouteInfo.MyRouteDetail_Table;
import com.bravonia.response.myRouteInfo.MyRouteDetail_Table_Adapter;
import com.bravonia.response.myRouteInfo.MyRouteMaster_Table;
import com.bravonia.response.myRouteInfo.MyRouteMaster_Table_Adapter;
import com.bravonia.response.myTask.AssignTaskByMeTable;
import com.bravonia.response.myTask.AssignTaskByMeTable_Adapter;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.AssignTaskToMeTable_Adapter;
import com.bravonia.response.studentTimeTable.StudentTimeTable;
import com.bravonia.response.studentTimeTable.StudentTimeTable_Adapter;
import com.bravonia.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.response.studentprofile.StudentMoreProfileDetailTable_Adapter;
import com.bravonia.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.response.studentprofile.StudentMoreProfileListTable_Adapter;
import com.bravonia.response.vts.TrackMyBus_Table;
import com.bravonia.response.vts.TrackMyBus_Table_Adapter;
import com.bravonia.response.vts.VtsVender_Table;
import com.bravonia.response.vts.VtsVender_Table_Adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers one DBFlow database named BRAVONIA_DB, at schema version 16, together with every
 * table class stored in it. Each table class appears in four places: the holder, models,
 * modelTableNames and modelAdapters. A class added to only some of them can be found by one kind
 * of lookup and missed by another.
 */
public final class BRAVONIA_DBVIDYALAYA_DB_Database extends BaseDatabaseDefinition {
  /**
   * The holder passed in does two jobs. It is the map the first pass writes into, and it is also
   * the argument given to every adapter constructor in the third pass, so all 87 adapters are
   * built against the same holder that now points their classes at this definition. Every adapter
   * is created here, whether or not its table is ever queried.
   */
  public BRAVONIA_DBVIDYALAYA_DB_Database(DatabaseHolder holder) {
    // The holder entries follow exactly the same order as the model blocks further down, one line
    // per class and 87 in all. Comparing the two runs side by side is the quickest way to see a
    // class that is present in one and missing from the other.
    holder.putDatabaseForTable(DashBoardUnreadCountRespo_Table.class, this);
    holder.putDatabaseForTable(Batch_List_Response.class, this);
    holder.putDatabaseForTable(StudentMoreProfileDetailTable.class, this);
    holder.putDatabaseForTable(Calendar_Response_Table.class, this);
    holder.putDatabaseForTable(StudentAttendanceMonth_Table.class, this);
    holder.putDatabaseForTable(MyClass.class, this);
    holder.putDatabaseForTable(PollList.class, this);
    holder.putDatabaseForTable(AssignmentAttachments_Table.class, this);
    holder.putDatabaseForTable(BlogList.class, this);
    holder.putDatabaseForTable(QueryQueueList_Table.class, this);
    holder.putDatabaseForTable(TrackMyBus_Table.class, this);
    holder.putDatabaseForTable(ResultSheets.class, this);
    holder.putDatabaseForTable(AttendanceStudentRegisterList.class, this);
    holder.putDatabaseForTable(QueryListResponse_Table.class, this);
    holder.putDatabaseForTable(Get_Organization_List_Response_Table.class, this);
    holder.putDatabaseForTable(EmployeeTimeTable_Table.class, this);
    holder.putDatabaseForTable(StudentTimeTable.class, this);
    holder.putDatabaseForTable(StudentAttendance_Table.class, this);
    holder.putDatabaseForTable(QueryQueueCategoryRespo_Table.class, this);
    holder.putDatabaseForTable(Login_Response_Table.class, this);
    holder.putDatabaseForTable(TeacherProfile.class, this);
    holder.putDatabaseForTable(MyRouteMaster_Table.class, this);
    holder.putDatabaseForTable(Homework_Table.class, this);
    holder.putDatabaseForTable(EmployeeCircularAttachmentList_Table.class, this);
    holder.putDatabaseForTable(MyEventList.class, this);
    holder.putDatabaseForTable(EmpClassAttachmentList.class, this);
    holder.putDatabaseForTable(Behaviour_Table.class, this);
    holder.putDatabaseForTable(ScopeAlbumList_Table.class, this);
    holder.putDatabaseForTable(AttendanceTypeList.class, this);
    holder.putDatabaseForTable(NewsList.class, this);
    holder.putDatabaseForTable(Fees.class, this);
    holder.putDatabaseForTable(Notification_Table.class, this);
    holder.putDatabaseForTable(ResultsDetail.class, this);
    holder.putDatabaseForTable(QueryCommentRemarkList_Table.class, this);
    holder.putDatabaseForTable(Advertisement.class, this);
    holder.putDatabaseForTable(AssignTaskByMeTable.class, this);
    holder.putDatabaseForTable(AssignmentSubjectList.class, this);
    holder.putDatabaseForTable(AttendanceRepeatCountList.class, this);
    holder.putDatabaseForTable(Circular_New_Table.class, this);
    holder.putDatabaseForTable(QueryCategoryRespo_Table.class, this);
    holder.putDatabaseForTable(ScopeGalary_Table.class, this);
    holder.putDatabaseForTable(EmpClassworkList.class, this);
    holder.putDatabaseForTable(AttendanceDivisionList.class, this);
    holder.putDatabaseForTable(UsefulInfo.class, this);
    holder.putDatabaseForTable(GalaryAlbumDetail_Table.class, this);
    holder.putDatabaseForTable(AttendanceClassList.class, this);
    holder.putDatabaseForTable(NewsCommentList.class, this);
    holder.putDatabaseForTable(AssignmentList_Table.class, this);
    holder.putDatabaseForTable(BehaviourSearchList_Table.class, this);
    holder.putDatabaseForTable(GalleryAlbumCreate_Table.class, this);
    holder.putDatabaseForTable(EmpAsgScopeList.class, this);
    holder.putDatabaseForTable(EmpAsgAttachmentList.class, this);
    holder.putDatabaseForTable(Get_Host_URL_Response_Table.class, this);
    holder.putDatabaseForTable(Results.class, this);
    holder.putDatabaseForTable(UserProfileResponse_Table.class, this);
    holder.putDatabaseForTable(MyExamScheduleListTable.class, this);
    holder.putDatabaseForTable(MyRouteDetail_Table.class, this);
    holder.putDatabaseForTable(MyExamScheduleDetailTable.class, this);
    holder.putDatabaseForTable(HomeworkAttachments_Table.class, this);
    holder.putDatabaseForTable(LeaveStatus.class, this);
    holder.putDatabaseForTable(LeaveType.class, this);
    holder.putDatabaseForTable(CircularData_Table.class, this);
    holder.putDatabaseForTable(ActivityResponse.class, this);
    holder.putDatabaseForTable(GetCanteenDetailList_Table.class, this);
    holder.putDatabaseForTable(AttendanceSubjectBatchList.class, this);
    holder.putDatabaseForTable(GetCircularScopeList_Table.class, this);
    holder.putDatabaseForTable(AdVendorList_Table.class, this);
    holder.putDatabaseForTable(DepartmentList.class, this);
    holder.putDatabaseForTable(MyStaff.class, this);
    holder.putDatabaseForTable(DashBoardResponse_Table.class, this);
    holder.putDatabaseForTable(EmployeeAssignmentList.class, this);
    holder.putDatabaseForTable(BehaviourType_Table.class, this);
    holder.putDatabaseForTable(CircularAttachments_Table.class, this);
    holder.putDatabaseForTable(BirthdayResponse.class, this);
    holder.putDatabaseForTable(BlogCommentList.class, this);
    holder.putDatabaseForTable(GalleryDetail_Table.class, this);
    holder.putDatabaseForTable(UsefulLinks.class, this);
    holder.putDatabaseForTable(CanteenList_Table.class, this);
    holder.putDatabaseForTable(PollListAnswer.class, this);
    holder.putDatabaseForTable(AssignTaskToMeTable.class, this);
    holder.putDatabaseForTable(BreakList_Table.class, this);
    holder.putDatabaseForTable(VtsVender_Table.class, this);
    holder.putDatabaseForTable(LeaveReasonType.class, this);
    holder.putDatabaseForTable(GalleryData_Table.class, this);
    holder.putDatabaseForTable(StudentMoreProfileListTable.class, this);
    holder.putDatabaseForTable(PollDetail.class, this);
    // Last of the 87 holder entries. Its matching model block is also the last block in the
    // constructor, so a class added at the end of this run belongs at the end of the model run
    // too.
    holder.putDatabaseForTable(AttendanceSubjectList.class, this);

    // The variable is declared with no value and is given a new list before each version key. One
    // variable can then serve all nine keys while each key still gets its own list object.
    List<Migration> migrationsBaseTable;


    // The put happens before the add, and the migration is still reachable through the map
    // afterwards. The map holds a reference to this same list object, not a copy, so anything
    // added later shows up under key 2.
    migrationsBaseTable = new ArrayList<>();
    // migrationMap is keyed by schema version. The open helper runs the list for each key above
    // the installed version, up to and including getDatabaseVersion(), in ascending order. For
    // example, an install at version 1 upgrading to 16 runs the lists at keys 2, 3, 10, 11, 12,
    // 13, 14, 15 and 16. The key decides when a migration runs, not the class name.
    migrationMap.put(2, migrationsBaseTable);
    // Key 2 holds Migration3. An upgrade runs this list only when it starts at version 1. Starting
    // at version 2 or higher skips it.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration3());

    // Each new ArrayList is what keeps two keys apart. For example, without this assignment, keys
    // 2 and 3 would share one list holding both Migration3 and Migration4. Both migrations would
    // then run at key 2 and run again at key 3.
    migrationsBaseTable = new ArrayList<>();
    // Key 3 holds BRAVONIA_DB.Migration4. It runs whenever an upgrade starts below version 3.
    migrationMap.put(3, migrationsBaseTable);
    // An upgrade starting at version 2 skips key 2 and begins with this list. One starting at
    // version 1 runs key 2's list first and then this one, two migrations in all.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration4());

    // Keys 4 to 9 have no entry, so upgrades across those versions run nothing for them. For
    // example, an install at version 3 upgrading to 16 runs only keys 10 to 16, which is seven
    // lists with one migration each.
    migrationsBaseTable = new ArrayList<>();
    // Key 10 is the first key after the gap. From here on, each class name matches its key, except
    // at key 15, which uses a nested class.
    migrationMap.put(10, migrationsBaseTable);
    // Worked example: an install at version 12 skips keys 10, 11 and 12. It runs only keys 13, 14,
    // 15 and 16, four migrations in all, one per key.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration10());

    migrationsBaseTable = new ArrayList<>();
    migrationMap.put(11, migrationsBaseTable);
    // Migration11 runs only for upgrades that start at version 10 or below. An install already at
    // 11 never runs it again, because key 11 is not above its current version.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration11());

    migrationsBaseTable = new ArrayList<>();
    migrationMap.put(12, migrationsBaseTable);
    // Worked example: an upgrade from version 11 starts at this key. It runs keys 12 to 16, five
    // migrations in all, since every key in that range holds exactly one.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration12());

    migrationsBaseTable = new ArrayList<>();
    migrationMap.put(13, migrationsBaseTable);
    // With one migration per key, the number of migrations an upgrade runs equals the number of
    // populated keys above its starting version. For example, an install at 12 runs 4 migrations
    // and one at 9 runs 7.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration13());

    migrationsBaseTable = new ArrayList<>();
    migrationMap.put(14, migrationsBaseTable);
    // An install already at version 14 skips this key. It runs only keys 15 and 16, so two
    // migrations bring it to the current schema.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration14());

    migrationsBaseTable = new ArrayList<>();
    migrationMap.put(15, migrationsBaseTable);
    // The migration for key 15 is the nested class BRAVONIA_DB.Migration14.Migration15, not a
    // top-level class of BRAVONIA_DB.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration14.Migration15());

    // Key 16 equals getDatabaseVersion(), so this is the last list an upgrade can reach. A key
    // above the value returned there would never run until that version is raised.
    migrationsBaseTable = new ArrayList<>();
    // Worked example: an install at version 15 runs only this list, which holds the single
    // Migration16. After that, no further list applies.
    migrationMap.put(16, migrationsBaseTable);
    // Raising the number returned by getDatabaseVersion, for example to 17, without a key 17 here
    // moves the stored version forward while running no migration for that step. The new key and
    // the returned number must change together.
    migrationsBaseTable.add(new BRAVONIA_DB.Migration16());

    // Each block registers one class three ways. models.add puts it in the list of table classes.
    // modelTableNames maps a name string back to the class. modelAdapters keeps the single adapter
    // instance for the class. All three lines name the same class, and the string key is always
    // the simple class name.
    models.add(DashBoardUnreadCountRespo_Table.class);
    // The name map uses an exact string as its key, so a lookup finds this class only with this
    // precise spelling and case. Any other spelling or case finds nothing.
    modelTableNames.put("DashBoardUnreadCountRespo_Table", DashBoardUnreadCountRespo_Table.class);
    // The adapter is built once, here, and the map keeps that instance for the life of this
    // definition. A second put with the same class key would replace the first adapter rather than
    // add a second one.
    modelAdapters.put(DashBoardUnreadCountRespo_Table.class, new DashBoardUnreadCountRespo_Table_Adapter(holder));

    models.add(Batch_List_Response.class);
    modelTableNames.put("Batch_List_Response", Batch_List_Response.class);
    modelAdapters.put(Batch_List_Response.class, new Batch_List_Response_Adapter(holder));

    models.add(StudentMoreProfileDetailTable.class);
    modelTableNames.put("StudentMoreProfileDetailTable", StudentMoreProfileDetailTable.class);
    modelAdapters.put(StudentMoreProfileDetailTable.class, new StudentMoreProfileDetailTable_Adapter(holder));

    models.add(Calendar_Response_Table.class);
    modelTableNames.put("Calendar_Response_Table", Calendar_Response_Table.class);
    modelAdapters.put(Calendar_Response_Table.class, new Calendar_Response_Table_Adapter(holder));

    models.add(StudentAttendanceMonth_Table.class);
    modelTableNames.put("StudentAttendanceMonth_Table", StudentAttendanceMonth_Table.class);
    modelAdapters.put(StudentAttendanceMonth_Table.class, new StudentAttendanceMonth_Table_Adapter(holder));

    // The key is the bare word MyClass, taken as the name stands. Like the other keys it contains
    // no package part, so it is matched only as this exact string.
    models.add(MyClass.class);
    modelTableNames.put("MyClass", MyClass.class);
    modelAdapters.put(MyClass.class, new MyClass_Adapter(holder));

    models.add(PollList.class);
    modelTableNames.put("PollList", PollList.class);
    modelAdapters.put(PollList.class, new PollList_Adapter(holder));

    models.add(AssignmentAttachments_Table.class);
    modelTableNames.put("AssignmentAttachments_Table", AssignmentAttachments_Table.class);
    modelAdapters.put(AssignmentAttachments_Table.class, new AssignmentAttachments_Table_Adapter(holder));

    models.add(BlogList.class);
    modelTableNames.put("BlogList", BlogList.class);
    modelAdapters.put(BlogList.class, new BlogList_Adapter(holder));

    models.add(QueryQueueList_Table.class);
    modelTableNames.put("QueryQueueList_Table", QueryQueueList_Table.class);
    modelAdapters.put(QueryQueueList_Table.class, new QueryQueueList_Table_Adapter(holder));

    // TrackMyBus_Table comes from a subpackage, but its key drops the package. Two table classes
    // with the same simple name in different packages would share one key in modelTableNames, and
    // the later put would replace the earlier class.
    models.add(TrackMyBus_Table.class);
    modelTableNames.put("TrackMyBus_Table", TrackMyBus_Table.class);
    // The adapter map is keyed by the Class object itself. A lookup with a subclass, or with
    // another class that has the same simple name, does not find this adapter, because Class keys
    // compare by identity.
    modelAdapters.put(TrackMyBus_Table.class, new TrackMyBus_Table_Adapter(holder));

    models.add(ResultSheets.class);
    modelTableNames.put("ResultSheets", ResultSheets.class);
    modelAdapters.put(ResultSheets.class, new ResultSheets_Adapter(holder));

    models.add(AttendanceStudentRegisterList.class);
    modelTableNames.put("AttendanceStudentRegisterList", AttendanceStudentRegisterList.class);
    modelAdapters.put(AttendanceStudentRegisterList.class, new AttendanceStudentRegisterList_Adapter(holder));

    models.add(QueryListResponse_Table.class);
    modelTableNames.put("QueryListResponse_Table", QueryListResponse_Table.class);
    modelAdapters.put(QueryListResponse_Table.class, new QueryListResponse_Table_Adapter(holder));

    models.add(Get_Organization_List_Response_Table.class);
    modelTableNames.put("Get_Organization_List_Response_Table", Get_Organization_List_Response_Table.class);
    modelAdapters.put(Get_Organization_List_Response_Table.class, new Get_Organization_List_Response_Table_Adapter(holder));

    models.add(EmployeeTimeTable_Table.class);
    modelTableNames.put("EmployeeTimeTable_Table", EmployeeTimeTable_Table.class);
    modelAdapters.put(EmployeeTimeTable_Table.class, new EmployeeTimeTable_Table_Adapter(holder));

    // StudentTimeTable lives in its own subpackage and has no _Table suffix. Its name key is still
    // just the simple class name, as with every other block.
    models.add(StudentTimeTable.class);
    modelTableNames.put("StudentTimeTable", StudentTimeTable.class);
    modelAdapters.put(StudentTimeTable.class, new StudentTimeTable_Adapter(holder));

    models.add(StudentAttendance_Table.class);
    modelTableNames.put("StudentAttendance_Table", StudentAttendance_Table.class);
    modelAdapters.put(StudentAttendance_Table.class, new StudentAttendance_Table_Adapter(holder));

    models.add(QueryQueueCategoryRespo_Table.class);
    modelTableNames.put("QueryQueueCategoryRespo_Table", QueryQueueCategoryRespo_Table.class);
    modelAdapters.put(QueryQueueCategoryRespo_Table.class, new QueryQueueCategoryRespo_Table_Adapter(holder));

    models.add(Login_Response_Table.class);
    modelTableNames.put("Login_Response_Table", Login_Response_Table.class);
    modelAdapters.put(Login_Response_Table.class, new Login_Response_Table_Adapter(holder));

    models.add(TeacherProfile.class);
    modelTableNames.put("TeacherProfile", TeacherProfile.class);
    modelAdapters.put(TeacherProfile.class, new TeacherProfile_Adapter(holder));

    models.add(MyRouteMaster_Table.class);
    modelTableNames.put("MyRouteMaster_Table", MyRouteMaster_Table.class);
    modelAdapters.put(MyRouteMaster_Table.class, new MyRouteMaster_Table_Adapter(holder));

    models.add(Homework_Table.class);
    modelTableNames.put("Homework_Table", Homework_Table.class);
    modelAdapters.put(Homework_Table.class, new Homework_Table_Adapter(holder));

    models.add(EmployeeCircularAttachmentList_Table.class);
    modelTableNames.put("EmployeeCircularAttachmentList_Table", EmployeeCircularAttachmentList_Table.class);
    modelAdapters.put(EmployeeCircularAttachmentList_Table.class, new EmployeeCircularAttachmentList_Table_Adapter(holder));

    models.add(MyEventList.class);
    modelTableNames.put("MyEventList", MyEventList.class);
    modelAdapters.put(MyEventList.class, new MyEventList_Adapter(holder));

    models.add(EmpClassAttachmentList.class);
    modelTableNames.put("EmpClassAttachmentList", EmpClassAttachmentList.class);
    modelAdapters.put(EmpClassAttachmentList.class, new EmpClassAttachmentList_Adapter(holder));

    models.add(Behaviour_Table.class);
    modelTableNames.put("Behaviour_Table", Behaviour_Table.class);
    modelAdapters.put(Behaviour_Table.class, new Behaviour_Table_Adapter(holder));

    models.add(ScopeAlbumList_Table.class);
    modelTableNames.put("ScopeAlbumList_Table", ScopeAlbumList_Table.class);
    modelAdapters.put(ScopeAlbumList_Table.class, new ScopeAlbumList_Table_Adapter(holder));

    models.add(AttendanceTypeList.class);
    modelTableNames.put("AttendanceTypeList", AttendanceTypeList.class);
    modelAdapters.put(AttendanceTypeList.class, new AttendanceTypeList_Adapter(holder));

    models.add(NewsList.class);
    modelTableNames.put("NewsList", NewsList.class);
    modelAdapters.put(NewsList.class, new NewsList_Adapter(holder));

    // Short names such as Fees get no prefix or namespace in the name map. A future table class
    // with the same simple name in any package would collide on this key.
    models.add(Fees.class);
    modelTableNames.put("Fees", Fees.class);
    modelAdapters.put(Fees.class, new Fees_Adapter(holder));

    models.add(Notification_Table.class);
    modelTableNames.put("Notification_Table", Notification_Table.class);
    modelAdapters.put(Notification_Table.class, new Notification_Table_Adapter(holder));

    models.add(ResultsDetail.class);
    modelTableNames.put("ResultsDetail", ResultsDetail.class);
    modelAdapters.put(ResultsDetail.class, new ResultsDetail_Adapter(holder));

    models.add(QueryCommentRemarkList_Table.class);
    modelTableNames.put("QueryCommentRemarkList_Table", QueryCommentRemarkList_Table.class);
    modelAdapters.put(QueryCommentRemarkList_Table.class, new QueryCommentRemarkList_Table_Adapter(holder));

    models.add(Advertisement.class);
    modelTableNames.put("Advertisement", Advertisement.class);
    modelAdapters.put(Advertisement.class, new Advertisement_Adapter(holder));

    models.add(AssignTaskByMeTable.class);
    modelTableNames.put("AssignTaskByMeTable", AssignTaskByMeTable.class);
    modelAdapters.put(AssignTaskByMeTable.class, new AssignTaskByMeTable_Adapter(holder));

    models.add(AssignmentSubjectList.class);
    modelTableNames.put("AssignmentSubjectList", AssignmentSubjectList.class);
    modelAdapters.put(AssignmentSubjectList.class, new AssignmentSubjectList_Adapter(holder));

    models.add(AttendanceRepeatCountList.class);
    modelTableNames.put("AttendanceRepeatCountList", AttendanceRepeatCountList.class);
    modelAdapters.put(AttendanceRepeatCountList.class, new AttendanceRepeatCountList_Adapter(holder));

    models.add(Circular_New_Table.class);
    modelTableNames.put("Circular_New_Table", Circular_New_Table.class);
    modelAdapters.put(Circular_New_Table.class, new Circular_New_Table_Adapter(holder));

    models.add(QueryCategoryRespo_Table.class);
    modelTableNames.put("QueryCategoryRespo_Table", QueryCategoryRespo_Table.class);
    modelAdapters.put(QueryCategoryRespo_Table.class, new QueryCategoryRespo_Table_Adapter(holder));

    models.add(ScopeGalary_Table.class);
    modelTableNames.put("ScopeGalary_Table", ScopeGalary_Table.class);
    modelAdapters.put(ScopeGalary_Table.class, new ScopeGalary_Table_Adapter(holder));

    models.add(EmpClassworkList.class);
    modelTableNames.put("EmpClassworkList", EmpClassworkList.class);
    modelAdapters.put(EmpClassworkList.class, new EmpClassworkList_Adapter(holder));

    models.add(AttendanceDivisionList.class);
    modelTableNames.put("AttendanceDivisionList", AttendanceDivisionList.class);
    modelAdapters.put(AttendanceDivisionList.class, new AttendanceDivisionList_Adapter(holder));

    models.add(UsefulInfo.class);
    modelTableNames.put("UsefulInfo", UsefulInfo.class);
    modelAdapters.put(UsefulInfo.class, new UsefulInfo_Adapter(holder));

    models.add(GalaryAlbumDetail_Table.class);
    modelTableNames.put("GalaryAlbumDetail_Table", GalaryAlbumDetail_Table.class);
    modelAdapters.put(GalaryAlbumDetail_Table.class, new GalaryAlbumDetail_Table_Adapter(holder));

    models.add(AttendanceClassList.class);
    modelTableNames.put("AttendanceClassList", AttendanceClassList.class);
    modelAdapters.put(AttendanceClassList.class, new AttendanceClassList_Adapter(holder));

    models.add(NewsCommentList.class);
    modelTableNames.put("NewsCommentList", NewsCommentList.class);
    modelAdapters.put(NewsCommentList.class, new NewsCommentList_Adapter(holder));

    models.add(AssignmentList_Table.class);
    modelTableNames.put("AssignmentList_Table", AssignmentList_Table.class);
    modelAdapters.put(AssignmentList_Table.class, new AssignmentList_Table_Adapter(holder));

    models.add(BehaviourSearchList_Table.class);
    modelTableNames.put("BehaviourSearchList_Table", BehaviourSearchList_Table.class);
    modelAdapters.put(BehaviourSearchList_Table.class, new BehaviourSearchList_Table_Adapter(holder));

    models.add(GalleryAlbumCreate_Table.class);
    modelTableNames.put("GalleryAlbumCreate_Table", GalleryAlbumCreate_Table.class);
    modelAdapters.put(GalleryAlbumCreate_Table.class, new GalleryAlbumCreate_Table_Adapter(holder));

    models.add(EmpAsgScopeList.class);
    modelTableNames.put("EmpAsgScopeList", EmpAsgScopeList.class);
    modelAdapters.put(EmpAsgScopeList.class, new EmpAsgScopeList_Adapter(holder));

    models.add(EmpAsgAttachmentList.class);
    modelTableNames.put("EmpAsgAttachmentList", EmpAsgAttachmentList.class);
    modelAdapters.put(EmpAsgAttachmentList.class, new EmpAsgAttachmentList_Adapter(holder));

    models.add(Get_Host_URL_Response_Table.class);
    modelTableNames.put("Get_Host_URL_Response_Table", Get_Host_URL_Response_Table.class);
    modelAdapters.put(Get_Host_URL_Response_Table.class, new Get_Host_URL_Response_Table_Adapter(holder));

    // Results, ResultsDetail and ResultSheets are three separate keys. A name lookup must match
    // one of them exactly, so a partial or prefix string returns none of them.
    models.add(Results.class);
    modelTableNames.put("Results", Results.class);
    // The adapter map holds one adapter per class. Results and ResultsDetail each get their own
    // adapter instance even though their names overlap.
    modelAdapters.put(Results.class, new Results_Adapter(holder));

    models.add(UserProfileResponse_Table.class);
    modelTableNames.put("UserProfileResponse_Table", UserProfileResponse_Table.class);
    modelAdapters.put(UserProfileResponse_Table.class, new UserProfileResponse_Table_Adapter(holder));

    models.add(MyExamScheduleListTable.class);
    modelTableNames.put("MyExamScheduleListTable", MyExamScheduleListTable.class);
    modelAdapters.put(MyExamScheduleListTable.class, new MyExamScheduleListTable_Adapter(holder));

    models.add(MyRouteDetail_Table.class);
    modelTableNames.put("MyRouteDetail_Table", MyRouteDetail_Table.class);
    modelAdapters.put(MyRouteDetail_Table.class, new MyRouteDetail_Table_Adapter(holder));

    models.add(MyExamScheduleDetailTable.class);
    modelTableNames.put("MyExamScheduleDetailTable", MyExamScheduleDetailTable.class);
    modelAdapters.put(MyExamScheduleDetailTable.class, new MyExamScheduleDetailTable_Adapter(holder));

    models.add(HomeworkAttachments_Table.class);
    modelTableNames.put("HomeworkAttachments_Table", HomeworkAttachments_Table.class);
    modelAdapters.put(HomeworkAttachments_Table.class, new HomeworkAttachments_Table_Adapter(holder));

    // LeaveStatus, LeaveType and LeaveReasonType are registered as three independent tables, each
    // with its own name key and adapter. Nothing in this constructor links them to one another.
    models.add(LeaveStatus.class);
    modelTableNames.put("LeaveStatus", LeaveStatus.class);
    modelAdapters.put(LeaveStatus.class, new LeaveStatus_Adapter(holder));

    models.add(LeaveType.class);
    modelTableNames.put("LeaveType", LeaveType.class);
    modelAdapters.put(LeaveType.class, new LeaveType_Adapter(holder));

    models.add(CircularData_Table.class);
    modelTableNames.put("CircularData_Table", CircularData_Table.class);
    modelAdapters.put(CircularData_Table.class, new CircularData_Table_Adapter(holder));

    models.add(ActivityResponse.class);
    modelTableNames.put("ActivityResponse", ActivityResponse.class);
    modelAdapters.put(ActivityResponse.class, new ActivityResponse_Adapter(holder));

    models.add(GetCanteenDetailList_Table.class);
    modelTableNames.put("GetCanteenDetailList_Table", GetCanteenDetailList_Table.class);
    modelAdapters.put(GetCanteenDetailList_Table.class, new GetCanteenDetailList_Table_Adapter(holder));

    models.add(AttendanceSubjectBatchList.class);
    modelTableNames.put("AttendanceSubjectBatchList", AttendanceSubjectBatchList.class);
    modelAdapters.put(AttendanceSubjectBatchList.class, new AttendanceSubjectBatchList_Adapter(holder));

    models.add(GetCircularScopeList_Table.class);
    modelTableNames.put("GetCircularScopeList_Table", GetCircularScopeList_Table.class);
    modelAdapters.put(GetCircularScopeList_Table.class, new GetCircularScopeList_Table_Adapter(holder));

    models.add(AdVendorList_Table.class);
    modelTableNames.put("AdVendorList_Table", AdVendorList_Table.class);
    modelAdapters.put(AdVendorList_Table.class, new AdVendorList_Table_Adapter(holder));

    models.add(DepartmentList.class);
    modelTableNames.put("DepartmentList", DepartmentList.class);
    modelAdapters.put(DepartmentList.class, new DepartmentList_Adapter(holder));

    models.add(MyStaff.class);
    modelTableNames.put("MyStaff", MyStaff.class);
    modelAdapters.put(MyStaff.class, new MyStaff_Adapter(holder));

    models.add(DashBoardResponse_Table.class);
    modelTableNames.put("DashBoardResponse_Table", DashBoardResponse_Table.class);
    modelAdapters.put(DashBoardResponse_Table.class, new DashBoardResponse_Table_Adapter(holder));

    models.add(EmployeeAssignmentList.class);
    modelTableNames.put("EmployeeAssignmentList", EmployeeAssignmentList.class);
    modelAdapters.put(EmployeeAssignmentList.class, new EmployeeAssignmentList_Adapter(holder));

    models.add(BehaviourType_Table.class);
    modelTableNames.put("BehaviourType_Table", BehaviourType_Table.class);
    modelAdapters.put(BehaviourType_Table.class, new BehaviourType_Table_Adapter(holder));

    models.add(CircularAttachments_Table.class);
    modelTableNames.put("CircularAttachments_Table", CircularAttachments_Table.class);
    modelAdapters.put(CircularAttachments_Table.class, new CircularAttachments_Table_Adapter(holder));

    models.add(BirthdayResponse.class);
    modelTableNames.put("BirthdayResponse", BirthdayResponse.class);
    modelAdapters.put(BirthdayResponse.class, new BirthdayResponse_Adapter(holder));

    models.add(BlogCommentList.class);
    modelTableNames.put("BlogCommentList", BlogCommentList.class);
    modelAdapters.put(BlogCommentList.class, new BlogCommentList_Adapter(holder));

    models.add(GalleryDetail_Table.class);
    modelTableNames.put("GalleryDetail_Table", GalleryDetail_Table.class);
    modelAdapters.put(GalleryDetail_Table.class, new GalleryDetail_Table_Adapter(holder));

    models.add(UsefulLinks.class);
    modelTableNames.put("UsefulLinks", UsefulLinks.class);
    modelAdapters.put(UsefulLinks.class, new UsefulLinks_Adapter(holder));

    models.add(CanteenList_Table.class);
    modelTableNames.put("CanteenList_Table", CanteenList_Table.class);
    modelAdapters.put(CanteenList_Table.class, new CanteenList_Table_Adapter(holder));

    // PollList, PollListAnswer and PollDetail are three separate registrations. This class is
    // keyed under PollListAnswer, which differs from the PollList key only by its suffix, so both
    // keys must be spelled exactly.
    models.add(PollListAnswer.class);
    modelTableNames.put("PollListAnswer", PollListAnswer.class);
    modelAdapters.put(PollListAnswer.class, new PollListAnswer_Adapter(holder));

    models.add(AssignTaskToMeTable.class);
    modelTableNames.put("AssignTaskToMeTable", AssignTaskToMeTable.class);
    modelAdapters.put(AssignTaskToMeTable.class, new AssignTaskToMeTable_Adapter(holder));

    models.add(BreakList_Table.class);
    modelTableNames.put("BreakList_Table", BreakList_Table.class);
    modelAdapters.put(BreakList_Table.class, new BreakList_Table_Adapter(holder));

    models.add(VtsVender_Table.class);
    modelTableNames.put("VtsVender_Table", VtsVender_Table.class);
    modelAdapters.put(VtsVender_Table.class, new VtsVender_Table_Adapter(holder));

    models.add(LeaveReasonType.class);
    modelTableNames.put("LeaveReasonType", LeaveReasonType.class);
    modelAdapters.put(LeaveReasonType.class, new LeaveReasonType_Adapter(holder));

    models.add(GalleryData_Table.class);
    modelTableNames.put("GalleryData_Table", GalleryData_Table.class);
    modelAdapters.put(GalleryData_Table.class, new GalleryData_Table_Adapter(holder));

    models.add(StudentMoreProfileListTable.class);
    modelTableNames.put("StudentMoreProfileListTable", StudentMoreProfileListTable.class);
    modelAdapters.put(StudentMoreProfileListTable.class, new StudentMoreProfileListTable_Adapter(holder));

    models.add(PollDetail.class);
    modelTableNames.put("PollDetail", PollDetail.class);
    modelAdapters.put(PollDetail.class, new PollDetail_Adapter(holder));

    // Last of the 87 model blocks. It matches the last holder entry, so both runs end on
    // AttendanceSubjectList.
    models.add(AttendanceSubjectList.class);
    modelTableNames.put("AttendanceSubjectList", AttendanceSubjectList.class);
    // This is the final write the constructor makes. After it, the name map and the adapter map
    // each hold 87 entries with distinct keys, and models has 87 additions.
    modelAdapters.put(AttendanceSubjectList.class, new AttendanceSubjectList_Adapter(holder));

  }

  /**
   * SQLite leaves foreign-key enforcement off on a connection unless it is switched on. Returning
   * false tells the helper not to switch it on, so rows are written without checking references
   * between tables.
   */
  @Override
  public final boolean isForeignKeysSupported() {
    return false;
  }

  /**
   * With false, the helper keeps no backup copy of the database file. If the file is damaged,
   * there is no copy to restore it from.
   */
  @Override
  public final boolean backupEnabled() {
    return false;
  }

  /**
   * With false, the helper does not run its integrity check when the database is opened. A damaged
   * file is therefore not detected at that moment.
   */
  @Override
  public final boolean areConsistencyChecksEnabled() {
    return false;
  }

  /**
   * The helper compares this number with the version stored in the database file. Every key in
   * migrationMap that lies above the stored version and at or below this number is run.
   */
  @Override
  public final int getDatabaseVersion() {
    // Installs at any lower version run the migration lists for keys above their version, up to
    // 16.
    return 16;
  }

  /**
   * The helper uses this string as the name of the database it opens. Renaming it points the
   * helper at a different database, which starts without the old rows and without the old stored
   * version, so no migration would carry data across.
   */
  @Override
  public final String getDatabaseName() {
    return "BRAVONIA_DB";
  }

  /**
   * False keeps the database in a file rather than in memory. Rows and the stored schema version
   * therefore outlast the process, which is what gives the version keys in migrationMap something
   * to compare against.
   */
  @Override
  public final boolean isInMemory() {
    return false;
  }

  /**
   * Each call builds a new FlowSQLiteOpenHelper from this definition and the inherited
   * internalHelperListener. The helper works from the version, migrations and adapters registered
   * on this object, so a table or migration left out of the constructor is also absent for the
   * helper.
   */
  @Override
  public final OpenHelper createHelper() {
    return new FlowSQLiteOpenHelper(this, internalHelperListener);
  }
}
