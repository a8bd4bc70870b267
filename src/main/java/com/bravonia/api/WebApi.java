/*
 * Declares the app's whole HTTP contract as a Retrofit 1 interface: each method maps one call to
 * one request path, and the string constants supply the form keys and path prefixes those mappings
 * use. Every call is asynchronous: the method returns void at once, and the parsed result or a
 * RetrofitError later reaches the Callback passed last. Most methods are @FormUrlEncoded POSTs
 * whose @Field arguments become the request body in parameter order. Others post a caller-built
 * Gson JsonObject, JsonArray or HashMap as @Body, and a few are GETs whose @Query values go into
 * the URL. Nothing here keeps state; the RestAdapter that creates the implementation supplies the
 * server address and the converter.
 */
package com.bravonia.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ApproveRejectedRequestResponse;
import com.bravonia.response.AssignmentAttachments_Table;
import com.bravonia.response.AssignmentList_Table;
import com.bravonia.response.AssignmentSubjectList;
import com.bravonia.response.AttendanceClassList;
import com.bravonia.response.AttendanceDivisionList;
import com.bravonia.response.AttendanceRepeatCountList;
import com.bravonia.response.AttendanceStudentRegisterList;
import com.bravonia.response.AttendanceSubjectBatchList;
import com.bravonia.response.AttendanceSubjectList;
import com.bravonia.response.AttendanceTypeList;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.BehaviourAddResponse;
import com.bravonia.response.BehaviourSearchList_Table;
import com.bravonia.response.BehaviourType_Table;
import com.bravonia.response.Behaviour_Table;
import com.bravonia.response.BirthdayResponse;
import com.bravonia.response.BlogCommentList;
import com.bravonia.response.BlogList;
import com.bravonia.response.Calendar_Response_Table;
import com.bravonia.response.ChangePasswordResponse;
import com.bravonia.response.CheckVersion;
import com.bravonia.response.CircularAttachments_Table;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CommonResponse;
import com.bravonia.response.CreateEditAlbumResponse;
import com.bravonia.response.CreateLeaveResponse;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.response.DeleteAlbumResponse;
import com.bravonia.response.DepartmentList;
import com.bravonia.response.EmpAsgAttachmentList;
import com.bravonia.response.EmpAsgScopeList;
import com.bravonia.response.EmpClassAttachmentList;
import com.bravonia.response.EmpClassworkList;
import com.bravonia.response.EmployeeAssignmentList;
import com.bravonia.response.EmployeeInfo_Response;
import com.bravonia.response.Fees;
import com.bravonia.response.GalaryAlbumDetail_Table;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryDetail_Table;
import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Get_Login_Id_Response;
import com.bravonia.response.Get_Organization_List_Response_Table;
import com.bravonia.response.HomeworkAttachments_Table;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.LeaveAttachmentResponse;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveReasonType;
import com.bravonia.response.LeaveType;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.MyClass;
import com.bravonia.response.MyEventList;
import com.bravonia.response.MyStaff;
import com.bravonia.response.NewsCommentList;
import com.bravonia.response.NewsList;
import com.bravonia.response.Notification_Table;
import com.bravonia.response.PollDetail;
import com.bravonia.response.PollList;
import com.bravonia.response.QueryCategoryRespo_Table;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryListResponse_Table;
import com.bravonia.response.QueryQueueCategoryRespo_Table;
import com.bravonia.response.QueryQueueList_Table;
import com.bravonia.response.QueryQueueStatus;
import com.bravonia.response.RegisterResponse;
import com.bravonia.response.ResultSheets;
import com.bravonia.response.Results;
import com.bravonia.response.ResultsDetail;
import com.bravonia.response.ScopeGalary_Table;
import com.bravonia.response.StudentAttendanceMonth_Table;
import com.bravonia.response.StudentAttendance_Table;
import com.bravonia.response.Student_Response;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.UpdateTransactionRequestResponse;
import com.bravonia.response.UsefulInfo;
import com.bravonia.response.UsefulLinks;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.response.advertisement.GetAdVenderResponse;
import com.bravonia.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.response.alert.DivListResponse;
import com.bravonia.response.alert.DivSendAlert;
import com.bravonia.response.attandence.AttendenceGroupOnChangeResponse;
import com.bravonia.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.response.attandence.SubjectWiseAttendanceDropdownListResponse;
import com.bravonia.response.attandence.SubjectwiseAttendanceRegisterList;
import com.bravonia.response.canteen.GetBreakListResponse;
import com.bravonia.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.response.canteen.GetCanteenListResponse;
import com.bravonia.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.response.circular_new.AssigneeListResponse;
import com.bravonia.response.circular_new.CircularPermissionResponse;
import com.bravonia.response.circular_new.CircularTypeListResponse;
import com.bravonia.response.circular_new.CreateCircularResponse;
import com.bravonia.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.response.circular_new.DeleteCircularResponse;
import com.bravonia.response.circular_new.DepartmentListResponse;
import com.bravonia.response.circular_new.EmployeeCircularListResponse;
import com.bravonia.response.circular_new.GetCircularScopeResponse;
import com.bravonia.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.response.circular_new.GetClassListResponse;
import com.bravonia.response.circular_new.GetDivisionListResponse;
import com.bravonia.response.circular_new.GetEmployeeCircularAttachmentListResponse;
import com.bravonia.response.circular_new.OrganisationListResponse;
import com.bravonia.response.circular_new.RemoveCircularsScopeResponse;
import com.bravonia.response.circular_new.StudentListResponse;
import com.bravonia.response.circular_new.ValidateCircularsScopeResponse;
import com.bravonia.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.response.createBehaviour.DeleteBehaviourAttachmentResponse;
import com.bravonia.response.datewisestrength.DatewiseResponse;
import com.bravonia.response.employeetimetable.EmployeeTimeTableResponse;
import com.bravonia.response.exam_schedule.ExamListResponse;
import com.bravonia.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.response.feedback.FeedbackDetailResponse;
import com.bravonia.response.feedback.FeedbackListResponse;
import com.bravonia.response.feedback.GetFeedbackForResponse;
import com.bravonia.response.gallery.GetSourceTypeListResponse;
import com.bravonia.response.gallery.PhotoCategoryScopeListResponse;
import com.bravonia.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.response.homework.CreateClassworkResponse;
import com.bravonia.response.homework.DeleteClassworkAttachmentResponse;
import com.bravonia.response.lostAndFound.GetLostRegisterResponse;
import com.bravonia.response.mis.GetFeeReceiptAmountResponse;
import com.bravonia.response.mis.GetMisPermissionResponse;
import com.bravonia.response.myLeave.DeleteLeaveAttachmentResponse;
import com.bravonia.response.myLeave.DeleteLeaveResponse;
import com.bravonia.response.myLeave.GetEmployeeAvailableLeaveResponse;
import com.bravonia.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.response.myPaySlip.GetPayrollSlipResponse;
import com.bravonia.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.response.myTask.AssignTaskResponse;
import com.bravonia.response.myTask.AssignTaskToMeResponse;
import com.bravonia.response.myTask.CreateAssigneeTaskResponse;
import com.bravonia.response.myTask.DeleteAssignedTaskResponse;
import com.bravonia.response.myTask.GetEmployeeSearchResponse;
import com.bravonia.response.myeTest.AvailableTestResponse;
import com.bravonia.response.myeTest.SubmitTestResponse;
import com.bravonia.response.myeTest.TestParticipantResultResponse;
import com.bravonia.response.myeTest.TestQuestionResponse;
import com.bravonia.response.payment.AddOnlineFeeResponse;
import com.bravonia.response.payment.BatchListForPaymentResponse;
import com.bravonia.response.payment.Checksum;
import com.bravonia.response.payment.CreateFeeReceiptResponse;
import com.bravonia.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.response.payment.GatewayConfigureResponse;
import com.bravonia.response.payment.GatewayProductionMappingResponse;
import com.bravonia.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.response.payment.GetGateWayListResponse;
import com.bravonia.response.payment.OnlinePayTypeListResponse;
import com.bravonia.response.payment.PaymentConditionResponse;
import com.bravonia.response.payment.ReceiptBookListResponse;
import com.bravonia.response.payment.StudentCollectionFeeDetailListResponse;
import com.bravonia.response.payment.StudentCollectionGroupListResponse;
import com.bravonia.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.response.studentTimeTable.StudentTimeTableResponse;
import com.bravonia.response.studentprofile.StudentMoreProfileResponse;
import com.bravonia.response.vts.GetTrackMyBusResponse;
import com.bravonia.response.vts.GetVtsVenderResponse;
import com.bravonia.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.response.youtube.YoutubeGetDataResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

/**
 * Retrofit builds the implementation at run time from these annotations, so the annotations are
 * the whole behaviour of each method. Changing a key string or a path here changes what goes over
 * the wire, and no other code sits in between to catch it. Interface fields are implicitly public
 * static final, which lets them appear inside annotation values.
 */
public interface WebApi {

    String Common_path_another = "/api/baseframework";
    /**
     * Used by apiget, batchlist, organizationlist and mobileappversioncheckv2. For example,
     * get_Host_URL resolves to the path "/api/setup/apiget".
     */
    String Common_path = "/api/setup";
    /**
     * These two keys, like hostAddress, begin with a lower-case letter, unlike most keys here.
     * Keys go out with their exact case, so "userName" and "UserName" would reach the server as
     * different fields.
     */
    String USERNAME = "userName";
    String USERPWD = "userPwd";

    /**
     * Only getBirthdayList sends these two flags, and it types them as String, so the caller's own
     * text is what the server receives.
     */
    String ISSTUDENT = "IsStudent";
    String ISEMPLOYEE = "IsEmployee";
    /**
     * Some calls pass BatchId as a String and others as a long; either way an id such as 42 leaves
     * as the text "42", so the wire form is the same.
     */
    String BATCHID = "BatchId";
    String TODATE = "ToDate";
    String FROMDATE = "FromDate";

    /**
     * addBehaviour sends these five keys together with IdNo, IsMultiIdNo and the org and batch
     * ids; BehaviourId is part of that create request as well.
     */
    String BEHAVIOURID = "BehaviourId";
    String BEHAVIOURTYPEID = "BehaviourTypeId";
    String BEHAVIOURTITLE = "BehaviourTitle";
    /**
     * This is the same text as the literal "SyncedResultId" key that get_DashBoard_Unread_Count
     * sends.
     */
    String SYNC_RESULT_ID = "SyncedResultId";
    String BEHAVIOURREMARK = "BehaviourRemark";
    String BEHAVIOURDATE = "BehaviourDate";

    /**
     * UniqueText is sent both by create calls (addBehaviour, createClasswork, createCircular,
     * createorupdateemployeeleave) and by attachment-list calls. Most of them take it as a String,
     * but getEmployeeCircularAttachmentList takes a long, which goes out as its decimal text.
     */
    String UNIQUETEXT = "UniqueText";
    /**
     * OrgGroupId appears in both String-typed and long-typed signatures; both produce the same
     * decimal text on the wire.
     */
    String ORGGROUPID = "OrgGroupId";

    /**
     * SYNC_NEWS_ID and SYNCEDNEWSID below hold identical text, as do SYNC_BLOG_ID and
     * SYNCEDBLOGID, so either constant of a pair produces the same form key.
     */
    String SYNC_NEWS_ID = "SyncedNewsId";
    String SYNC_BLOG_ID = "SyncedBlogId";
    /**
     * CircularId is a String in getCircularAttachmentListv2 but a long in createCircular,
     * deleteCircular and getEmployeeCircularAttachmentList.
     */
    String CIRCULARID = "CircularId";

    String SUBJECTID = "SubjectId";
    String EXAMTYPEID = "ExamTypeId";
    String EXAMID = "ExamId";
    String NEWSCOMMENTID = "NewsCommentId";

    /**
     * The token travels as an ordinary form field in the POST body, not as a header, so each
     * method that needs it takes it as an explicit String parameter.
     */
    String TOKENKEY = "TokenKey";

    /**
     * studentattendance expects ForMonth/ForYear, while eventschedulelistv2 expects Month/Year.
     * The two pairs are different keys, so they can't replace each other.
     */
    String FORMONTH = "ForMonth";
    String FORYEAR = "ForYear";
    String MONTH = "Month";
    String YEAR = "Year";
    /**
     * Dates here and in the other date keys are plain String parameters. The interface does no
     * formatting, so the text the caller builds is exactly what the server parses.
     */
    String ATTENDANCEDATE = "AttendanceDate";
    String REMARK = "Remark";
    /**
     * IdNo is sent by addBehaviour, getStudentInfoSearch and, as a literal key, by
     * getBehaviourSearchList. IsMultiIdNo goes only with addBehaviour.
     */
    String ID_NO = "IdNo";
    String ISMULTIIDNO = "IsMultiIdNo";
    String EVENTSCHEDULEID = "EventScheduleId";
    String ORGID = "OrgId";
    String USERSRCID = "UserSourceId";
    String USERSRCTYPEID = "UserSourceTypeId";
    String EVENTENROLLMENTID = "EventEnrollmentId";

