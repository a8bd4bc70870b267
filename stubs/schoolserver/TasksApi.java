// Stands in for the school's server: the teacher's assigned tasks, class and subject-wise attendance taking, and strength reports.
package schoolserver;

import static schoolserver.SchoolServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The calls of the teacher's task, attendance and strength screens, answered from tasks.json's
 * tables joined to the students, academics, classes, divisions, subjects and employees of the
 * other seeds. Tasks keep yyyy-MM-dd dates and go back as dd/MM/yyyy. Attendance marks are kept
 * in "attendanceRegister", one row per student, date, attendance type and slot (subject, repeat
 * count, period), with Presence P or A; the student's attendance screen reads type 1 from there.
 */
final class TasksApi {

    static final String STUDENT = "2003";
    static final String EMPLOYEE = "95";

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    private TasksApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("tasks.json");
        TasksApi api = new TasksApi(server.store());
        server.on("GET", "/api/common/serverdatetime", api::serverDateTime);
        server.on("POST", "/api/communication/assigntaskbyme", api::tasksByMe);
        server.on("POST", "/api/communication/createassigntask", api::saveTask);
        server.on("POST", "/api/communication/deleteassigntask", api::deleteTask);
        server.on("POST", "/api/communication/studentinfo", api::studentInfo);
        server.on("POST", "/api/attendance/attendancetypelist", api::attendanceTypes);
        server.on("POST", "/api/attendance/attendanceclasslist", api::attendanceClasses);
        server.on("POST", "/api/attendance/attendancedivisionlist", api::attendanceDivisions);
        server.on("POST", "/api/attendance/attendancesubjectlist", api::attendanceSubjects);
        server.on("POST", "/api/attendance/attendancesubjectbatchlist", api::subjectBatches);
        server.on("POST", "/api/attendance/repeatcountlist", api::repeatCounts);
        server.on("POST", "/api/attendance/studentregisterlistv2", api::studentRegister);
        server.on("POST", "/api/attendance/createstudentregisterv2", api::saveStudentRegister);
        server.on("POST", "/api/attendance/subjectwiseattendancedropdownlist", api::subjectWiseDropdowns);
        server.on("POST", "/api/attendance/attendancegrouponchange", api::attendanceGroupSubject);
        server.on("POST", "/api/attendance/subjectwiseattendanceregister", api::subjectWiseRegister);
        server.on("POST", "/api/attendance/createsubjectwiseattendanceregister", api::saveSubjectWiseRegister);
        server.on("POST", "/api/attendance/categorywisestrength", api::categoryStrength);
        server.on("POST", "/api/attendance/genderwisestrength", api::genderStrength);
        server.on("POST", "/api/attendance/datewiseattendancestrength", api::datewiseStrength);
    }

    /** getServerDateTime: this machine's time. */
    Object serverDateTime(Request r) {
        return new JsonPrimitive(LocalDateTime.now().withNano(0).toString());
    }

    /** getAssignedTasksByMe: the tasks the user (UserId) gave in the organisation, newest first. */
    Object tasksByMe(Request r) {
        List<JsonObject> tasks = store.where("assignTasks", "UserId", r.text("UserId"), "OrgId", r.text("OrgId"));
        tasks.sort(Comparator.comparingLong((JsonObject task) -> Store.number(task, "Id")).reversed());
        JsonArray reply = new JsonArray();
        for (JsonObject task : tasks) {
            JsonObject assignee = assignee(Store.text(task, "UserSourceTypeId"), Store.text(task, "UserSourceId"));
            JsonObject row = Store.pick(task, "Remark", "IsCompleted", "IsClosed");
            row.addProperty("AssignTaskId", Store.number(task, "Id"));
            row.addProperty("AssignedToSourceId", Store.number(task, "UserSourceId"));
            row.addProperty("AssignedToSourceTypeId", Store.number(task, "UserSourceTypeId"));
            row.addProperty("AssignedToName", name(assignee));
            row.addProperty("AssignedToCode", code(assignee));
            row.addProperty("StartDate", shown(Store.text(task, "StartDate")));
            row.addProperty("DueDate", shown(Store.text(task, "DueDate")));
            row.addProperty("IsDeleted", false);
            reply.add(row);
        }
        return reply;
    }

    /**
     * createAssignTask: a new task (AssignTaskId 0) from the user to a student (2003) or an
     * employee (95) of the organisation, or a change to one the user gave.
     */
    Object saveTask(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "OrgId", r.text("OrgId"));
        JsonObject assignee = assignee(r.text("AssignedToSourceTypeId"), r.text("AssignedToSourceId"));
        if (user == null || assignee == null || (r.text("AssignedToSourceTypeId").equals(EMPLOYEE) && !Store.text(assignee, "OrgId").equals(r.text("OrgId")))) {
            return status("0", "The assignee was not found.");
        }
        JsonObject task;
        if (r.number("AssignTaskId") == 0) {
            task = store.add("assignTasks", store.update(new JsonObject(), "OrgGroupId", r.number("OrgGroupId"), "OrgId", r.number("OrgId"),
                    "UserId", r.number("UserId"), "AssignedBySourceId", Store.number(user, "UserSourceId"),
                    "AssignedBySourceTypeId", Store.number(user, "UserSourceTypeId")));
        } else {
            task = store.find("assignTasks", "Id", r.text("AssignTaskId"), "UserId", r.text("UserId"), "OrgId", r.text("OrgId"));
            if (task == null) {
                return status("0", "The task was not found.");
            }
        }
        store.update(task, "UserSourceTypeId", r.number("AssignedToSourceTypeId"), "UserSourceId", r.number("AssignedToSourceId"),
                "Remark", r.text("Remark"), "StartDate", r.text("StartDate"), "DueDate", r.text("DueDate"),
                "IsCompleted", Boolean.parseBoolean(r.text("IsCompleted")), "IsClosed", Boolean.parseBoolean(r.text("IsClosed")));
        return status("1", r.number("AssignTaskId") == 0 ? "Task assigned successfully." : "Task updated successfully.");
    }

    /** deleteAssignedTask (JSON AssignTaskId, OrgId, UserId): removes a task the user gave. */
    Object deleteTask(Request r) {
        if (store.remove("assignTasks", "Id", r.text("AssignTaskId"), "OrgId", r.text("OrgId"), "UserId", r.text("UserId")) == 0) {
            return status("0", "The task was not found.");
        }
        return status("1", "Task deleted successfully.");
    }

    /** getStudentInfoSearch (BatchId, IdNo, OrgId): the student with that code enrolled in the batch; {} when none. */
    Object studentInfo(Request r) {
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"), "OrgId", r.text("OrgId"));
        JsonObject student = store.find("students", "Code", r.text("IdNo").trim());
        JsonObject academic = batch == null || student == null ? null
                : store.find("academics", "StudentId", Store.text(student, "Id"), "BatchId", Store.text(batch, "Id"));
        JsonObject reply = new JsonObject();
        if (academic != null) {
            reply.addProperty("StudentName", Store.text(student, "FirstName"));
            reply.addProperty("ClassDiv", classDivision(academic));
            reply.addProperty("StudentId", Store.number(student, "Id"));
        }
        return reply;
    }

    /** attendanceTypeList: the organisation's types of daily attendance. */
    Object attendanceTypes(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject type : store.where("attendanceTypes", "OrgId", r.text("OrgId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("AttendanceTypeId", Store.text(type, "Id"));
            row.addProperty("AttendanceType", Store.text(type, "Title"));
            reply.add(row);
        }
        return reply;
    }

    /** attendanceClassList: the classes the employee (UserSourceId) takes attendance for. */
    Object attendanceClasses(Request r) {
        Map<String, JsonObject> classes = new TreeMap<>();
        for (JsonObject division : teacherDivisions(r.text("UserSourceId"), "OrgId", r.text("OrgId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("ClassId", Store.text(division, "ClassId"));
            row.addProperty("ClassTitle", title("classes", Store.text(division, "ClassId")));
            row.addProperty("OrderIndex", Store.text(division, "ClassId"));
            classes.put(Store.text(division, "ClassId"), row);
        }
        JsonArray reply = new JsonArray();
        classes.values().forEach(reply::add);
        return reply;
    }

    /** attendanceDivisionList: the employee's divisions of the class. */
    Object attendanceDivisions(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject division : teacherDivisions(r.text("UserSourceId"), "OrgId", r.text("OrgId"), "ClassId", r.text("ClassId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("DivisionId", Store.text(division, "DivisionId"));
            row.addProperty("DivisionTitle", title("divisions", Store.text(division, "DivisionId")));
            row.addProperty("OrderIndex", Store.text(division, "DivisionId"));
            reply.add(row);
        }
        return reply;
    }

    /** attendanceSubjectList: the subjects the employee teaches in the class. */
    Object attendanceSubjects(Request r) {
        JsonArray reply = new JsonArray();
        if (r.text("UserSourceTypeId").equals(EMPLOYEE)) {
            for (String subject : subjects(teacherDivisions(r.text("UserSourceId"), "OrgId", r.text("OrgId"), "ClassId", r.text("ClassId")))) {
                JsonObject row = new JsonObject();
                row.addProperty("SubjectId", subject);
                row.addProperty("SubjectTitle", title("subjects", subject));
                row.addProperty("OrderIndex", subject);
                reply.add(row);
            }
        }
        return reply;
    }

    /** attendanceSubjectBatchList: the practical batches of a subject in the division. */
    Object subjectBatches(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject batch : store.where("subjectBatches", "BatchId", r.text("BatchId"), "DivisionId", r.text("DivisionId"), "SubjectId", r.text("SubjectId"))) {
            JsonObject row = new JsonObject();
            row.addProperty("SubjectBatchId", Store.text(batch, "Id"));
            row.addProperty("SubjectBatchTitle", Store.text(batch, "Title"));
            reply.add(row);
        }
        return reply;
    }

    /** repeatCountList: the subject's registers already taken in the division that day, and the next one. */
    Object repeatCounts(Request r) {
        long taken = 0;
        for (JsonObject academic : students(r.text("BatchId"), r.text("ClassId"), r.text("DivisionId"), r.number("SubjectBatchId"))) {
            for (JsonObject mark : store.where("attendanceRegister", "AcademicId", Store.text(academic, "Id"), "AttendanceDate", r.text("AttendanceDate"))) {
                if (Store.number(mark, "SubjectId") == r.number("SubjectId") && r.number("SubjectId") != 0) {
                    taken = Math.max(taken, Store.number(mark, "RepeatCount"));
                }
            }
        }
        JsonArray reply = new JsonArray();
        for (long no = 1; no <= taken + 1; no++) {
            JsonObject row = new JsonObject();
            row.addProperty("No", String.valueOf(no));
            reply.add(row);
        }
        return reply;
    }

    /**
     * studentRegisterList: the division's students (of the subject batch, when one is sent) by
     * roll number, each marked as the register of that day and slot holds them, else present.
     * IsDeleted "true" tells the register was taken already.
     */
    Object studentRegister(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject academic : students(r.text("BatchId"), r.text("ClassId"), r.text("DivisionId"), r.number("SubjectBatchId"))) {
            JsonObject mark = mark(academic, r, r.text("AttendanceTypeId"), "RepeatCount", "SubjectId");
            JsonObject student = store.find("students", "Id", Store.text(academic, "StudentId"));
            JsonObject row = new JsonObject();
            row.addProperty("Name", Store.text(student, "FirstName"));
            row.addProperty("RollNo", Store.text(academic, "RollNo"));
            row.addProperty("IDNo", Store.text(student, "Code"));
            row.addProperty("AcademicId", Store.text(academic, "Id"));
            row.addProperty("IsPresent", mark == null || !Store.text(mark, "Presence").equals("A") ? "True" : "False");
            row.addProperty("IsDeleted", String.valueOf(mark != null));
            reply.add(row);
        }
        return reply;
    }

    /** createStudentRegister: keeps each student's mark (Presence [{AcademicId, IsPresent}]) for the day and slot. */
    Object saveStudentRegister(Request r) {
        JsonArray presence = presence(r);
        if (presence == null || presence.size() == 0) {
            return status("0", "No students to mark.");
        }
        boolean taken = false;
        for (JsonElement entry : presence) {
            JsonObject academic = store.find("academics", "Id", Store.text(entry.getAsJsonObject(), "AcademicId"), "BatchId", r.text("BatchId"));
            if (academic == null) {
                continue;
            }
            JsonObject mark = mark(academic, r, r.text("AttendanceTypeId"), "RepeatCount", "SubjectId");
            taken |= mark != null;
            if (mark == null) {
                mark = store.add("attendanceRegister", store.update(new JsonObject(), "BatchId", r.number("BatchId"),
                        "AcademicId", Store.number(academic, "Id"), "AttendanceTypeId", r.number("AttendanceTypeId"),
                        "AttendanceDate", r.text("AttendanceDate"), "SubjectId", r.number("SubjectId"), "RepeatCount", r.number("RepeatCount")));
            }
            store.update(mark, "Presence", Boolean.parseBoolean(Store.text(entry.getAsJsonObject(), "IsPresent")) ? "P" : "A", "UserId", r.number("UserId"));
        }
        return taken ? status("11", "Attendance updated successfully.") : status("1", "Attendance saved successfully.");
    }

    /**
     * getSubjectWiseAttendanceDropdownList: the employee's classes and periods, and their
     * divisions, subjects and attendance groups (of the class sent, or of all with ClassId 0).
     */
    Object subjectWiseDropdowns(Request r) {
        List<JsonObject> divisions = teacherDivisions(r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        Map<String, JsonObject> classes = new TreeMap<>();
        JsonArray divisionList = new JsonArray();
        Map<String, JsonObject> subjectList = new LinkedHashMap<>();
        for (JsonObject division : divisions) {
            String classId = Store.text(division, "ClassId");
            JsonObject klass = store.update(new JsonObject(), "ClassId", Store.number(division, "ClassId"), "ClassTitle", title("classes", classId));
            classes.put(classId, klass);
            if (r.number("ClassId") == 0 || r.text("ClassId").equals(classId)) {
                divisionList.add(store.update(klass.deepCopy(), "DivisionId", Store.number(division, "DivisionId"),
                        "DivisionTitle", title("divisions", Store.text(division, "DivisionId"))));
                for (JsonElement subject : division.getAsJsonArray("Subjects")) {
                    subjectList.put(classId + "/" + subject.getAsString(), store.update(klass.deepCopy(), "SubjectId", subject.getAsLong(),
                            "SubjectName", title("subjects", subject.getAsString())));
                }
            }
        }
        JsonArray groups = new JsonArray();
        for (JsonObject group : store.where("attendanceGroups", "EmployeeId", r.text("UserSourceId"), "BatchId", r.text("BatchId"))) {
            if (r.number("ClassId") == 0 || r.text("ClassId").equals(Store.text(group, "ClassId"))) {
                groups.add(store.update(Store.pick(group, "Id", "Title", "ClassId"), "ClassTitle", title("classes", Store.text(group, "ClassId"))));
            }
        }
        JsonArray periods = new JsonArray();
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"));
        for (JsonObject period : store.where("periodNumbers", "OrgId", Store.text(batch, "OrgId"))) {
            periods.add(Store.pick(period, "Id", "Title"));
        }
        JsonObject reply = result(1, "");
        reply.add("ClassList", array(classes.values()));
        reply.add("DivisionList", divisionList);
        reply.add("SubjectList", array(subjectList.values()));
        reply.add("AttendanceGroupList", groups);
        reply.add("PeriodNoList", periods);
        return reply;
    }

    /** getAttendanceGroupOnChange: the subject the attendance group is taught. */
    Object attendanceGroupSubject(Request r) {
        JsonObject group = store.find("attendanceGroups", "Id", r.text("AttendanceGroupId"));
        if (group == null) {
            return result(0, "No such attendance group.");
        }
        JsonObject subject = store.update(new JsonObject(), "SubjectId", Store.number(group, "SubjectId"),
                "SubjectName", title("subjects", Store.text(group, "SubjectId")));
        JsonObject reply = result(1, "");
        reply.add("AttendanceGroupOnChangeList", array(Collections.singletonList(subject)));
        return reply;
    }

    /**
     * getSubjectWiseAttendanceRegister: the students of the division or attendance group, each
     * marked as the period's register of that day holds them, else present; the note tells who
     * took the period's register already.
     */
    Object subjectWiseRegister(Request r) {
        JsonArray list = new JsonArray();
        List<String> takenBy = new ArrayList<>();
        for (JsonObject academic : periodStudents(r)) {
            JsonObject mark = mark(academic, r, "5", "PeriodNo");
            JsonObject student = store.find("students", "Id", Store.text(academic, "StudentId"));
            JsonObject row = new JsonObject();
            row.addProperty("AcademicId", Store.number(academic, "Id"));
            row.addProperty("Name", Store.text(student, "FirstName"));
            row.addProperty("RollNo", Store.number(academic, "RollNo"));
            row.addProperty("IDNo", Store.text(student, "Code"));
            row.addProperty("IsPresent", mark == null || !Store.text(mark, "Presence").equals("A"));
            row.addProperty("IsDeleted", false);
            list.add(row);
            if (mark != null) {
                JsonObject user = store.find("users", "Id", Store.text(mark, "UserId"));
                String by = name(assignee(Store.text(user, "UserSourceTypeId"), Store.text(user, "UserSourceId"))) + " ("
                        + title("subjects", Store.text(mark, "SubjectId")) + ")";
                if (!takenBy.contains(by)) {
                    takenBy.add(by);
                }
            }
        }
        JsonObject reply = result(1, "");
        reply.addProperty("Note", takenBy.isEmpty() ? "" : "Attendance of this period was taken by <b>" + String.join(", ", takenBy) + "</b>.");
        reply.add("SubjectwiseAttendanceRegisterList", list);
        return reply;
    }

    /** createSubjectWiseAttendanceRegister: keeps the selected students' marks for the day's period. */
    Object saveSubjectWiseRegister(Request r) {
        JsonArray presence = presence(r);
        if (presence == null || presence.size() == 0 || r.number("PeriodNo") == 0 || r.number("SubjectId") == 0) {
            return status("0", "Select the students, subject and period.");
        }
        for (JsonElement entry : presence) {
            JsonObject academic = store.find("academics", "Id", Store.text(entry.getAsJsonObject(), "AcademicId"), "BatchId", r.text("BatchId"));
            if (academic == null) {
                continue;
            }
            JsonObject mark = mark(academic, r, r.text("AttendanceTypeId"), "PeriodNo");
            if (mark == null) {
                mark = store.add("attendanceRegister", store.update(new JsonObject(), "BatchId", r.number("BatchId"),
                        "AcademicId", Store.number(academic, "Id"), "AttendanceTypeId", r.number("AttendanceTypeId"),
                        "AttendanceDate", r.text("AttendanceDate"), "PeriodNo", r.number("PeriodNo")));
            }
            store.update(mark, "Presence", Boolean.parseBoolean(Store.text(entry.getAsJsonObject(), "IsPresent")) ? "P" : "A",
                    "SubjectId", r.number("SubjectId"), "UserId", r.number("UserId"));
        }
        return status("1", "Attendance saved for " + presence.size() + " students.");
    }

    /** categorywisestrengthList: each of the class teacher's divisions, its students counted by category and gender. */
    Object categoryStrength(Request r) {
        JsonArray divisions = new JsonArray();
        for (JsonObject division : classTeacherDivisions(r)) {
            Map<String, int[]> counts = new TreeMap<>();
            for (JsonObject academic : students(r.text("BatchId"), Store.text(division, "ClassId"), Store.text(division, "DivisionId"), 0)) {
                JsonObject student = store.find("students", "Id", Store.text(academic, "StudentId"));
                String category = Store.text(store.find("studentCategories", "StudentId", Store.text(student, "Id")), "Category");
                count(counts.computeIfAbsent(category.isEmpty() ? "Not given" : category, c -> new int[2]), student);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, int[]> category : counts.entrySet()) {
                JsonObject row = genders(category.getValue());
                row.addProperty("Category", category.getKey());
                list.add(row);
            }
            JsonObject item = new JsonObject();
            item.addProperty("ClassDivision", classDivision(division));
            item.add("CategorywiseStrengthList", list);
            divisions.add(item);
        }
        JsonObject reply = result(1, "");
        reply.add("ClassDivisionList", divisions);
        return reply;
    }

    /** genderwisestrengthList: each of the class teacher's divisions, its students counted by gender. */
    Object genderStrength(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject division : classTeacherDivisions(r)) {
            int[] counts = new int[2];
            for (JsonObject academic : students(r.text("BatchId"), Store.text(division, "ClassId"), Store.text(division, "DivisionId"), 0)) {
                count(counts, store.find("students", "Id", Store.text(academic, "StudentId")));
            }
            JsonObject row = genders(counts);
            row.addProperty("ClassDivision", classDivision(division));
            list.add(row);
        }
        JsonObject reply = result(1, "");
        reply.add("GenderwiseStrengthOutList", list);
        return reply;
    }

    /**
     * datewiseattendancestrengthList: for each of the class teacher's divisions, each day of the
     * month (Month 1-12, in the batch's year for it) that has a daily register, its present (P,
     * LA, ED) and absent students and the division's strength.
     */
    Object datewiseStrength(Request r) {
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"));
        JsonArray divisions = new JsonArray();
        for (JsonObject division : batch == null || r.number("Month") < 1 || r.number("Month") > 12 ? new ArrayList<JsonObject>() : classTeacherDivisions(r)) {
            LocalDate from = LocalDate.parse(Store.text(batch, "FromDate").split("T")[0]);
            int year = r.number("Month") < from.getMonthValue() ? from.getYear() + 1 : from.getYear();
            List<JsonObject> students = students(r.text("BatchId"), Store.text(division, "ClassId"), Store.text(division, "DivisionId"), 0);
            TreeMap<LocalDate, int[]> days = new TreeMap<>();
            for (JsonObject academic : students) {
                for (JsonObject mark : store.where("attendanceRegister", "AcademicId", Store.text(academic, "Id"), "AttendanceTypeId", 1)) {
                    LocalDate day = LocalDate.parse(Store.text(mark, "AttendanceDate"));
                    if (day.getYear() == year && day.getMonthValue() == r.number("Month")) {
                        days.computeIfAbsent(day, d -> new int[2])[Store.text(mark, "Presence").equals("A") ? 1 : 0]++;
                    }
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<LocalDate, int[]> day : days.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("AttendanceDate", day.getKey().format(SHOWN));
                row.addProperty("Present", day.getValue()[0]);
                row.addProperty("Absent", day.getValue()[1]);
                row.addProperty("Total", students.size());
                list.add(row);
            }
            JsonObject item = new JsonObject();
            item.addProperty("ClassDivision", classDivision(division));
            item.add("DatewiseAttendanceStrengthList", list);
            divisions.add(item);
        }
        JsonObject reply = result(1, "");
        reply.add("AttendanceClassDivisionList", divisions);
        return reply;
    }

    /** The employee's teacherDivisions rows that also match the given fields. */
    private List<JsonObject> teacherDivisions(String employeeId, Object... fieldsAndValues) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject division : store.where("teacherDivisions", fieldsAndValues)) {
            if (Store.text(division, "EmployeeId").equals(employeeId)) {
                rows.add(division);
            }
        }
        return rows;
    }

    /** The class teacher's divisions in the batch; the employee sent must be the user's. */
    private List<JsonObject> classTeacherDivisions(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "UserSourceTypeId", EMPLOYEE, "UserSourceId", r.text("EmployeeId"));
        return user == null ? new ArrayList<JsonObject>()
                : teacherDivisions(r.text("EmployeeId"), "BatchId", r.text("BatchId"), "IsClassTeacher", true);
    }

    /** The subjects of the divisions' rows, each once. */
    private static List<String> subjects(List<JsonObject> divisions) {
        List<String> subjects = new ArrayList<>();
        for (JsonObject division : divisions) {
            for (JsonElement subject : division.getAsJsonArray("Subjects")) {
                if (!subjects.contains(subject.getAsString())) {
                    subjects.add(subject.getAsString());
                }
            }
        }
        return subjects;
    }

    /** The division's academics in the batch (only the subject batch's, when one is given), by roll number. */
    private List<JsonObject> students(String batchId, String classId, String divisionId, long subjectBatchId) {
        JsonObject subjectBatch = store.find("subjectBatches", "Id", subjectBatchId);
        List<JsonObject> academics = new ArrayList<>();
        for (JsonObject academic : store.where("academics", "BatchId", batchId, "ClassId", classId, "DivisionId", divisionId)) {
            if (subjectBatch == null || Store.contains(subjectBatch, "Academics", Store.text(academic, "Id"))) {
                academics.add(academic);
            }
        }
        academics.sort(Comparator.comparingLong(academic -> Store.number(academic, "RollNo")));
        return academics;
    }

    /** The students of the period: the attendance group's, else the division's. */
    private List<JsonObject> periodStudents(Request r) {
        JsonObject group = store.find("attendanceGroups", "Id", r.text("AttendanceGroupId"));
        if (r.number("AttendanceGroupId") == 0 || group == null) {
            return students(r.text("BatchId"), r.text("ClassId"), r.text("DivisionId"), 0);
        }
        List<JsonObject> academics = new ArrayList<>();
        for (JsonObject academic : store.where("academics", "BatchId", r.text("BatchId"))) {
            if (Store.contains(group, "Academics", Store.text(academic, "Id"))) {
                academics.add(academic);
            }
        }
        academics.sort(Comparator.comparingLong(academic -> Store.number(academic, "RollNo")));
        return academics;
    }

    /**
     * The student's mark on the request's AttendanceDate of the given type, in the slot the named
     * number fields of the request (RepeatCount, SubjectId, PeriodNo) give; an absent field is 0.
     */
    private JsonObject mark(JsonObject academic, Request r, String typeId, String... slot) {
        for (JsonObject mark : store.where("attendanceRegister", "AcademicId", Store.text(academic, "Id"),
                "AttendanceDate", r.text("AttendanceDate"), "AttendanceTypeId", typeId)) {
            boolean same = true;
            for (String field : slot) {
                same &= Store.number(mark, field) == r.number(field);
            }
            if (same) {
                return mark;
            }
        }
        return null;
    }

    /** The Presence array of a JSON body, or null. */
    private static JsonArray presence(Request r) {
        JsonElement body = r.json();
        return body != null && body.isJsonObject() && body.getAsJsonObject().has("Presence") && body.getAsJsonObject().get("Presence").isJsonArray()
                ? body.getAsJsonObject().getAsJsonArray("Presence") : null;
    }

    /** The student (2003) or employee (95) a task names, or null. */
    private JsonObject assignee(String typeId, String sourceId) {
        return typeId.equals(STUDENT) ? store.find("students", "Id", sourceId) : typeId.equals(EMPLOYEE) ? store.find("employees", "Id", sourceId) : null;
    }

    private static String name(JsonObject person) {
        return person == null ? "" : person.has("EmployeeName") ? Store.text(person, "EmployeeName") : Store.text(person, "FirstName");
    }

    private static String code(JsonObject person) {
        return person == null ? "" : person.has("EmployeeCode") ? Store.text(person, "EmployeeCode") : Store.text(person, "Code");
    }

    /** "Grade 6 - A" for a row naming ClassId and DivisionId. */
    private String classDivision(JsonObject row) {
        return title("classes", Store.text(row, "ClassId")) + " - " + title("divisions", Store.text(row, "DivisionId"));
    }

    /** Adds a student to the male [0] or female [1] count. */
    private static void count(int[] counts, JsonObject student) {
        counts[Store.text(student, "Gender").equalsIgnoreCase("Female") ? 1 : 0]++;
    }

    private static JsonObject genders(int[] counts) {
        JsonObject row = new JsonObject();
        row.addProperty("Male", counts[0]);
        row.addProperty("Female", counts[1]);
        row.addProperty("Total", counts[0] + counts[1]);
        return row;
    }

    private String title(String table, String id) {
        return Store.text(store.find(table, "Id", id), "Title");
    }

    private static JsonArray array(Iterable<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static String shown(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate).format(SHOWN);
    }

    private static JsonObject status(String id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", id);
        reply.addProperty("StatusText", text);
        return reply;
    }
}
