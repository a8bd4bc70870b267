// Stands in for the school's server: a student's homework and classwork, assignments, attendance register, exam results and result sheets.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * The student's side of homework.json's tables. Rows keep the names and the yyyy-MM-dd dates a
 * teacher's screens send (ClassworkDate, HomeWorkEndDate, AssignedDate, DueDate ...); a student is
 * found by UserSourceId and BatchId in "academics", and a row naming BatchId, ClassId, DivisionId
 * or AcademicId is for the students it names. Dates go back as dd/MM/yyyy, files as full URLs.
 */
final class HomeworkApi {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    private HomeworkApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("homework.json");
        HomeworkApi api = new HomeworkApi(server.store());
        server.on("POST", "/api/activity/myclassworklistv2", api::classworks);
        server.on("POST", "/api/academicdetail/classworkattachmentlistv2", api::classworkAttachments);
        server.on("POST", "/api/communication/assigmentlistv2", api::assignments);
        server.on("POST", "/api/communication/assignmentattachmentlistv2", api::assignmentAttachments);
        server.on("POST", "/api/attendance/studentattendance", api::attendance);
        server.on("POST", "/api/attendance/studentmonthlyattendance", api::monthlyAttendance);
        server.on("POST", "/api/genralassessment/myresult", api::results);
        server.on("POST", "/api/genralassessment/myresultdetailv2", api::resultDetail);
        server.on("POST", "/api/communication/studentresultlist", api::resultSheets);
    }

    /** getHomeworkList: the classwork and homework of the student's division on the day FromDate. */
    Object classworks(Request r) {
        JsonObject academic = academic(r.text("UserSourceId"), r.text("BatchId"));
        JsonArray reply = new JsonArray();
        for (JsonObject work : store.where("classworks", "ClassworkDate", r.text("FromDate"))) {
            if (forStudent(work, academic)) {
                JsonObject row = new JsonObject();
                row.addProperty("ClassworkId", Store.text(work, "Id"));
                row.addProperty("BatchId", Store.text(work, "BatchId"));
                row.addProperty("SubjectName", title("subjects", Store.text(work, "SubjectId")));
                row.addProperty("TeacherName", Store.text(store.find("employees", "Id", Store.text(work, "EmployeeId")), "EmployeeName"));
                row.addProperty("ClassWork", Store.text(work, "Classwork"));
                row.addProperty("HomeWork", Store.text(work, "Homework"));
                row.addProperty("WorkStartDate", shown(Store.text(work, "ClassworkDate")));
                row.addProperty("WorkEndDate", shown(Store.text(work, "HomeWorkEndDate")));
                row.addProperty("AttachmentCount", String.valueOf(store.where("classworkAttachments", "ClassworkId", Store.text(work, "Id")).size()));
                reply.add(row);
            }
        }
        return reply;
    }

    /** getHomeworkAttachmentList: the files of one classwork. */
    Object classworkAttachments(Request r) {
        return files(r, "classworkAttachments", "ClassworkId");
    }

    /** getAssignmentList: the student's assignments of the batch newer than SyncedAssignmentId. */
    Object assignments(Request r) {
        JsonObject academic = academic(r.text("UserSourceId"), r.text("BatchId"));
        JsonArray reply = new JsonArray();
        for (JsonObject assignment : store.where("assignments", "BatchId", r.text("BatchId"))) {
            if (Store.number(assignment, "Id") > r.number("SyncedAssignmentId") && forStudent(assignment, academic)) {
                JsonObject teacher = store.find("users", "Id", Store.text(assignment, "UserId"));
                JsonObject row = new JsonObject();
                row.addProperty("AssignmentId", Store.text(assignment, "Id"));
                row.addProperty("Title", Store.text(assignment, "Title"));
                row.addProperty("Remark", Store.text(assignment, "Remark"));
                row.addProperty("SubjectName", title("subjects", Store.text(assignment, "SubjectId")));
                row.addProperty("CreatedUserName", Store.text(store.find("employees", "Id", Store.text(teacher, "UserSourceId")), "EmployeeName"));
                row.addProperty("StartDate", shown(Store.text(assignment, "AssignedDate")));
                row.addProperty("EndDate", shown(Store.text(assignment, "DueDate")));
                row.addProperty("AttachmentCount", String.valueOf(store.where("assignmentAttachments", "AssignmentId", Store.text(assignment, "Id")).size()));
                reply.add(row);
            }
        }
        return reply;
    }

    /** getAssignmentAttachmentListv2: the files of one assignment. */
    Object assignmentAttachments(Request r) {
        return files(r, "assignmentAttachments", "AssignmentId");
    }

    /**
     * getStudentsAttendance1: the register's days of the month for the student (AcademicId). Each
     * row also carries the month's holidays as day numbers ("WeekOffs", which the app marks and
     * counts as holidays) and the weekly days off as week columns, 0 = Sunday ("Holidays", which
     * the app's calendar tints).
     */
    Object attendance(Request r) {
        JsonObject academic = store.find("academics", "Id", r.text("AcademicId"), "BatchId", r.text("BatchId"));
        JsonArray reply = new JsonArray();
        if (academic == null || r.number("ForMonth") < 1 || r.number("ForMonth") > 12) {
            return reply;
        }
        String orgId = Store.text(store.find("batches", "Id", r.text("BatchId")), "OrgId");
        List<String> holidays = new ArrayList<>();
        for (JsonObject holiday : store.where("holidays", "OrgId", orgId)) {
            LocalDate day = LocalDate.parse(Store.text(holiday, "Date"));
            if (day.getMonthValue() == r.number("ForMonth") && day.getYear() == r.number("ForYear")) {
                holidays.add(String.valueOf(day.getDayOfMonth()));
            }
        }
        List<String> weekOffs = new ArrayList<>();
        for (JsonObject weekOff : store.where("weekOffs", "OrgId", orgId)) {
            weekOffs.add(Store.text(weekOff, "DayOfWeek"));
        }
        for (JsonObject mark : register(academic, r.text("AttendanceTypeId"))) {
            LocalDate day = LocalDate.parse(Store.text(mark, "AttendanceDate"));
            if (day.getMonthValue() == r.number("ForMonth") && day.getYear() == r.number("ForYear")) {
                JsonObject row = new JsonObject();
                row.addProperty("DayNo", String.valueOf(day.getDayOfMonth()));
                row.addProperty("Presence", Store.text(mark, "Presence"));
                row.addProperty("WeekOffs", holidays.isEmpty() ? "0" : String.join(",", holidays));
                row.addProperty("Holidays", String.join(",", weekOffs));
                reply.add(row);
            }
        }
        return reply;
    }

    /** getStudentsAttendanceMonthWise1: each month of the student's register, counted. */
    Object monthlyAttendance(Request r) {
        JsonObject academic = store.find("academics", "Id", r.text("AcademicId"), "BatchId", r.text("BatchId"));
        TreeMap<LocalDate, List<JsonObject>> months = new TreeMap<>();
        for (JsonObject mark : academic == null ? new ArrayList<JsonObject>() : register(academic, "1")) {
            LocalDate month = LocalDate.parse(Store.text(mark, "AttendanceDate")).withDayOfMonth(1);
            months.computeIfAbsent(month, m -> new ArrayList<>()).add(mark);
        }
        JsonArray reply = new JsonArray();
        for (LocalDate month : months.keySet()) {
            int absent = 0;
            List<String> absentDays = new ArrayList<>();
            for (JsonObject mark : months.get(month)) {
                if (Store.text(mark, "Presence").equals("A")) {
                    absent++;
                    absentDays.add(shown(Store.text(mark, "AttendanceDate")));
                }
            }
            int total = months.get(month).size();
            JsonObject row = new JsonObject();
            row.addProperty("ForMonth", String.valueOf(month.getMonthValue()));
            row.addProperty("ForYear", String.valueOf(month.getYear()));
            row.addProperty("ForMonthInWord", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            row.addProperty("TotalCount", String.valueOf(total));
            row.addProperty("AttendanceCount", String.valueOf(total - absent));
            row.addProperty("PresentCount", String.valueOf(total - absent));
            row.addProperty("AbsentCount", String.valueOf(absent));
            row.addProperty("AveragePresence", String.format(Locale.ROOT, "%.2f", 100.0 * (total - absent) / total));
            row.addProperty("AbsentDays", String.join(", ", absentDays));
            reply.add(row);
        }
        return reply;
    }

    /** getResults: the student's results of the batch, one per exam. */
    Object results(Request r) {
        JsonObject academic = academic(r.text("UserSourceId"), r.text("BatchId"));
        JsonArray reply = new JsonArray();
        for (JsonObject result : store.where("results", "AcademicId", Store.text(academic, "Id"), "BatchId", r.text("BatchId"))) {
            JsonObject exam = store.find("resultExams", "Id", Store.text(result, "ExamId"));
            JsonObject row = new JsonObject();
            row.addProperty("ResultId", Store.text(result, "Id"));
            row.addProperty("ExamId", Store.text(exam, "Id"));
            row.addProperty("ExamTypeId", Store.text(exam, "ExamTypeId"));
            row.addProperty("ExamName", Store.text(exam, "Title"));
            reply.add(row);
        }
        return reply;
    }

    /**
     * getResultsDetailV2: one row per subject of the result, each with the result's totals,
     * percentage, rank and percentile among the exam's results, and the exam's display flags.
     */
    Object resultDetail(Request r) {
        JsonObject result = store.find("results", "Id", r.text("ResultId"), "ExamId", r.text("ExamId"), "AcademicId", r.text("AcademicId"));
        JsonArray reply = new JsonArray();
        if (result == null) {
            return reply;
        }
        JsonObject exam = store.find("resultExams", "Id", Store.text(result, "ExamId"));
        long[] total = totals(result);
        int rank = 1;
        int notAbove = 0;
        List<JsonObject> all = store.where("results", "ExamId", Store.text(result, "ExamId"));
        for (JsonObject other : all) {
            long[] marks = totals(other);
            rank += marks[1] > total[1] ? 1 : 0;
            notAbove += marks[1] <= total[1] ? 1 : 0;
        }
        for (JsonObject mark : store.where("resultMarks", "ResultId", Store.text(result, "Id"))) {
            JsonObject row = Store.pick(exam, "IsRank", "IsPercentage", "IsPercentile", "IsResultGrade", "IsResultStatus",
                    "IsSubjectMark", "IsSubjectGrade", "IsDisplayTotalMark");
            row.addProperty("ExamName", Store.text(exam, "Title"));
            row.addProperty("ExamId", Store.text(exam, "Id"));
            row.addProperty("ResultsId", Store.text(result, "Id"));
            row.addProperty("SubjectCode", title("subjects", Store.text(mark, "SubjectId")));
            row.addProperty("Maximum", Store.text(mark, "Maximum"));
            row.addProperty("Obtain", Store.text(mark, "Obtain"));
            row.addProperty("SubjectGrade", Store.text(mark, "SubjectGrade"));
            row.addProperty("TotalMarks", String.valueOf(total[0]));
            row.addProperty("TotalObtain", String.valueOf(total[1]));
            row.addProperty("Percentage", String.format(Locale.ROOT, "%.2f", total[0] == 0 ? 0.0 : 100.0 * total[1] / total[0]));
            row.addProperty("Percentile", String.format(Locale.ROOT, "%.2f", 100.0 * notAbove / all.size()));
            row.addProperty("Rank", String.valueOf(rank));
            row.addProperty("ResultGrade", Store.text(result, "ResultGrade"));
            row.addProperty("ResultStatus", Store.text(result, "ResultStatus"));
            reply.add(row);
        }
        return reply;
    }

    /** getResultSheetList: the student's report cards of the batch newer than SyncedUploadResultId. */
    Object resultSheets(Request r) {
        JsonObject academic = academic(r.text("UserSourceId"), r.text("BatchId"));
        JsonArray reply = new JsonArray();
        for (JsonObject sheet : store.where("resultSheets", "AcademicId", Store.text(academic, "Id"), "BatchId", r.text("BatchId"))) {
            if (Store.number(sheet, "Id") > r.number("SyncedUploadResultId")) {
                JsonObject row = Store.pick(sheet, "Id", "Title", "BatchId");
                row.addProperty("ExamDate", shown(Store.text(sheet, "ExamDate")));
                row.addProperty("FilePath", r.base() + Store.text(sheet, "Path"));
                reply.add(row);
            }
        }
        return reply;
    }

    /** The attachments of one item: its file name and the URL that serves it. */
    private JsonArray files(Request r, String table, String key) {
        JsonArray reply = new JsonArray();
        for (JsonObject file : store.where(table, key, r.text(key))) {
            JsonObject row = Store.pick(file, key, "FileName");
            row.addProperty("FilePath", r.base() + Store.text(file, "Path"));
            reply.add(row);
        }
        return reply;
    }

    /** The student's register of one attendance type, by date. */
    private List<JsonObject> register(JsonObject academic, String typeId) {
        List<JsonObject> marks = store.where("attendanceRegister", "AcademicId", Store.text(academic, "Id"),
                "BatchId", Store.text(academic, "BatchId"), "AttendanceTypeId", typeId);
        marks.sort(Comparator.comparing(mark -> Store.text(mark, "AttendanceDate")));
        return marks;
    }

    /** Maximum and obtained marks of a result, summed over its subjects. */
    private long[] totals(JsonObject result) {
        long[] total = new long[2];
        for (JsonObject mark : store.where("resultMarks", "ResultId", Store.text(result, "Id"))) {
            total[0] += Store.number(mark, "Maximum");
            total[1] += Store.number(mark, "Obtain");
        }
        return total;
    }

    /** The student (UserSourceId) as enrolled in the batch, or null. */
    private JsonObject academic(String studentId, String batchId) {
        return store.find("academics", "StudentId", studentId, "BatchId", batchId);
    }

    /** Whether the row's batch, class, division and academic, where it names them, are the student's. */
    private static boolean forStudent(JsonObject row, JsonObject academic) {
        if (academic == null) {
            return false;
        }
        JsonObject student = Store.pick(academic, "BatchId", "ClassId", "DivisionId");
        student.addProperty("AcademicId", Store.text(academic, "Id"));
        return AccountApi.meantFor(row, student);
    }

    private String title(String table, String id) {
        return Store.text(store.find(table, "Id", id), "Title");
    }

    private static String shown(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate).format(SHOWN);
    }
}