    /**
     * get_Check_Version sends "VersionCode" and "OSTypeId" as literal keys with the same text as
     * these constants. get_Login_User_Register uses OSTYPEID directly.
     */
    String VERSIONCODE = "VersionCode";
    String OSTYPEID = "OSTypeId";

    String BLOGID = "BlogId";

    String BLOGCOMMENTID = "BlogCommentId";

    String PENDING_LEAVE = "549";

    /**
     * AcademicId is a String in the attendance and result calls and a long in getExamList and
     * validatePreviousPayment.
     */
    String ACADEMICID = "AcademicId";
    String DUEDATE = "DueDate";
    /**
     * STATUS_ID and STATUSID (below) both hold "StatusId", so they produce the same form key.
     * getQueryStatusUpdate uses this one, and the leave calls use the other.
     */
    String STATUS_ID = "StatusId";
    String STUDENTID = "StudentId";
    /**
     * getChangePassword sends all three password fields together with UserId. The interface
     * doesn't compare NewPassword with ConfirmPassword; both go out exactly as given.
     */
    String NEW_PWD = "NewPassword";
    String OLD_PWD = "OldPassword";
    String CONFIRM_PWD = "ConfirmPassword";
    String ASSIGNMENTID = "AssignmentId";

    /**
     * SyncedPollId is sent only, as a literal key, by get_DashBoard_Unread_Count; POLLID and
     * POLLANSID are used by the poll answer calls.
     */
    String SYNC_POLL_ID = "SyncedPollId";
    String POLLID = "PollId";
    String POLLANSID = "PollAnswerId";

    String FROMTIME = "FromTime";
    String TOTIME = "ToTime";
    String MONTHOFBIRTH = "MonthOfBirth";
    String DAYOFBIRTH = "DayOfBirth";

    /**
     * getGalleryDetailList sends a literal "Id" key with the same text.
     */
    String ID = "Id";

    String STATUSID = "StatusId";

    String LEAVETYPEID = "LeaveTypeId";

    /**
     * Homework and HomeWorkEndDate are sent by createClasswork along with the classwork text and
     * date. Note the capital W in HomeWorkEndDate, which is part of the key.
     */
    String HOMEWORK = "Homework";
    String HOMEWORKENDDATE = "HomeWorkEndDate";
    String LEAVEID = "LeaveId";
    String ATTENDANCETYPEID = "AttendanceTypeId";
    String REPEATCOUNT = "RepeatCount";

    String EMPLOYEEID = "EmployeeId";
    String CLASSWORKID = "ClassworkId";
    String ASSIGNEDDATE = "AssignedDate";

    String CLASSWORK = "Classwork";
    String CLASSWORKDATE = "ClassworkDate";
    /**
     * SYNC_PHOTO_CAT_ID and SYNCPHOTOCATID hold identical text, so they are interchangeable as
     * keys.
     */
    String SYNC_PHOTO_CAT_ID = "SyncedPhotoCategoryId";
    String AVAILABLELEAVE = "AvailableLeave";
    /**
     * Same text as SYNCCIRCID further down.
     */
    String SYNC_CIRCULAR_ID = "SyncedCircularId";
    String SYNCPHOTOCATID = "SyncedPhotoCategoryId";
    String NEWSID = "NewsId";
    String SYNCEDNEWSID = "SyncedNewsId";
    String SYNCEDBLOGID = "SyncedBlogId";
    /**
     * Same text as SYNCASSIGNMENTID further down. SYNC_ASIGN_TASK_ID matches the literal key used
     * by get_DashBoard_Unread_Count.
     */
    String SYNC_ASIGN_ID = "SyncedAssignmentId";
    String SYNC_ASIGN_TASK_ID = "SyncedAssignTaskId";
    String LEAVEREMARK = "LeaveRemark";
    String DIVISIONID = "DivisionId";

    String SOURCEID = "SourceId";
    String ORGGRPBATCHID = "OrgGroupBatchId";
    String TITLE = "Title";
    String REPORTDATE = "ReportDate";
    String CLASSID = "ClassId";
    String LEAVEPERIODID = "LeavePeriodId";
    /**
     * The key text is "LeaveReson", and that exact string is what the request carries, whatever
     * the constant's name suggests. Any other spelling would be a different form field.
     */
    String LEAVEREASON = "LeaveReson";
    String EMPLOYEENAME = "EmployeeName";
    String SOURCETYPEID = "SourceTypeId";
    String SUBJECTBATCHID = "SubjectBatchId";
    /**
     * getNotificationsList writes this key as a literal of the same text.
     */
    String SYNCNOTIFICATIONID = "SyncedNotificationId";
    /**
     * DeviceToken is sent by both registeruser and unregisteruser, so unregistering needs the same
     * token string that was registered.
     */
    String DEVICETOKEN = "DeviceToken";
    String USERID = "UserId";
    String EMPLOYEEGROUPID = "EmployeeGroupId";
    String DEPARTMENTID = "DepartmentId";
    String VERSIONID = "VersionId";
    /**
     * USERSOURCEID and USERSRCID both hold "UserSourceId", and USERSOURCETYPEID and USERSRCTYPEID
     * both hold "UserSourceTypeId", so signatures that mix them still send identical keys.
     */
    String USERSOURCEID = "UserSourceId";
    String SYNC_QUERY_COMMENT_ID = "SyncedQueryCommentId";

    /**
     * Used only by getResultSheetList, whose other fields are BatchId, OrgId and UserSourceId.
     */
    String SYNCUPLOADRESID = "SyncedUploadResultId";
    String ISQUERYQUEUE = "IsQueryQueue";
    String QUERY_ID = "QueryId";
    String QUERY_COMMENT_ID = "QueryCommentId";
    String QUERY_CAT_ID = "QueryCategoryId";

    /**
     * empGallaryScopeList uses this constant, while getGalleryCreateDetailList writes "AlbumId" as
     * a literal.
     */
    String ALBUMID = "AlbumId";
    String EMPLOYEECODE = "EmployeeCode";
    /**
     * Sent only by validateuser, next to OrgId and the two credential keys.
     */
    String HOSTADDRESS = "hostAddress";
    /**
     * Used only by getResultsDetailV2, which also needs ExamTypeId and ExamId.
     */
    String RESULTID = "ResultId";
    String SCOPE = "Scope";
    /**
     * SYNCASSIGNMENTID equals SYNC_ASIGN_ID, and SYNCCIRCID equals SYNC_CIRCULAR_ID.
     */
    String SYNCASSIGNMENTID = "SyncedAssignmentId";
    String SYNCCIRCID = "SyncedCircularId";
    /**
     * Same text as the literal keys in get_DashBoard_Unread_Count, which writes these names out
     * rather than using the constants.
     */
    String SYNC_ACTI_ID = "SyncedActivityId";
    String SYNC_BEHAV_ID = "SyncedBehaviourId";
    String USERSOURCETYPEID = "UserSourceTypeId";

    /**
     * Posts a single field to "/api/setup/apiget"; with orgGroupIds "7" the body is OrgGroupId=7.
     * The result is one object, not a list.
     */
    @FormUrlEncoded
    @POST(Common_path + "/apiget")
    void get_Host_URL(@Field(ORGGROUPID) String orgGroupIds, Callback<Get_Host_URL_Response_Table> call);

    /* DASHBOARD FRAGMENT */

    @FormUrlEncoded
    @POST(Common_path + "/batchlist")
    void get_Batch_list(
            @Field(ORGID) String orgIds,
            Callback<List<Batch_List_Response>> call);

    /**
     * Sends OrgId, hostAddress, userName and userPwd as URL-encoded form fields in the POST body.
     * Whatever the caller passes as userPwd is sent as given.
     */
    @FormUrlEncoded
    @POST(Common_path_another + "/validateuser")
    void get_Login_User_id(
            @Field(ORGID) String orgId,
            @Field(HOSTADDRESS) String hostAddress,
            @Field(USERNAME) String userName,
            @Field(USERPWD) String userPwd,
            Callback<Get_Login_Id_Response> call);


    /**
     * All three ids are Strings, so passing userId and batchId in swapped order compiles and
     * silently sends the wrong values under each key.
     */
    @FormUrlEncoded
    @POST(Common_path_another + "/LoggedInUserv2")
    void get_Login(
            @Field(ORGID) String orgId,
            @Field(USERID) String userId,
            @Field(BATCHID) String batchId,

            Callback<Login_Response_Table> call);

    @POST("/api/communication/notificationlist")
    @FormUrlEncoded
    void getNotificationsList(
            @Field("OSTypeId") String OSTypeId,
            @Field("UserId") String UserId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            @Field("UserSourceId") String UserSourceId,
            @Field("SyncedNotificationId") String SyncedNotificationId,
            Callback<List<Notification_Table>> callback);

    /**
     * Sends seventeen String fields in this exact parameter order: batch, org-group batch, org,
     * twelve Synced* ids, then user, source and source type. All are Strings, so the compiler
     * can't catch two arguments that are transposed; the count is right but the server receives
     * the wrong id under a key.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/updatecountlist")
    void get_DashBoard_Unread_Count(
            @Field(BATCHID) String batchId,
            @Field(ORGGRPBATCHID) String orgGroupbatchId,
            @Field(ORGID) String orgId,
            @Field("SyncedActivityId") String SyncedActivityId,
            @Field("SyncedAssignTaskId") String SyncedAssignTaskId,
            @Field("SyncedAssignmentId") String SyncedAssignmentId,
            @Field("SyncedBehaviourId") String SyncedBehaviourId,
            @Field("SyncedBlogId") String SyncedBlogId,
            @Field("SyncedCircularId") String SyncedCircularId,
            @Field("SyncedNewsId") String SyncedNewsId,
            @Field("SyncedPhotoCategoryId") String SyncedPhotoCategoryId,
            @Field("SyncedPollId") String SyncedPollId,
            @Field("SyncedQueryCommentId") String SyncedQueryCommentId,
            @Field("SyncedResultId") String SyncedResultId,
            @Field(USERID) String userId,
            @Field("UserSourceId") String userSourceId,
            @Field("UserSourceTypeId") String userSourceTypeId,
            Callback<List<DashBoardUnreadCountRespo_Table>> callback);

    /**
     * VersionId here differs from the VersionCode that get_Check_Version sends; they are separate
     * keys on separate endpoints.
     */
    @FormUrlEncoded
    @POST("/api/utilityframework/screengroupdatalist1")
    void get_DashBoard_Api(
            @Field(USERID) String userId,
            @Field(VERSIONID) String VersionId,
            Callback<List<DashBoardResponse_Table>> callback);

    /**
     * Resolves to "/api/setup/organizationlist" through Common_path and sends only the OrgGroupId
     * field.
     */
    @FormUrlEncoded
    @POST(Common_path + "/organizationlist")
    void get_Org_list(
            @Field(ORGGROUPID) String orgGroupId,
            Callback<List<Get_Organization_List_Response_Table>> call);




    /* CIRCULAR & NOTIFICATION */

    @FormUrlEncoded
    @POST("/api/communication/registeruser")
    void get_Login_User_Register(
            @Field(ORGID) String orgId,
            @Field(USERID) String userId,
            @Field(USERSOURCEID) String userSource_id,
            @Field(USERSOURCETYPEID) String userSourceType_id,
            @Field(DEVICETOKEN) String deviceToken,
            @Field(OSTYPEID) String OSTypeId,
            Callback<RegisterResponse> call);


    /**
     * Sends only UserId and DeviceToken, unlike registeruser's six fields. OrgId, source ids and
     * OS type are not part of this request.
     */
    @FormUrlEncoded
    @POST("/api/communication/unregisteruser")
    void get_Login_User_UnRegister(
            @Field(USERID) String userId,
            @Field(DEVICETOKEN) String deviceToken,
            Callback<RegisterResponse> call);




    /**
     * Sends UserSourceId and OrgGroupBatchId as literal keys. The trailing comment sits between
     * the annotations and the declaration and has no effect on the request.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourlist")
        // employee_behavioursList
    void getBehaviourCategory(
            @Field("UserSourceId") String userSourceId,
            @Field("OrgGroupBatchId") String orgGroupBatchId,
            Callback<List<Behaviour_Table>> callback);


    /**
     * Mixes long and String parameters: a BehaviourTypeId of 3 goes out as "3", while FromDate,
     * ToDate and IdNo are sent as the caller's own text.
     */
    @FormUrlEncoded
    @POST("/api/communication/behavioursearchlist")
        // employee_behavioursList
    void getBehaviourSearchList(
            @Field("BehaviourTypeId") long behaviourTypeId,
            @Field("FromDate") String FromDate,
            @Field("IdNo") String IdNo,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            @Field("ToDate") String ToDate,
            @Field("UserId") long UserId,

            Callback<List<BehaviourSearchList_Table>> callback);


    /**
     * Takes only the callback, so this POST carries no form fields. Nothing identifying is
     * supplied by this method.
     */
    @POST("/api/communication/assigneelist")
        // Employee -  Create Circular Get assignee list
    void getAsineeList(Callback<List<AssigneeListResponse>> callback);



    /**
     * Posts OrgGroupId alone, and the response is read as a list of BehaviourType_Table.
     */
    @FormUrlEncoded
    @POST("/api/communication/behaviourtypelist")
    void getBehaviourTypeList(
            @Field(ORGGROUPID) String org_group_Id,
            Callback<List<BehaviourType_Table>> callback);


    /**
     * Twelve String fields in a fixed order. IsMultiIdNo is text too, so the exact flag spelling
     * the caller passes is what the server sees.
     */
    @FormUrlEncoded
    @POST("/api/communication/createbehaviour")
    void addBehaviour(
            @Field(ID_NO) String id_no,
            @Field(ISMULTIIDNO) String is_flag,
            @Field(BEHAVIOURID) String behaviour_id,
            @Field(BEHAVIOURTYPEID) String behaviour_type_id,
            @Field(BEHAVIOURTITLE) String title,
            @Field(BEHAVIOURREMARK) String remark,
            @Field(BEHAVIOURDATE) String behaviour_date,
            @Field(USERID) String user_id,
            @Field(ORGGROUPID) String org_group_id,
            @Field(ORGID) String org_id,
            @Field(BATCHID) String batch_id,
            @Field(UNIQUETEXT) String unique_text,
            Callback<BehaviourAddResponse> callback);


    /**
     * bloglist and newslist (below) take the same three-field shape: org-group batch, org and the
     * last synced id.
     */
    @FormUrlEncoded
    @POST("/api/communication/bloglist")
    void blogList(
            @Field(ORGGRPBATCHID) String org_group_batch_id,
            @Field(ORGID) String org_id,
            @Field(SYNCEDBLOGID) String synced_blog_id,
            Callback<List<BlogList>> callback);

    /**
     * Pairs the synced circular id with the user and user-source ids, in the order the parameters
     * are declared.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularlistv2")
    void getCircularList(
            @Field(ORGGRPBATCHID) String orgGroupBatchId,
            @Field(SYNC_CIRCULAR_ID) String synced_circular_id,
            @Field(USERID) String user_Id,
            @Field(USERSRCID) String user_source_id,
            @Field(USERSRCTYPEID) String user_source_id_type,
            Callback<List<CircularData_Table>> call);

    /**
     * Keyed by OrgGroupId and CircularId; the companion list call keys by OrgGroupBatchId instead.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularattachmentlistv2")
    void getCircularAttachmentListv2(
            @Field(ORGGROUPID) String org_group_id,
            @Field(CIRCULARID) String circular_id,
            Callback<List<CircularAttachments_Table>> call);



    /**
     * AssignToSourceId is a literal key used nowhere else in this interface. The result is a
     * single wrapper object rather than a list.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedback")
    void getFeedbackList(
            @Field("AssignToSourceId") long assignToSourceId,
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String token_key,
            @Field("UserId") long user_Id,
            Callback<FeedbackListResponse> call);

    /**
     * Eight fields; every id is a long, and TokenKey is the only String among them.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackfor")
    void getFeedbackForList(
            @Field("BatchId") long batchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long org_id,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long UserId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("SourceId") long SourceId,
            @Field("OrgGroupBatchId") long OrgGroupBatchId,
            Callback<GetFeedbackForResponse> call);

    /**
     * Needs both FeedbackForId and FeedbackId; createMyFeedback sends the same pair.
     */
    @FormUrlEncoded
    @POST("/api/communication/feedbackdetail")
    void getFeedbackDetail(
            @Field("FeedbackForId") long feedbackForId,
            @Field("FeedbackId") long feedbackId,
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("SourceId") long sourceId,
            @Field("SourceTypeId") long sourceTypeId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<FeedbackDetailResponse> call);

    /**
     * The JSONArray answers go as one form field. Retrofit turns it into its JSON text, so an
     * array [1,2] becomes the field value "[1,2]", which is then URL-encoded.
     */
    @FormUrlEncoded
    @POST("/api/communication/createmyfeedback")
    void createMyFeedback(
            @Field("FeedbackForId") long feedbackForId,
            @Field("FeedbackId") long feedbackId,
            @Field("FeedbackQuestionResponseXml") JSONArray feedbackQuestionResponseXml,
            @Field("OrgGroupId") long orgGroupId,
            @Field("SourceId") long sourceId,
            @Field("SourceTypeId") long sourceTypeId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<CreateMyFeedbackResponse> call);



    /**
     * Same three-field shape as blogList, with SyncedNewsId in place of SyncedBlogId.
     */
    @FormUrlEncoded
    @POST("/api/communication/newslist")
    void newsList(
            @Field(ORGGRPBATCHID) String org_group_batch_id,
            @Field(ORGID) String org_id,
            @Field(SYNCEDNEWSID) String synced_news_id,
            Callback<List<NewsList>> callback);

    /* ACTIVITY & ASSIGNMENT FRAGMENT */


    @FormUrlEncoded
    @POST("/api/communication/assigmentlistv2")
    void getAssignmentList(
            @Field(BATCHID) String batchId,
            @Field(SYNC_ASIGN_ID) String synced_assignment_id,
            @Field(USERID) String user_Id,
            @Field(USERSRCID) String user_source_id,
            @Field(USERSRCTYPEID) String user_source_id_type,
            Callback<List<AssignmentList_Table>> call);


    /**
     * Lists comments for one NewsId; blogCommentList below is its blog counterpart with BlogId.
     */
    @FormUrlEncoded
    @POST("/api/communication/newscommentlist")
    void newsCommentList(
            @Field(ORGGRPBATCHID) String org_group_batch_id,
            @Field(ORGID) String org_id,
            @Field(NEWSID) String newsId,
            Callback<List<NewsCommentList>> callback);

    /**
     * Needs the BlogId of the post whose comments are wanted, plus the org-group batch and org
     * ids.
     */
    @FormUrlEncoded
    @POST("/api/communication/blogcommentlist")
    void blogCommentList(
            @Field(ORGGRPBATCHID) String org_group_batch_id,
            @Field(ORGID) String org_id,
            @Field(BLOGID) String blogId,
            Callback<List<BlogCommentList>> callback);

    /**
     * The response is a raw Gson JsonObject, so the caller reads the outcome by member name and no
     * typed model is involved.
     */
    @FormUrlEncoded
    @POST("/api/communication/createblogcomment")
    void createBlogComment(
            @Field(ORGGROUPID) String org_group_id,
            @Field(BLOGID) String blog_id,
            @Field(REMARK) String remark,
            @Field(USERID) String user_id,
            Callback<JsonObject> callback);

    /**
     * Deletion is keyed by OrgId and BlogCommentId, while creation above used OrgGroupId, so the
     * two calls need different org values.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteblogcomment")
    void deleteBlogComment(
            @Field(ORGID) String org_id,
            @Field(BLOGCOMMENTID) String blog_comment_id,
            Callback<JsonObject> callback);

    /**
     * Mirrors createBlogComment with NewsId in place of BlogId.
     */
    @FormUrlEncoded
    @POST("/api/communication/createnewscomment")
    void createNewsComment(
            @Field(ORGGROUPID) String org_group_id,
            @Field(NEWSID) String news_id,
            @Field(REMARK) String remark,
            @Field(USERID) String user_id,
            Callback<JsonObject> callback);

    /**
     * Like deleteBlogComment, this keys by OrgId, not OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletenewscomment")
    void deleteNewsComment(
            @Field(ORGID) String org_id,
            @Field(NEWSCOMMENTID) String news_comment_id,
            Callback<JsonObject> callback);



    /**
     * The literal keys "OrgId" and "AssignmentId" have the same text as ORGID and ASSIGNMENTID.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentattachmentlistv2")
    void getAssignmentAttachmentListv2(
            @Field("OrgId") String org_id,
            @Field("AssignmentId") String assignmentId,
            Callback<List<AssignmentAttachments_Table>> call);

    /**
     * Only OrgId is sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentsubjectlist")
    void empAssignmentSubjectList(
            @Field(ORGID) String orgids,
            Callback<List<AssignmentSubjectList>> call);

    /**
     * Needs the AssignmentId whose scope is listed, plus OrgId.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignmentscopelist")
    void empAssignmentScopeList(
            @Field(ORGID) String orgids,
            @Field(ASSIGNMENTID) String assignment_id,
            Callback<List<EmpAsgScopeList>> call);

    /**
     * AssignedDate is caller-formatted text and is sent beside BatchId, OrgId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentlist")
    void empAssignmentList(
            @Field(BATCHID) String batchids,
            @Field(ORGID) String orgids,
            @Field(ASSIGNEDDATE) String assigneddate,
            @Field(USERID) String userId,
            Callback<List<EmployeeAssignmentList>> call);

    /**
     * Attachment lookup uses AssignmentId, OrgId and UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeeassignmentattachmentlist")
    void getEmpAsgAttachmentList(
            @Field(ASSIGNMENTID) String assignment_id,
            @Field(ORGID) String org_id,
            @Field(UNIQUETEXT) String unique_text,
            Callback<List<EmpAsgAttachmentList>> call);


    /* ALERT */

    @POST("/api/alert/divisionsendalert")
    void getDivSendalert(
            @Body JsonArray division_departmentXML,
            Callback<DivSendAlert> callback);

    /**
     * Path "/api/common/classdivisionlist" differs from "/api/communication/classdivisionlist"
     * used by the five-field getDivisionList, so they are separate endpoints.
     */
    @FormUrlEncoded
    @POST("/api/common/classdivisionlist")
    void getDivList(
            @Field(BATCHID) String batch_id,
            Callback<List<DivListResponse>> callback);


    /* ACTIVITY & HOMEWORK FRAGMENT */


    @FormUrlEncoded
    @POST("/api/academicdetail/classworklistv2")
    void getEmpClassWorkList(
            @Field(CLASSWORKDATE) String classworkDate,
            @Field(EMPLOYEEID) String employee_id,
            @Field(ORGGROUPID) String org_groupId,
            Callback<List<EmpClassworkList>> call);

    /**
     * Keys are literals whose text matches ORGID, ORGGROUPID and CLASSWORKID.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/classworkattachmentlistv2")
    void getHomeworkAttachmentList(
            @Field("OrgId") String orgId,
            @Field("OrgGroupId") String OrgGroupId,
            @Field("ClassworkId") String Classworkid,
            Callback<List<HomeworkAttachments_Table>> call);

    /**
     * Compared with getHomeworkAttachmentList this adds UniqueText and uses a different path and
     * response type.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/employeeclassworkattachmentlistv2")
    void getEmpClassWorkAttachmentList(
            @Field(CLASSWORKID) String classworkId,
            @Field(ORGID) String org_id,
            @Field(UNIQUETEXT) String unique_text,
            @Field(ORGGROUPID) String org_group_id,
            Callback<List<EmpClassAttachmentList>> call);

    /* GALARY FRAGMENT */

    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv3")
    void getGalleryList(
            @Field("OrgGroupId") String org_group_id,
            @Field("OrgId") String org_id,
            @Field("SyncedPhotoCategoryId") String synced_photo_category_id,
            @Field(BATCHID) long batch_id,
            @Field("PhotoCategoryId") long photo_category_id,
            @Field("ScopeSourceId") long scope_source_id,
            @Field("SourceTypeId") long source_type_id,
            Callback<List<GalleryData_Table>> call);

    /**
     * Sends the same seven fields as getGalleryList and parses the same response type, but posts
     * to photocategorylistv2 instead of photocategorylistv3, so switching between them changes
     * only the path. BatchId and the other three trailing ids are longs, while the first three are
     * Strings.
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategorylistv2")
    void getGalleryListV2(
            @Field("OrgGroupId") String org_group_id,
            @Field("OrgId") String org_id,
            @Field("SyncedPhotoCategoryId") String synced_photo_category_id,
            @Field(BATCHID) long batch_id,
            @Field("PhotoCategoryId") long photo_category_id,
            @Field("ScopeSourceId") long scope_source_id,
            @Field("SourceTypeId") long source_type_id,
            Callback<List<GalleryData_Table>> call);

    /**
     * The literal key "Id" carries the photo category id whose photos are listed.
     */
    @FormUrlEncoded
    @POST("/api/utility/photolistv2")
    void getGalleryDetailList(
            @Field("OrgGroupId") String orgGroupId,
            @Field("OrgId") String orgIds,
            @Field("Id") String id,
            Callback<List<GalleryDetail_Table>> call);

    /**
     * All three keys are literals; AlbumId and UniqueText here match the ALBUMID and UNIQUETEXT
     * constants.
     */
    @FormUrlEncoded
    @POST("/api/utility/employeephotolist")
    void getGalleryCreateDetailList(
            @Field("OrgGroupId") String orgGroupId,
            @Field("AlbumId") String albumId,
            @Field("UniqueText") String unique_text,
            Callback<List<GalaryAlbumDetail_Table>> call);

    /**
     * Sends OrgGroupId as a literal and AlbumId through ALBUMID.
     */
    @FormUrlEncoded
    @POST("/api/utility/albumscopelist")
    void empGallaryScopeList(
            @Field("OrgGroupId") String orgGroupIds,
            @Field(ALBUMID) String album_id,
            Callback<List<ScopeGalary_Table>> call);


    /* ATTANDENCE FRAGMENT */

    @FormUrlEncoded
    @POST("/api/attendance/attendancetypelist")
    void attendanceTypeList(
            @Field(ORGID) String orgids,
            Callback<List<AttendanceTypeList>> call);


    /**
     * Four String fields; attendanceDivisionList below takes these same four plus ClassId.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendanceclasslist")
    void attendanceClassList(
            @Field(ORGGROUPID) String org_groupids,
            @Field(ORGID) String orgids,
            @Field(USERSOURCEID) String userSourceId,
            @Field(USERID) String userids,
            Callback<List<AttendanceClassList>> call);

    /**
     * The extra ClassId sent here is the only difference from attendanceClassList's field set.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancedivisionlist")
    void attendanceDivisionList(
            @Field(ORGGROUPID) String org_groupids,
            @Field(ORGID) String orgids,
            @Field(USERSOURCEID) String userSourceId,
            @Field(USERID) String userids,
            @Field(CLASSID) String classids,
            Callback<List<AttendanceDivisionList>> call);


    /**
     * Uses the USERSRCID and USERSRCTYPEID aliases, which produce the keys "UserSourceId" and
     * "UserSourceTypeId".
     */
    @FormUrlEncoded        // DROP DOWN  SUBJECT
    @POST("/api/attendance/attendancesubjectlist")
    void attendanceSubjectList(
            @Field(ORGID) String org_id,
            @Field(USERSRCID) String user_source_id,
            @Field(USERSRCTYPEID) String user_source_id_type,
            @Field(CLASSID) String classId,
            Callback<List<AttendanceSubjectList>> call);

    @POST("/api/attendance/createstudentregisterv2")
    void createStudentRegister(
            @Body JsonObject object,
            Callback<JsonObject> call);

    /**
     * Narrows by BatchId, DivisionId and SubjectId.
     */
    @FormUrlEncoded        // DROP DOWN  SUBJECT BATCH
    @POST("/api/attendance/attendancesubjectbatchlist")
    void attendanceSubjectBatchList(
            @Field(BATCHID) String batch_id,
            @Field(DIVISIONID) String division_id,
            @Field(SUBJECTID) String subject_id,
            Callback<List<AttendanceSubjectBatchList>> call);

    /**
     * Six Strings: date, batch, class, division, subject and subject batch. repeatCountList and
     * studentRegisterList share these keys except for the extra ones the latter adds.
     */
    @FormUrlEncoded
    @POST("/api/attendance/repeatcountlist")
    void repeatCountList(
            @Field(ATTENDANCEDATE) String attendance_date,
            @Field(BATCHID) String batch_id,
            @Field(CLASSID) String class_id,
            @Field(DIVISIONID) String division_id,
            @Field(SUBJECTID) String subject_ids,
            @Field(SUBJECTBATCHID) String subject_batch_ids,
            Callback<List<AttendanceRepeatCountList>> call);


    /**
     * Adds AttendanceTypeId, OrgId and RepeatCount to the repeat-count fields; all nine are
     * Strings sent in declared order.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentregisterlistv2")
    void studentRegisterList(
            @Field(ATTENDANCEDATE) String attendance_date,
            @Field(ATTENDANCETYPEID) String attendance_type_id,
            @Field(BATCHID) String batch_id,
            @Field(CLASSID) String class_id,
            @Field(DIVISIONID) String division_id,
            @Field(ORGID) String org_id,
            @Field(REPEATCOUNT) String repeat_count,
            @Field(SUBJECTID) String subject_id,
            @Field(SUBJECTBATCHID) String subject_batch_id,
            Callback<List<AttendanceStudentRegisterList>> call);

    /**
     * Posts a caller-built JsonObject and parses the reply into
     * CreateSubjectWiseAttendanceResponse.
     */
    @POST("/api/attendance/createsubjectwiseattendanceregister")
    void createSubjectWiseAttendanceRegister(
            @Body JsonObject object,
            Callback<CreateSubjectWiseAttendanceResponse> call);

    /**
     * All ids are longs; for example classId 9 goes out as "ClassId=9".
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendancedropdownlist")
    void getSubjectWiseAttendanceDropdownList(
            @Field("BatchId") long batchId,
            @Field("ClassId") long classId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            @Field("UserSourceId") long userSourceId,
            Callback<SubjectWiseAttendanceDropdownListResponse> call);

    /**
     * The reply is parsed into the nested type SubjectWiseAttendenceRegisterResponse inside
     * SubjectwiseAttendanceRegisterList. PeriodNo is a long like the ids.
     */
    @FormUrlEncoded
    @POST("/api/attendance/subjectwiseattendanceregister")
    void getSubjectWiseAttendanceRegister(
            @Field("AttendanceDate") String attendanceDate,
            @Field("AttendanceGroupId") long attendanceGroupId,
            @Field("BatchId") long batchId,
            @Field("ClassId") long classId,
            @Field("DivisionId") long divisionId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("PeriodNo") long periodNo,
            @Field("SubjectId") long subjectId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse> call);

    /**
     * Sends AttendanceGroupId with class, org and user ids plus the token.
     */
    @FormUrlEncoded
    @POST("/api/attendance/attendancegrouponchange")
    void getAttendanceGroupOnChange(
            @Field("AttendanceGroupId") long attendanceGroupId,
            @Field("ClassId") long classId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<AttendenceGroupOnChangeResponse> call);


    /*//StudentRegister with Month */
    @FormUrlEncoded
    @POST("/api/attendance/studentattendance")
    void getStudentsAttendance1(
            @Field(ATTENDANCETYPEID) String attendance_type_id,
            @Field(BATCHID) String Batch_id,
            @Field(FORMONTH) String For_Months,
            @Field(FORYEAR) String For_Years,
            @Field(ACADEMICID) String academic_id,
            Callback<List<StudentAttendance_Table>> callback);


    /**
     * Sends only BatchId and AcademicId, with no month or year, unlike getStudentsAttendance1.
     */
    @FormUrlEncoded
    @POST("/api/attendance/studentmonthlyattendance")
    void getStudentsAttendanceMonthWise1(
            @Field(BATCHID) String Batch_id,
            @Field(ACADEMICID) String academic_id,
            Callback<List<StudentAttendanceMonth_Table>> callback);

    /* HOMEWORK FRAGMENT */

    @FormUrlEncoded
    @POST("/api/activity/myclassworklistv2")
    void getHomeworkList(
            @Field(BATCHID) String batchId,
            @Field(FROMDATE) String FromDate,
            @Field(USERSOURCEID) String userSourceId,
            Callback<List<Homework_Table>> call);


    /* ACTIVITY & CALENDER FRAGMENT */



    @FormUrlEncoded
    @POST("/api/activity/eventenrollment")
    void eventEnrollment(
            @Field(EVENTSCHEDULEID) String Event_Schedule_Id,
            @Field(ORGID) String org_ids,
            @Field(REMARK) String remark,
            @Field(USERID) String userId,
            @Field(USERSRCID) String user_source_id,
            @Field(USERSRCTYPEID) String user_source_type_id,
            Callback<JsonObject> call);

    /**
     * Un-enrolment is keyed by EventEnrollmentId, not by the EventScheduleId that eventEnrollment
     * sends.
     */
    @FormUrlEncoded
    @POST("/api/activity/eventunenrollment")
    void eventUnEnrollment(
            @Field(EVENTENROLLMENTID) String Event_Enrollment_Id,
            @Field(ORGID) String org_ids,
            Callback<JsonObject> call);

    /**
     * Month and Year are Strings, while SourceId and SourceTypeId are longs; a source id of 0
     * still goes out as "0".
     */
    @FormUrlEncoded
    @POST("/api/activity/eventschedulelistv2")
    void getCalendarList(
            @Field(BATCHID) String batchId,
            @Field(MONTH) String month,
            @Field(YEAR) String year,
            @Field(SOURCEID) long sourceId,
            @Field(SOURCETYPEID) long SourceTypeId,
            Callback<List<Calendar_Response_Table>> call);

    /**
     * myEventsList and getActivity (below) send the same four fields and differ only in path and
     * response type.
     */
    @FormUrlEncoded
    @POST("/api/activity/myeventlist")
    void myEventsList(
            @Field(BATCHID) String batchId,
            @Field(ORGID) String orgId,
            @Field(USERSRCID) String userSrcId,
            @Field(USERSRCTYPEID) String userSrcTypeId,
            Callback<List<MyEventList>> call);

    /**
     * Same fields as myEventsList, posted to myactivitylistv2.
     */
    @FormUrlEncoded
    @POST("/api/activity/myactivitylistv2")
    void getActivity(
            @Field(BATCHID) String batchId,
            @Field(ORGID) String orgId,
            @Field(USERSRCID) String userSrcId,
            @Field(USERSRCTYPEID) String userSrcTypeId,
            Callback<List<ActivityResponse>> call);

    /**
     * The day and month of birth are separate String fields, so the caller supplies each part as
     * text.
     */
    @FormUrlEncoded
    @POST("/api/communication/birthdaylist")
    void getBirthdayList(
            @Field(BATCHID) String batchId,
            @Field(ORGID) String orgId,
            @Field(DAYOFBIRTH) String dayOfBirth,
            @Field(MONTHOFBIRTH) String monthOfBirth,
            @Field(ISSTUDENT) String isStudent,
            @Field(ISEMPLOYEE) String isEmployee,
            Callback<List<BirthdayResponse>> call);



    /* MY PROFILE FRAGMENT */

    @FormUrlEncoded
    @POST("/api/baseframework/changepassword")
    void getChangePassword(
            @Field(USERID) String userId,
            @Field(OLD_PWD) String oldPwd,
            @Field(NEW_PWD) String newPwd,
            @Field(CONFIRM_PWD) String confirmPwd,
            Callback<ChangePasswordResponse> call);

    /**
     * Sends BatchId, UserSourceId and OrgId, in that declared order.
     */
    @FormUrlEncoded
    @POST("/api/student/myclass")
    void getMyClass(
            @Field(BATCHID) String batch_id,
            @Field(USERSOURCEID) String user_source_id,
            @Field(ORGID) String org_id,
            Callback<List<MyClass>> call);

    /**
     * Only OrgId is sent; getUsefulInfoList below has the same shape on a different path.
     */
    @FormUrlEncoded
    @POST("/api/utility/usefullinks")
    void getUsefulLinks(
            @Field(ORGID) String org_id,
            Callback<List<UsefulLinks>> call);

    /**
     * Same single OrgId field as getUsefulLinks.
     */
    @FormUrlEncoded
    @POST("/api/communication/orginfolist")
    void getUsefulInfoList(
            @Field(ORGID) String org_id,
            Callback<List<UsefulInfo>> call);

    /**
     * The map is the JSON body, so its keys are the request's keys. Values are typed String, so
     * numeric ids go in as text such as "12".
     */
    @POST("/api/student/studentprofile")
        // for My Profile
    void get_Login_Profile(@Body HashMap<String, String> object,
                           Callback<UserProfileResponse_Table> callback);

    /**
     * Same map-as-body form as get_Login_Profile, posted to the employee profile path and parsed
     * into TeacherProfile.
     */
    @POST("/api/employee/employeeprofile")
        // for My Profile
    void get_Login_TeacherProfile(@Body HashMap<String, String> object,
                                  Callback<TeacherProfile> callback);



    /* QUERY FRAGMENT */


    @FormUrlEncoded
    @POST("/api/communication/querylist")
        //QueryList_All
    void getQueryList(@Field(ORGGRPBATCHID) String orgGroupBatchId,
                      @Field(USERID) String userId,
                      Callback<List<QueryListResponse_Table>> callback);

    /**
     * The trailing comment under the annotations is a label only and changes nothing.
     */
    @FormUrlEncoded
    @POST("/api/communication/querycategorylist")
    //QueryCategoryData
    void getQueryCategory(@Field(ORGID) String orgId,
                          Callback<List<QueryCategoryRespo_Table>> callback);

    /**
     * Seven String fields; the reply is parsed as a String instead of a model object.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryv2")
    //QueryCreate
    void getQueryCreate(@Field(ORGGRPBATCHID) String orgGroupBatchId,
                        @Field(QUERY_CAT_ID) String query_cat_id,
                        @Field(TITLE) String title,
                        @Field(REMARK) String remark,
                        @Field(USERID) String userId,
                        @Field(ORGGROUPID) String orggroupId,
                        @Field(ORGID) String orgId,
                        Callback<String> callback);

    /**
     * Pairs QueryId with StatusId; the key comes from STATUS_ID, which has the same text as
     * STATUSID.
     */
    @FormUrlEncoded
    @POST("/api/communication/querystatusupdate")
    //QueryStatusChangeCreate
    void getQueryStatusUpdate(@Field(QUERY_ID) String queryId,
                              @Field(STATUS_ID) String statusId,
                              Callback<QueryQueueStatus> callback);

    /**
     * IsQueryQueue is text, not a boolean, so the caller's exact spelling is what goes out.
     */
    @FormUrlEncoded
    @POST("/api/communication/newqueryremarkv2")
    //QueryRemarkCommentCreate
    void getQueryRemarkCommentCreate(@Field(QUERY_ID) String queryId,
                                     @Field(REMARK) String create_query_remark,
                                     @Field(USERID) String user_id,
                                     @Field(ORGGROUPID) String org_grp_id,
                                     @Field(ORGID) String orgId,
                                     @Field(ISQUERYQUEUE) String is_queue,
                                     Callback<String> callback);

    /**
     * Needs QueryId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/communication/queryviewremarklist")
        //QueryRemarkCommentList
    void getQueryCommentList(@Field(QUERY_ID) String queryId,
                             @Field(USERID) String userId,
                             Callback<List<QueryCommentRemarkList_Table>> callback);

    /**
     * Deletion keys by OrgId and QueryCommentId, and the reply is parsed as a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletequeryremark")
        //QueryRemarkCommentDelete
    void getQueryRemarkCommentDelete(@Field(ORGID) String org_id,
                                     @Field(QUERY_COMMENT_ID) String querycommentid,
                                     Callback<String> callback);



    /**
     * SourceId, SourceTypeId and OrgGroupId are literal keys, all typed String.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerycategorylist")
        //QueryCategoryQueue
    void getQueryQueueCategory(@Field("SourceId") String sourceId,
                               @Field("SourceTypeId") String sourceTypeId,
                               @Field("OrgGroupId") String orgGroupId,
                               Callback<List<QueryQueueCategoryRespo_Table>> callback);

    /**
     * Five String literal keys. StatusId here is the same key the leave calls send through
     * STATUSID.
     */
    @FormUrlEncoded
    @POST("/api/communication/assignedquerylist")
        //QueryListQueue
    void getQueryQueueList_AGAIN(@Field("OrgGroupBatchId") String orgGroupBatchId,
                                 @Field("SourceTypeId") String sourceTypeId,
                                 @Field("StatusId") String statusId,
                                 @Field("SourceId") String sourceId,
                                 @Field("OrgGroupId") String orgGroupId,
                                 Callback<List<QueryQueueList_Table>> callback);



    /*Poll management*/

    @FormUrlEncoded
    @POST("/api/communication/polllist")
    void getPollList(
            @Field(ORGGRPBATCHID) String OrgGroupBatchId,
            @Field(USERID) String UserId,
            @Field("UserSourceTypeId") String UserSourceTypeId,
            Callback<List<PollList>> callback);

    /**
     * Only PollId is sent.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollanswerlist")
    void getPollListAnswer(
            @Field(POLLID) String PollId,
            Callback<List<PollDetail>> callback);


    /**
     * Posts the chosen PollAnswerId with PollId, OrgGroupId, Remark and UserId, and the reply is
     * parsed as a String.
     */
    @FormUrlEncoded
    @POST("/api/communication/pollresultadd")
    void getPollAddAnswer(
            @Field(POLLID) String PollId,
            @Field(POLLANSID) String PollAnswerId,
            @Field(ORGGROUPID) String OrgGroupId,
            @Field(REMARK) String Remark,
            @Field(USERID) String UserId,
            Callback<String> callback);



    /* ACTIVITY & LEAVE FRAGMENT */

    @FormUrlEncoded
    @POST("/api/employee/leavetypemaster")
    void getLeavetypeMaster(
            @Field(ORGID) String orgIds,
            Callback<List<LeaveType>> call);


    /**
     * Reads the reply as a raw JsonArray, while getLeaveSearchList and getSearchEmployee post to
     * the same path with long-typed ids and parse typed lists.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void employeeLeave(
            @Field(ORGID) String oragid,
            @Field(BATCHID) String batchid,
            @Field(FROMDATE) String fromdate,
            @Field(TODATE) String todate,
            @Field(LEAVETYPEID) String leavetypeid,
            @Field(USERSRCID) String userSourceId,
            Callback<JsonArray> call);

    /**
     * Seventeen fields; NoOfDays is a double and goes out via its Java text form, so 0.5 becomes
     * "0.5" and 2 becomes "2.0". AvailableLeave and the rest are Strings sent as given.
     */
    @FormUrlEncoded
    @POST("/api/employee/createorupdateemployeeleave")
    void createorupdateemployeeleave(

            @Field(ORGID) String oragid,
            @Field(AVAILABLELEAVE) String available_leave,
            @Field(BATCHID) String batchid,
            @Field(FROMDATE) String fromdate,
            @Field(TODATE) String todate,
            @Field(FROMTIME) String from_time,
            @Field(TOTIME) String dto_time,
            @Field(LEAVEID) String Leave_id,
            @Field(LEAVEREASON) String Leave_reson,
            @Field(LEAVEPERIODID) String periodIds,
            @Field(LEAVETYPEID) String employ_leave_type_Id,
            @Field("NoOfDays") double dbl_noofday,
            @Field(REPORTDATE) String report_date,
            @Field(STATUSID) String status_id,
            @Field(UNIQUETEXT) String unique_text,
            @Field(USERID) String UserId,
            @Field(USERSOURCEID) String user_source_id,
            Callback<CreateLeaveResponse> call);

    /**
     * Same path as createorupdateemployeeleave above, but the payload is a caller-built JsonObject
     * body rather than form fields, so the keys are whatever the caller puts in the object.
     */
    @POST("/api/employee/createorupdateemployeeleave")
    void createOrUpdateEmpLeave_New(
            @Body JsonObject jsonObject,
            Callback<CreateLeaveResponse> call);

    /**
     * Lists attachments by OrgGroupId, LeaveId and UniqueText.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleaveattachmentlist")
    void employeeLeaveAttachmentList(
            @Field(ORGGROUPID) String org_groupId,
            @Field(LEAVEID) String leaveId,
            @Field(UNIQUETEXT) String uniqueText,
            Callback<List<LeaveAttachmentResponse>> call);

    /**
     * Two deleteLeave overloads share this path, and Java picks one by argument types. Two longs
     * select this one, which sends LeaveId then OrgGroupId; two Strings select the next one, which
     * sends OrgId then LeaveId, so the keys differ as well as the callback type.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(
            @Field(LEAVEID) long leaveId,
            @Field(ORGGROUPID) long orgGroupId,
            Callback<DeleteLeaveResponse> call);

    /**
     * With two String arguments, the order is OrgId first, then LeaveId, the reverse of the long
     * overload's position for LeaveId.
     */
    @FormUrlEncoded
    @POST("/api/employee/deleteleave")
    void deleteLeave(
            @Field(ORGID) String orgId,
            @Field(LEAVEID) String leaveId,
            Callback<JsonObject> call);

    /**
     * deleteLeaveAttachemnt and deleteMyLeaveAttachemnt post the same JsonArray body to the same
     * path. They differ only in how the reply is parsed: a raw JsonObject here,
     * DeleteLeaveAttachmentResponse in the next.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteLeaveAttachemnt(@Body JsonArray jsonArray,
                               Callback<JsonObject> callback);

    /**
     * Same request as deleteLeaveAttachemnt, with the reply parsed into a typed response.
     */
    @POST("/api/employee/deleteleaveattachmentlist")
    void deleteMyLeaveAttachemnt(@Body JsonArray jsonArray,
                                 Callback<DeleteLeaveAttachmentResponse> callback);

    /**
     * Same path as getEmployeeAvailableLeave, but this overload-free variant takes Strings, orders
     * the fields OrgId, BatchId, LeaveTypeId, UserSourceId, and returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void employeeAvilableLeave(
            @Field(ORGID) String orgId,
            @Field(BATCHID) String batchId,
            @Field(LEAVETYPEID) String leaveTypeId,
            @Field(USERSOURCEID) String userSourceId,
            Callback<JsonObject> callback);


    /**
     * The long overload sends ten fields, including BatchId; for example orgids 5 goes out as
     * "OrgId=5". The String overload below sends nine, without BatchId, and returns a raw
     * JsonArray, so the argument types decide both the field set and the result type.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveListing(

            @Field(ORGID) long orgids,
            @Field(BATCHID) long batchid,
            @Field(USERSOURCEID) long user_Source_id,
            @Field(LEAVETYPEID) long Leavetypeid,
            @Field(FROMDATE) String fromdate,
            @Field(TODATE) String todate,
            @Field(ORGGRPBATCHID) long orgGroupBatchId,
            @Field(EMPLOYEECODE) String empCode,
            @Field(EMPLOYEENAME) String empName,
            @Field(STATUSID) long statusId,
            Callback<List<LeaveListResponse>> call);

    /**
     * Nine String fields in this order; the reply is read as a raw JsonArray rather than a typed
     * list.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveListing(
            @Field(ORGID) String orgIds,
            @Field(ORGGRPBATCHID) String OrgGroupBatchId,
            @Field(USERSOURCEID) String UserSoruceId,
            @Field(EMPLOYEECODE) String employeeCode,
            @Field(EMPLOYEENAME) String EmployeeName,
            @Field(FROMDATE) String FromDate,
            @Field(TODATE) String ToDate,
            @Field(LEAVETYPEID) String LeaveTypeId,
            @Field(STATUSID) String leaveCurrentStatus,
            Callback<JsonArray> call);

    /**
     * Third caller of leavelisting. It matches the long overload's fields but uses Strings.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavelisting")
    void getLeaveLISTSearchList(
            @Field(ORGID) String orgIds,
            @Field(BATCHID) String batchId,
            @Field(USERSOURCEID) String userSourceId,
            @Field(LEAVETYPEID) String leaveTypeId,
            @Field(FROMDATE) String fromDate,
            @Field(TODATE) String toDate,
            @Field(ORGGRPBATCHID) String orgGroupBatchId,
            @Field(EMPLOYEECODE) String employeeCode,
            @Field(EMPLOYEENAME) String employeeName,
            @Field(STATUSID) String statusId,
            Callback<List<LeaveListResponse>> call);


    /**
     * Six fields with long ids. getSearchEmployee below adds StatusId to exactly this set on the
     * same path.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getLeaveSearchList(
            @Field(ORGID) long orgIds,
            @Field(BATCHID) long batchid,
            @Field(USERSRCID) long user_Src_id,
            @Field(LEAVETYPEID) long Leavetypeid,
            @Field(FROMDATE) String fromdate,
            @Field(TODATE) String todate,
            Callback<List<LeaveListResponse>> call);

    /**
     * Same as getLeaveSearchList plus a long StatusId, so a status of 0 still goes out as
     * "StatusId=0".
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeleave")
    void getSearchEmployee(
            @Field(ORGID) long orgIds,
            @Field(BATCHID) long batchid,
            @Field(USERSRCID) long user_Src_id,
            @Field(LEAVETYPEID) long Leavetypeid,
            @Field(FROMDATE) String fromdate,
            @Field(TODATE) String todate,
            @Field(STATUSID) long statusId,
            Callback<List<LeaveListResponse>> call);

    /**
     * Six String fields, with the remark sent under LeaveRemark. leaveApprovedReject further down
     * posts to the same path with a larger long-typed set that includes the literal keys
     * "LeaveType" and "NoOfDays".
     */
    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void getLeaveApproveReject(
            @Field(ORGID) String orgIds,
            @Field(BATCHID) String batchId,
            @Field(LEAVEID) String leaveIdd,
            @Field(LEAVEREMARK) String remark,
            @Field(STATUSID) String leaveStatusCode,
            @Field(USERSOURCEID) String userSourceId,
            Callback<ApproveRejectedRequestResponse> callback);

    /**
     * Long-typed counterpart of employeeAvilableLeave on the same path; its fields go BatchId,
     * LeaveTypeId, OrgId, UserSourceId, and the reply is typed.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeavilableleave")
    void getEmployeeAvailableLeave(
            @Field(BATCHID) long batchid,
            @Field(LEAVETYPEID) long leaveTypeId,
            @Field(ORGID) long orgid,
            @Field(USERSOURCEID) long user_source_id,
            Callback<GetEmployeeAvailableLeaveResponse> callback);


    /**
     * Only OrgGroupId is sent.
     */
    @FormUrlEncoded
    @POST("/api/employee/leavereasonmaster")
    void getLeaveReasonMaster(
            @Field(ORGGROUPID) String orgGroupId,
            Callback<List<LeaveReasonType>> callback);


    /* ATTANDENCE & APPROVE/REJECT FRAGMENT */

    @FormUrlEncoded
    @POST("/api/employee/leaveapprovedrejected")
    void leaveApprovedReject(
            @Field(BATCHID) long batchid,
            @Field(FROMDATE) String fromdate,
            @Field(LEAVEID) long leaveid,
            @Field(LEAVEREMARK) String leaveremark,
            @Field("LeaveType") String leavetype,
            @Field(LEAVETYPEID) long LeaveTypeId,
            @Field("NoOfDays") double NoOfDays,
            @Field(ORGID) long orgid,
            @Field(STATUSID) long StatusId,
            @Field(TODATE) String ToDate,
            @Field(USERSOURCEID) long SourceId,
            Callback<ApproveRejectedRequestResponse> call);


    /* CANTEAN FRAGMENT */

    @FormUrlEncoded
    @POST("/api/student/canteenmenu")
    void getCanteenList(@Field("OrgGroupId") long orgGroupId,
                        @Field("TokenKey") String tokenKey,
                        @Field("UserId") long userId,
                        Callback<GetCanteenListResponse> callback);

    /**
     * Takes the CanteenId of one canteen along with org group, token and user.
     */
    @FormUrlEncoded
    @POST("/api/student/breakmenu")
    void getBreakList(@Field("CanteenId") long canteenId,
                      @Field("OrgGroupId") long orgGroupId,
                      @Field("TokenKey") String tokenKey,
                      @Field("UserId") long userId,
                      Callback<GetBreakListResponse> callback);

    /**
     * Needs both BreakId and CanteenId.
     */
    @FormUrlEncoded
    @POST("/api/student/searchcanteenmenu")
    void getCanteenDetailList(@Field("BreakId") long breakId,
                              @Field("CanteenId") long canteenId,
                              @Field("OrgGroupId") long orgGroupId,
                              @Field("TokenKey") String tokenKey,

                              @Field("UserId") long userId,
                              Callback<GetCanteenDetailListResponse> callback);



    /*GALLERY CREATE */

    @POST("/api/utility/deletephotolist")
    void getDeletePhoto(
            @Body JsonArray  jsonArray,
            Callback<CommonResponse> callback);

    //	---------Circular Management -----------------------------------------------------------------------------

    @FormUrlEncoded
    @POST("/api/communication/circulartypelist")
    void getCircularTypeList(
            @Field(ORGGROUPID) long orgGroupId,
            Callback<List<CircularTypeListResponse>> call);

    /**
     * Two getDepartmentList overloads share this path and key. A long org id selects this one,
     * which parses DepartmentListResponse items; a String selects the next one, which parses
     * DepartmentList items.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(
            @Field(ORGID) long orgIds,
            Callback<List<DepartmentListResponse>> call);

    /**
     * The String overload; the same "OrgId" key, but a different response model.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardepartmentlist")
    void getDepartmentList(
            @Field(ORGID) String orgIds,
            Callback<List<DepartmentList>> call);

    /**
     * This five-field getDivisionList posts to classdivisionlist, while the one-field overload
     * taking a long ClassId posts to circulardivisionlist. The number and types of arguments
     * decide which endpoint is hit.
     */
    @FormUrlEncoded
    @POST("/api/communication/classdivisionlist")
    void getDivisionList(
            @Field(ORGGROUPID) long org_group_id,
            @Field(ORGID) long org_id,
            @Field(TOKENKEY) String api_token_key,
            @Field(USERID) long user_id,
            @Field(USERSOURCEID) long user_source_id,
            Callback<GetClassDivisionListResponse> call);


    /**
     * Sends OrgGroupId and UserId as longs.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularorganizationlist")
    void getOrganisationList(
            @Field(ORGGROUPID) long org_groupid,
            @Field(USERID) long user_id,
            Callback<List<OrganisationListResponse>> call);

    /**
     * The reply is a single CircularPermissionResponse object.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularspermission")
    void getCircularPermission(
            @Field(ORGGROUPID) long orgGroupId,
            @Field(TOKENKEY) String apiTokenKey,
            @Field(USERID) long userId,
            Callback<CircularPermissionResponse> call);

    /**
     * The JsonArray is the whole body, so each element's keys come from the caller.
     */
    @POST("/api/communication/removecircularscope")
    void removeSelectedCircularScope(
            @Body JsonArray jsonArray,
            Callback<RemoveCircularsScopeResponse> callback);

    /**
     * Posts a caller-built JsonArray as the body, the same body form as createCircularScope.
     */
    @POST("/api/communication/validatecircularscope")
    void validateCircularScope(@Body JsonArray jsonArray,
                               Callback<ValidateCircularsScopeResponse> call);

    /**
     * IsTemp is a boolean and goes out as "true" or "false". TempCircularId stays a String, while
     * the real CircularId elsewhere is a long.
     */
    @FormUrlEncoded
    @POST("/api/communication/getcircularscope")
    void getCircularScope(@Field("IsTemp") boolean is_temp,
                          @Field(ORGGROUPID) long org_group_id,
                          @Field("TempCircularId") String temp_circular_id,
                          @Field(TOKENKEY) String tk,
                          @Field(USERID) long usre_id,
                          Callback<GetCircularScopeResponse> call);

    /**
     * Body-only call; the caller builds the array elements.
     */
    @POST("/api/communication/createcircularscope")
    void createCircularScope(@Body JsonArray jsonArray,
                             Callback<CreateCircularsScopeResponse> call);

    /**
     * Eleven fields; CircularId is a long, but TempCircularId and UniqueText are Strings, and
     * StartDate is caller-formatted text.
     */
    @FormUrlEncoded
    @POST("/api/communication/createcircular")
    void createCircular(
            @Field("AssigneeId") long assigneeId,
            @Field(CIRCULARID) long circularId,
            @Field("CircularTypeId") long circularTypeId,
            @Field(ORGGRPBATCHID) long orgGroupBatchId,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(REMARK) String remark,
            @Field("StartDate") String startDate,
            @Field("TempCircularId") String tempCircularId,
            @Field(TITLE) String title,
            @Field(UNIQUETEXT) String uniqueText,
            @Field(USERID) long userId,
            Callback<CreateCircularResponse> call);

    /**
     * Deletes by a long CircularId together with org group, token and user.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletecircular")
    void deleteCircular(
            @Field(CIRCULARID) long CircularId,
            @Field(ORGGROUPID) long orgGroupId,
            @Field(TOKENKEY) String apiTokenKey,
            @Field(USERID) long userId,
            Callback<DeleteCircularResponse> callback);



    /**
     * The JsonArray body lists what to delete, in whatever shape the caller builds.
     */
    @POST("/api/communication/deletecircularattachmentlist")
    void deleteCircularAttachment(@Body JsonArray jsonArray,
                                  Callback<DeleteCircularAttachmentResponse> callback);



    /**
     * Keyed by AssignmentId and OrgId, and returns a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/communication/deleteassignment")
    void deleteAssignment(
            @Field(ASSIGNMENTID) String assignmentId,
            @Field(ORGID) String orgId,
            Callback<JsonObject> callback);



    /**
     * Same body-as-JsonArray form as the other attachment deletes, but posted to the assignment
     * path and read as a raw JsonObject.
     */
    @POST("/api/communication/deleteassignmentattachmentlist")
    void deleteAsgAttachemnt(@Body JsonArray jsonArray,
                                  Callback<JsonObject> callback);



    /**
     * Fourteen String fields sent in declared order, so a transposed pair such as class and
     * division compiles and posts the wrong ids.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/createclassworkv2")
    void createClasswork(
            @Field(BATCHID) String batchid,
            @Field(ORGGROUPID) String org_group_id,
            @Field(CLASSID) String classid,
            @Field(CLASSWORKDATE) String classworkdate,
            @Field(CLASSWORK) String classwork,
            @Field(CLASSWORKID) String classworkid,
            @Field(DIVISIONID) String divisionid,
            @Field(EMPLOYEEID) String employeeid,
            @Field(HOMEWORKENDDATE) String homeworkenddate,
            @Field(HOMEWORK) String homework,
            @Field(ORGID) String org_id,
            @Field(SUBJECTID) String subjectid,
            @Field(UNIQUETEXT) String uniquetext,
            @Field(USERID) String userid,
            Callback<CreateClassworkResponse> call);


    /**
     * The whole assignment is the JsonObject body, and the reply is read raw.
     */
    @POST("/api/communication/createassignment")
    void createAssignment(@Body JsonObject jsonObject,
                          Callback<JsonObject> call);

    /**
     * Posts the JsonArray to deleteclassworkattachmentlistv2 and parses
     * DeleteClassworkAttachmentResponse.
     */
    @POST("/api/academicdetail/deleteclassworkattachmentlistv2")
    void deleteAttachemnt(@Body JsonArray jsonArray,
                          Callback<DeleteClassworkAttachmentResponse> call);

    /**
     * deleteBehaviour and deleteBehaviour_new share this path. This one sends a JSON body the
     * caller builds, and the next sends two form fields, so the request formats differ.
     */
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour(
            @Body JsonObject jsonObject,
            Callback<DeleteAlbumResponse> callback);

    /**
     * Sends BehaviourId and OrgGroupId as form fields, both longs.
     */
    @FormUrlEncoded
    @POST("/api/communication/deletebehaviour")
    void deleteBehaviour_new(
            @Field("BehaviourId") long behaviourId,
            @Field("OrgGroupId") long orgGroupId,
            Callback<DeleteAlbumResponse> callback);



    //################################### Update Circular #################################################
    @FormUrlEncoded
    @POST("/api/communication/employeecircularlist")
    void getEmployeeCircularList(@Field("AssigneeId") long assigneeId,
                                 @Field("CircularStartDate") String circularStartDate,
                                 @Field("CircularTypeId") long circularTypeId,
                                 @Field(ORGGRPBATCHID) long orgGroupBatchId,
                                 @Field(ORGGROUPID) long orgGroupId,
                                 @Field(TITLE) String title,
                                 @Field(TOKENKEY) String apiTokenKey,
                                 @Field(USERID) long userId,
                                 Callback<EmployeeCircularListResponse> call);



    /**
     * UniqueText is typed long here, unlike the String used elsewhere, so it goes out as decimal
     * digits only.
     */
    @FormUrlEncoded
    @POST("/api/communication/employeecircularattachmentlist")
    void getEmployeeCircularAttachmentList(@Field(CIRCULARID) long circularId,
                                           @Field(ORGGROUPID) long orgGroupId,
                                           @Field(TOKENKEY) String apiTokenKey,
                                           @Field(UNIQUETEXT) long uniqueText,
                                           @Field(USERID) long userId,
                                           Callback<GetEmployeeCircularAttachmentListResponse> call);

    /**
     * The overload that takes a single long ClassId and posts to circulardivisionlist.
     */
    @FormUrlEncoded
    @POST("/api/communication/circulardivisionlist")
    void getDivisionList(
            @Field(CLASSID) long classId,
            Callback<List<GetDivisionListResponse>> call);

    /**
     * Lists classes for one long DepartmentId.
     */
    @FormUrlEncoded
    @POST("/api/communication/circularclasslist")
    void getClassList(
            @Field(DEPARTMENTID) long departmentId,
            Callback<List<GetClassListResponse>> call);



    /**
     * getEmployeeInfo and getEmployeeInfoSearch share this path. This one sends a JSON body, and
     * the other sends OrgId and UserIdNo as form fields with a different response type.
     */
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfo(@Body JsonObject jsonObject,
                          Callback<GetEmployeeSearchResponse> call);

    /**
     * The literal key is "UserIdNo", not the "IdNo" that the student search uses.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeeinfo")
    void getEmployeeInfoSearch(
            @Field(ORGID) String orgId,
            @Field("UserIdNo") String userIdNo,
            Callback<EmployeeInfo_Response> call);

    /**
     * Same path as getStudentMoreInfo, but this one posts a JsonObject body and reads a raw
     * JsonObject, while that one sends six form fields and parses a typed response.
     */
    @POST("/api/student/studentfullprofile")
    void getStudentInfo(@Body JsonObject jsonObject,
                        Callback<JsonObject> call);




    /**
     * Keyed by ClassworkId, OrgId and OrgGroupId.
     */
    @FormUrlEncoded
    @POST("/api/academicdetail/deleteclassworkv2")
    void deleteClasswork(
            @Field(CLASSWORKID) String classworkId,
            @Field(ORGID) String org_id,
            @Field(ORGGROUPID) String org_group_id,
            Callback<JsonObject> call);





    /**
     * Lists students for one long DivisionId.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentlist")
    void getStudentList(
            @Field("DivisionId") long divisionId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String token_key,
            @Field("UserId") long UserId,
            Callback<StudentListResponse> call);


    /**
     * OSTypeId and OrgGroupId are longs, but VersionCode stays a String, so a version such as "12"
     * is sent as text.
     */
    @FormUrlEncoded
    @POST(Common_path + "/mobileappversioncheckv2")
    void get_Check_Version(
            @Field("OSTypeId") long OSTypeId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("VersionCode") String VersionCode,
            Callback<CheckVersion> callback);

    /**
     * Six form fields, with TokenKey last among them.
     */
    @FormUrlEncoded
    @POST("/api/student/studentfullprofile")
    void getStudentMoreInfo(
            @Field("StudentId") long StudentId,
            @Field("OrgId") long orgId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long org_group_Id,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,

            Callback<StudentMoreProfileResponse> callback);

    /**
     * PayrollYearId, which getPayRollSlip needs, is not sent here; this call sends only employee,
     * org group, token and user.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeepayrollYear")
    void getEmployeeRollYear(
            @Field("EmployeeId") long EmployeeId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,

            Callback<GetEmployeeRollYearListResponse> callback);

    /**
     * Needs the long PayrollYearId together with EmployeeId.
     */
    @FormUrlEncoded
    @POST("/api/employee/payrollpayslip")
    void getPayRollSlip(
            @Field("EmployeeId") long EmployeeId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("PayrollYearId") long PayrollYearId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,

            Callback<GetPayrollSlipResponse> callback);

    /**
     * Same field set as getStudentTimeTable except that EmployeeId replaces StudentId.
     */
    @FormUrlEncoded
    @POST("/api/employee/employeetimetable")
    void getEmployeeTimeTable(
            @Field("EmployeeId") long EmployeeId,
            @Field("OrgId") long OrgId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long org_group_Id,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<EmployeeTimeTableResponse> callback);


    /**
     * Mirrors getEmployeeTimeTable with StudentId in place of EmployeeId.
     */
    @FormUrlEncoded
    @POST("/api/student/mytimetable")
    void getStudentTimeTable(
            @Field("StudentId") long StudentId,
            @Field("OrgId") long OrgId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long org_group_Id,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<StudentTimeTableResponse> callback);

    /**
     * Only BatchId and UserSourceId are sent.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresult")
    void getResults(
            @Field(BATCHID) String batchId,
            @Field(USERSRCID) String userSrcId,
            Callback<List<Results>> call);

    /**
     * Six String fields in the order source, academic, batch, exam type, exam and result.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/myresultdetailv2")
    void getResultsDetailV2(
            @Field(USERSRCID) String userSrcId,
            @Field(ACADEMICID) String academicId,
            @Field(BATCHID) String batchId,
            @Field(EXAMTYPEID) String examTypeId,
            @Field(EXAMID) String examId,
            @Field(RESULTID) String resultId,
            Callback<List<ResultsDetail>> call);

    /**
     * Pairs SyncedUploadResultId with batch, org and source.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentresultlist")
    void getResultSheetList(
            @Field(BATCHID) String batchId,
            @Field(SYNCUPLOADRESID) String syncedUploadResultId,
            @Field(ORGID) String orgId,
            @Field(USERSRCID) String userSrcId,
            Callback<List<ResultSheets>> call);

    /**
     * All ids are longs, with TokenKey last.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/studentexamschedule")
    void getExamList(
            @Field("AcademicId") long academicId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("UserId") long userId,
            @Field("TokenKey") String tokenKey,
            Callback<ExamListResponse> call);




    /**
     * Unlike getStudentMoreInfo, this keys the lookup by IdNo text with BatchId and OrgId.
     */
    @FormUrlEncoded
    @POST("/api/communication/studentinfo")
    void getStudentInfoSearch(
            @Field(BATCHID) String batchId,
            @Field(ID_NO) String idNo,
            @Field(ORGID) String orgId,
            Callback<Student_Response> call);


    //Fees
    @FormUrlEncoded
    @POST("/api/fee/myfeelist")
    void getFees(@Field("BatchId") String batchId,
                 @Field("UserSourceId") String userSourceId,
                 Callback<List<Fees>> callback);


    /**
     * A bodiless GET with no parameters; the reply is parsed as a String.
     */
    @GET("/api/common/serverdatetime")
    void getServerDateTime(Callback<String> callback);




    /*ONLINE FEES*/
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongrouplist")
    void getStudentColletionGroupList(
            @Field("UserSourceId") long userSourceId,
            @Field("BatchId") long batchId,
            @Field("ReceiptBookId") long receiptBookId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("UserId") long userId,
            @Field("TokenKey") String tokenKey,
            Callback<StudentCollectionGroupListResponse> callback);
    /**
     * CollectionGroupIds is one String field, so several ids travel as a single text value whose
     * format the caller decides.
     */
    @FormUrlEncoded
    @POST("/api/fee/studentcollectiongroupfeedetails")
    void getFeeDetails(
            @Field("BatchId") long batchId,
            @Field("CollectionGroupIds") String collectionGroupIds,
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            @Field("UserSourceId") long userSourceId,
            Callback<StudentCollectionFeeDetailListResponse> callback);



    /**
     * OrgGroupId is an int here rather than a long; either way it goes out as decimal text.
     */
    @FormUrlEncoded
    @POST("/api/fee/receiptbooklist")
    void getReceiptBookList(
            @Field("StudentId") long StudentId,
            @Field("BatchId") long batchId,
            @Field("OrgGroupId") int OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long UserId,
            Callback<ReceiptBookListResponse> callback);



    /**
     * FeeSetupIds, like CollectionGroupIds, is one text field. UserCode is a String, sent next to
     * the long UserId.
     */
    @FormUrlEncoded
    @POST("/api/fee/validatepreviouspayment")
    void validatePreviousPayment(
            @Field("AcademicId") long academicId,
            @Field("FeeSetupIds") String feeSetupIds,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("ReceiptBookId") long ReceiptBookId,
            @Field("TokenKey") String tokenKey,
            @Field("UserCode") String userCode,
            @Field("UserId") long UserId,
            Callback<ValidatePreviousPaymentResponse> callback);


    /**
     * PayAmount is a double sent via its Java text form: 1250.5 becomes "1250.5", but 12500000.0
     * becomes "1.25E7" because Java switches to exponent form at ten million. OSTypeId is an int.
     */
    @FormUrlEncoded
    @POST("/api/fee/createpaymenttransaction")
    void createPaymentTransaction(
            @Field("OSTypeId") int OSTypeId,
            @Field("FunctionalityId") long functionalityId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("PayAmount") double payAmount,
            @Field("PayerSourceId") long payerSourceId,
            @Field("PayerSourceTypeId") long payerSourceTypeId,
            @Field("TokenKey") String tokenKey,
            @Field("TransactionSourceId") long TransactionSourceId,
            @Field("TransactionSourceTypeId") long TransactionSourceTypeId,
            @Field("TransactionStatusId") long TransactionStatusId,
            @Field("UserId") long userId,
            Callback<CreatePaymentTransactionResponse> callback);

    /**
     * Three doubles (fee, net, penalty) plus a JSONArray sent as its JSON text, with the same
     * double text form as createPaymentTransaction.
     */
    @FormUrlEncoded
    @POST("/api/fee/addonlinefee")
    void addOnlineFee(
            @Field("FeeAmount") double FeeAmount,
            @Field("NetAmount") double NetAmount,
            @Field("OnlineFeeDetailXml") JSONArray OnlineFeeDetailXml,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("PenaltyAmount") double PenaltyAmount,
            @Field("ReceiptBookId") long ReceiptBookId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("UserSourceId") long UserSourceId,
            @Field("StudentId") long studentId,
            @Field("BatchId") long batchId,
            Callback<AddOnlineFeeResponse> callback);

    /**
     * BankTransactionId is a long, while MerchantTransactionId and CardNumber are Strings;
     * TransactionResponse is passed through as raw text.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatepaymenttransaction")
    void updatePaymentTransaction(
            @Field("BankName") String bankName,
            @Field("BankTransactionId") long BankTransactionId,
            @Field("CardNumber") String CardNumber,
            @Field("MerchantTransactionId") String MerchantTransactionId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("PaymentTransactionId") long PaymentTransactionId,
            @Field("PaymentType") String PaymentType,
            @Field("TokenKey") String TokenKey,
            @Field("TransactionResponse") String TransactionResponse,
            @Field("UserId") long UserId,
            Callback<UpdatePaymentTransactionResponse> callback);

    /**
     * TransactionRequest is one String field carrying whatever text the caller built.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionrequest")
    void updateTransactionRequest(
            @Field("OrgGroupId") long orgGroupId,
            @Field("PaymentTransactionId") long paymentTransactionId,
            @Field("TokenKey") String tokenKey,
            @Field("TransactionRequest") String transactionRequest,
            @Field("UserId") long userId,
            Callback<UpdateTransactionRequestResponse> callback);

    /**
     * Sets a long TransactionStatusId on the PaymentTransactionId given.
     */
    @FormUrlEncoded
    @POST("/api/fee/updatetransactionstatus")
    void updateTransactionStatus(
            @Field("OrgGroupId") long orgGroupId,
            @Field("PaymentTransactionId") long paymentTransactionId,
            @Field("TokenKey") String tokenKey,
            @Field("TransactionStatusId") long transactionStatusId,
            @Field("UserId") long userId,
            Callback<UpdateTransactionStatusResponse> callback);

    /**
     * Needs PayTypeId and PaymentTransactionId along with the org-group batch.
     */
    @FormUrlEncoded
    @POST("/api/fee/createfeereceipt")
    void createFeeReceipt(
            @Field("BankName") String bankName,
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("PayTypeId") long payTypeId,
            @Field("PaymentTransactionId") long paymentTransactionId,
            @Field("TokenKey") String tokenKey,
            @Field("TransactionSourceId") long transactionSourceId,
            @Field("UserId") long userId,
            Callback<CreateFeeReceiptResponse> callback);

    /**
     * The key here is spelled "ReceiptBoookId", which differs from "ReceiptBookId" sent by
     * getStudentColletionGroupList and validatePreviousPayment; these are distinct form keys.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayproductreceiptbookmapping")
    void gatewayProductReceiptBookMapping(
            @Field("GatewayConfigurationId") long gatewayConfigurationId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("ReceiptBoookId") long receiptBookId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GatewayProductionMappingResponse> callback);

    /**
     * Posts to "/api/common/batchlist", not "/api/setup/batchlist" used by get_Batch_list, and the
     * reply is a wrapper object rather than a list.
     */
    @FormUrlEncoded
    @POST("/api/common/batchlist")
    void getBatchListForPayment(
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<BatchListForPaymentResponse> callback);

    /**
     * Three fields: org group, token, user.
     */
    @FormUrlEncoded
    @POST("/api/fee/defaultcurrencysetting")
    void getDefaultCurrencySetting(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetDefaultCurrencyResponse> callback);

    /**
     * Same three-field shape as getDefaultCurrencySetting.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewayconfiguration")
    void getGatewayConfiguration(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GatewayConfigureResponse> callback);

    /**
     * Field order here is OrgGroupId, UserId, TokenKey, unlike its neighbours; the key names, not
     * the order, identify the values.
     */
    @FormUrlEncoded
    @POST("/api/fee/gatewaylist")
    void getGatewayList(
            @Field("OrgGroupId") long orgGroupId,
            @Field("UserId") long userId,
            @Field("TokenKey") String tokenKey,
            Callback<GetGateWayListResponse> callback);

    /**
     * The same three fields as getGatewayConfiguration.
     */
    @FormUrlEncoded
    @POST("/api/fee/onlinepaytypelist")
    void getPayTypeList(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<OnlinePayTypeListResponse> callback);

    /**
     * PaymentGatewayId is a boxed Long, unlike the primitive longs around it; a non-null value
     * goes out as its decimal text.
     */
    @FormUrlEncoded
    @POST("/api/fee/paymentcondition")
    void getPaymentCondition(
            @Field("OrgGroupId") long orgGroupId,
            @Field("PaymentGatewayId") Long paymentGatewayId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<PaymentConditionResponse> callback);

    /**
     * A GET whose single JsonData value goes into the URL query string, URL-encoded; the path
     * carries no "/api" prefix.
     */
    @GET("/merchant-status/getTxnStatus")
    void getTxnStatus(
            @Query("JsonData") String jsonData,
            Callback<JsonObject> callback);


    /**
     * Org group, token and user, as longs and a String.
     */
    @FormUrlEncoded
    @POST("/api/utility/sourcetypelist")
    void getSourceTypeList(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long UserId,
            Callback<GetSourceTypeListResponse> callback);

    /**
     * The album is the JsonObject body, so create and edit differ only in what the caller puts in
     * it.
     */
    @POST("/api/utility/createalbumv2")
    void getCreateEditAlbum1(
            @Body JsonObject dataJsonObject,
            Callback<CreateEditAlbumResponse> callback);

    /**
     * IsDefaultOrgId is a boolean and goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/utility/photocategoryscopelist")
    void getPhotoCategoryScopeList(
            @Field("IsDefaultOrgId") boolean IsDefaultOrgId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("OrgId") long OrgId,
            @Field("PhotoCategoryId") long PhotoCategoryId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<PhotoCategoryScopeListResponse> callback);

    /**
     * Body-only delete; it shares DeleteAlbumResponse with the behaviour deletes.
     */
    @POST("/api/utility/deletealbum")
    void deleteGallaryAlbum(
            @Body JsonObject dataJsonObject,
            Callback<DeleteAlbumResponse> callback);


    //Behaviour v2 get api's
    @FormUrlEncoded
    @POST("/api/communication/behaviourattachmentlist")
    void getBehaviourAttachmentList(
            @Field("BehaviourId") long BehaviourId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UniqueText") String UniqueText,
            @Field("UserId") long UserId,
            Callback<BehaviourAttachmentResponse> callback);

    /**
     * Posts the JsonArray as the body and parses DeleteBehaviourAttachmentResponse.
     */
    @POST("/api/communication/deletebehaviourattachmentlist")
    void deleteBehaviourAttachemnt(
            @Body JsonArray selectedFilesPathlist,
            Callback<DeleteBehaviourAttachmentResponse> callback);

	/*ONLINE TEST*/

    @FormUrlEncoded
    @POST("/api/genralassessment/availabletests")
    void getAvailableTests(
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            @Field("UserSourceId") long UserSourceId,
            @Field("UserSourceTypeId") long UserSourceTypeId,

            Callback<AvailableTestResponse> callback);

    /**
     * Needs a TestId plus source id and type.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantresult")
    void getTestParticipantResult(
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("SourceId") long SourceId,
            @Field("SourceTypeId") long SourceTypeId,
            @Field("TestId") long TestId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,

            Callback<TestParticipantResultResponse> callback);

    /**
     * Needs TestParticipantId as well as TestId.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testquestion")
    void getTestQuestion(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<TestQuestionResponse> callback);

    /**
     * The two question payloads are plain Strings sent as given, unlike the JSONArray fields
     * elsewhere that are converted to JSON text.
     */
    @FormUrlEncoded
    @POST("/api/genralassessment/testparticipantansweradd")
    void submitTest(
            @Field("OrgGroupId") long OrgGroupId,
            @Field("QuestionDetailXml") String QuestionDetailXml,
            @Field("QuestionOptionDetailXml") String QuestionOptionDetailXml,
            @Field("TestId") long TestId,
            @Field("TestParticipantId") long TestParticipantId,
            @Field("TokenKey") String TokenKey,
            @Field("UserId") long UserId,
            Callback<SubmitTestResponse> callback);

    /*Pay Tm*/
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getChecksum(
            @Field("CALLBACK_URL") String callback_url,
            @Field("CHANNEL_ID") String channel_id,
            @Field("CUST_ID") String cust_id,
            @Field("INDUSTRY_TYPE_ID") String industry_type_id,
            @Field("MERCHANTKEY") String merchant_key,
            @Field("MID") String mid,
            @Field("ORDER_ID") String order_id,
            @Field("OrgGroupId") long org_group_id,
            @Field("TXN_AMOUNT") String amount,
            @Field("TokenKey") String token_key,
            @Field("UserId") long user_id,
            @Field("WEBSITE") String website,

            Callback<Checksum> callback);

    /**
     * Posts to the same path as getChecksum but sends only four fields. IsStatusCheck is a boolean
     * that goes out as "true" or "false".
     */
    @FormUrlEncoded
    @POST("/api/fee/paytmchecksum")
    void getPostResponseChecksum(
            @Field("ORDER_ID") String orderId,
            @Field("IsStatusCheck") boolean IsStatusCheck,
            @Field("MID") String MID,
            @Field("MERCHANTKEY") String MERCHANTKEY,

            Callback<Checksum> callback);



    // Datewise Attendence

    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void getMonthwiseList(
            @Field("EmployeeId") long EmployeeId,
            @Field("BatchId") long BatchId,
            @Field("Month") long Month,
            @Field("OrgGroupId") long OrgGroupId,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<DatewiseResponse> callback);

    /**
     * Sends the same six fields to the same path as getMonthwiseList; only the parameter names
     * differ, so the two calls produce identical requests.
     */
    @FormUrlEncoded
    @POST("/api/attendance/datewiseattendancestrength")
    void datewiseattendancestrengthList(
            @Field("EmployeeId") long EmployeeId,
            @Field("BatchId") long BatchId,
            @Field("Month") long Month,
            @Field("OrgGroupId") long org_group_Id,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,
            Callback<DatewiseResponse> callback);

    /**
     * Five fields with no Month, unlike the datewise calls.
     */
    @FormUrlEncoded
    @POST("/api/attendance/genderwisestrength")
    void genderwisestrengthList(
            @Field("EmployeeId") long EmployeeId,
            @Field("BatchId") long BatchId,
            @Field("OrgGroupId") long org_group_Id,
            @Field("UserId") long UserId,
            @Field("TokenKey") String TokenKey,

            Callback<GenderwiseStrengthResponse> callback);

    /**
     * Same five-field shape as genderwisestrengthList, on the categorywisestrength path.
     */
    @FormUrlEncoded
    @POST("/api/attendance/categorywisestrength")
    void categorywisestrengthList(
            @Field("EmployeeId") long EmployeeId,
            @Field("BatchId") long batchId,
            @Field("OrgGroupId") long orgGroupi,
            @Field("UserId") long userId,
            @Field("TokenKey") String tokenKey,
            Callback<CategorywiseStrengthResponse> callback);

    /**
     * Six String fields, including DepartmentId and EmployeeGroupId.
     */
    @FormUrlEncoded
    @POST("/api/employee/mystafflist")
    void getMyStaffList(
            @Field(BATCHID) String batchId,
            @Field(ORGID) String org_id,
            @Field(DEPARTMENTID) String department_id,
            @Field(EMPLOYEEGROUPID) String group_employee_id,
            @Field(USERSRCID) String userSourceId,
            @Field(USERSRCTYPEID) String user_source_type_id,
            Callback<List<MyStaff>> callback);


    /* MY TASK */

    @FormUrlEncoded
    @POST("/api/communication/assigntaskiscompleted")
    void assignedTaskIsCompleted(
            @Field("AssignTaskId") long assignTaskId,
            @Field("IsCompleted") boolean isCompleted,
            @Field("UserId") long userId,
            Callback<AssignTaskIsCompletedResponse> callback);

    /**
     * IsClosed and IsCompleted are booleans sent as "true" or "false". DueDate and StartDate are
     * caller text.
     */
    @FormUrlEncoded
    @POST("/api/communication/createassigntask")
    void createAssignTask(
            @Field("AssignTaskId") long assignTaskId,
            @Field("AssignedToSourceId") long assignedToSourceId,
            @Field("AssignedToSourceTypeId") long assignedToSourceTypeId,
            @Field("DueDate") String dueDate,
            @Field("IsClosed") boolean isClosed,
            @Field("IsCompleted") boolean isCompleted,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("Remark") String remark,
            @Field("StartDate") String startDate,
            @Field("UserId") long userId,
            Callback<CreateAssigneeTaskResponse> callback);

    /**
     * The JsonObject body names what to delete.
     */
    @POST("/api/communication/deleteassigntask")
    void deleteAssignedTask(
            @Body JsonObject jsonObject,
            Callback<DeleteAssignedTaskResponse> callback);

    /**
     * SyncedDateTime is a String sent with OrgId and UserId.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntaskbyme")
    void getAssignedTasksByMe(
            @Field("OrgId") long orgId,
            @Field("SyncedDateTime") String syncedDateTime,
            @Field("UserId") long userId,
            Callback<List<AssignTaskResponse>> callback);

    /**
     * Keyed by UserSourceId and UserSourceTypeId rather than UserId, unlike getAssignedTasksByMe.
     */
    @FormUrlEncoded
    @POST("/api/communication/assigntasktome")
    void getAssignedTasksToMe(
            @Field("OrgId") long orgId,
            @Field("SyncedDateTime") String syncedDateTime,
            @Field("UserSourceId") long userSourceId,
            @Field("UserSourceTypeId") long userSourceTypeId,
            Callback<List<AssignTaskToMeResponse>> callback);


    /* ADVERTISEMENT */

    @FormUrlEncoded
    @POST("/api/Alert/advertiseconfiguration")
    void checkAdvertisementConfiguration(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<CheckAdvertisementConfigurationResponse> callback);

    /**
     * The path segment "Alert" is capitalised here, while getDivSendalert uses "alert"; paths are
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advendorlist")
    void getAdVender(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetAdVenderResponse> callback);

    /**
     * Same three-field shape as getAdVender.
     */
    @FormUrlEncoded
    @POST("/api/Alert/advertisementkey")
    void getAdvertisementKey(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetAdvertisementKeyResponse> callback);


    /* TRANSPORT */

    @FormUrlEncoded
    @POST("/api/transport/myrouteinfogrid")
    void getMyRouteDetail(
            @Field("BusrouteId") long busRouteId,
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<MyRouteDetailResponse> callback);

    /**
     * Keyed by SourceId with org-group batch and org group.
     */
    @FormUrlEncoded
    @POST("/api/transport/myrouteinfo")
    void getMyRouteInfo(
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("SourceId") long sourceId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<MyRouteInfoResponse> callback);

    /**
     * The same five fields as getMyRouteInfo.
     */
    @FormUrlEncoded
    @POST("/api/transport/trackmybus")
    void getTrackMyBus(
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("SourceId") long sourceId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetTrackMyBusResponse> callback);

    /**
     * A GET with lower-case query keys "token" and "studentid", appended to the URL.
     */
    @GET("/webservice")
    void getVTSLiveTracking(
            @Query("token") String token,
            @Query("studentid") String studentId,
            Callback<JsonObject> callback);

    /**
     * Org group, token and user only.
     */
    @FormUrlEncoded
    @POST("/api/transport/vtsvendor")
    void getVTSVender(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetVtsVenderResponse> callback);


    /* YOUTUBE */

    @FormUrlEncoded
    @POST("/api/communication/youtubesetting")
    void getYoutubeChannelId(
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetYoutubeChannelResponse> callback);

    /**
     * A GET whose five values all go into the query string; maxResults is an int, sent as its
     * decimal text.
     */
    @GET("/search")
    void getYoutubeVideos(
            @Query("key") String key,
            @Query("channelId") String channelId,
            @Query("part") String part,
            @Query("order") String order,
            @Query("maxResults") int maxResults,
            Callback<YoutubeGetDataResponse> callback);


    /* MIS */

    @FormUrlEncoded
    @POST("/api/MIS/misdashboard")
    void getFeeReceiptAmount(
            @Field("BatchId") long batchId,
            @Field("OrgGroupBatchId") long orgGroupBatchId,
            @Field("OrgGroupId") long orgGroupId,
            @Field("OrgId") long orgId,
            @Field("SourceId") long sourceId,
            @Field("SourceTypeId") long sourceTypeId,
            @Field("TaskId") long taskId,
            @Field("TodayDate") String todayDate,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetFeeReceiptAmountResponse> callback);

    /**
     * Three fields: org group, token, user.
     */
    @FormUrlEncoded
    @POST("/api/MIS/misdashboardpermission")
    void getMisDashboardPermission(
            @Field("OrgGroupId") long orgGroupId,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetMisPermissionResponse> callback);


    /* LOST AND FOUND */

    @FormUrlEncoded
    @POST("/api/frontoffice/lostfoundregister")
    void getLostAndFoundRegisterList(
            @Field("FromDate") String fromDate,
            @Field("OrgGroupId") long orgGroupId,
            @Field("ToDate") String toDate,
            @Field("TokenKey") String tokenKey,
            @Field("UserId") long userId,
            Callback<GetLostRegisterResponse> callback);


}
