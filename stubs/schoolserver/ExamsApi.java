// Stands in for the school's server: a student's exam schedule, timetable, online tests, class list, behaviour records and activities.
package schoolserver;

import static schoolserver.SchoolServer.result;
import static schoolserver.SchoolServer.ordered;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The calls of the student's academic screens. Fields are read under the names WebApi sends, and
 * replies carry the names the response classes read. Online tests are marked here, from the
 * options the student picked.
 */
final class ExamsApi {

    static final long ASSIGNED = 543, COMPLETED = 545;
    static final long ATTEMPTED = 531, NOT_ATTEMPTED = 532, SKIPPED = 533;

    private final Store store;

    private ExamsApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("exams.json");
        ExamsApi api = new ExamsApi(server.store());
        server.on("POST", "/api/genralassessment/studentexamschedule", api::examSchedule);
        server.on("POST", "/api/student/mytimetable", api::timetable);
        server.on("POST", "/api/genralassessment/availabletests", api::availableTests);
        server.on("POST", "/api/genralassessment/testquestion", api::testQuestions);
        server.on("POST", "/api/genralassessment/testparticipantansweradd", api::submitTest);
        server.on("POST", "/api/genralassessment/testparticipantresult", api::testResult);
        server.on("POST", "/api/student/myclass", api::myClass);
        server.on("POST", "/api/communication/behaviourlist", api::behaviours);
        server.on("POST", "/api/activity/myactivitylistv2", api::activities);
    }

    /** getExamList: the exams of the student's class in the academic's batch, each with its papers. */
    Object examSchedule(Request r) {
        JsonObject academic = store.find("academics", "Id", r.text("AcademicId"));
        if (academic == null || !Store.text(academic, "StudentId").equals(studentOf(r.text("UserId")))) {
            return result(0, "No exam schedule for this student.");
        }
        JsonArray exams = new JsonArray();
        for (JsonObject exam : store.where("exams", "BatchId", Store.text(academic, "BatchId"), "ClassId", Store.text(academic, "ClassId"))) {
            JsonArray papers = new JsonArray();
            for (JsonObject paper : store.where("examSchedules", "ExamId", Store.text(exam, "Id"))) {
                JsonObject detail = Store.pick(paper, "ExamDate", "ExamTime", "ExamTopic");
                detail.addProperty("Subject", subject(paper));
                papers.add(detail);
            }
            JsonObject item = new JsonObject();
            item.addProperty("ExamId", Store.number(exam, "Id"));
            item.addProperty("ExamName", Store.text(exam, "ExamName"));
            item.add("ExamScheduleDetailList", papers);
            exams.add(item);
        }
        JsonObject reply = result(1, "");
        reply.add("StudentExamScheduleList", exams);
        return reply;
    }

    /** getStudentTimeTable: the periods of the student's class and division, one row per lecture with each weekday's subject. */
    Object timetable(Request r) {
        JsonObject academic = store.find("academics", "StudentId", r.text("StudentId"), "BatchId", r.text("BatchId"));
        if (academic == null || !r.text("StudentId").equals(studentOf(r.text("UserId")))) {
            return result(0, "No timetable for this student.");
        }
        List<JsonObject> periods = store.where("periods", "BatchId", r.text("BatchId"),
                "ClassId", Store.text(academic, "ClassId"), "DivisionId", Store.text(academic, "DivisionId"));
        periods.sort(Comparator.comparingLong(period -> Store.number(period, "LectureNumber")));
        JsonArray rows = new JsonArray();
        JsonObject row = null;
        for (JsonObject period : periods) {
            if (row == null || Store.number(row, "LectureNumber") != Store.number(period, "LectureNumber")) {
                row = new JsonObject();
                row.addProperty("LectureNumber", Store.number(period, "LectureNumber"));
                rows.add(row);
            }
            row.addProperty(Store.text(period, "Day"), subject(period));
        }
        JsonObject reply = result(1, "");
        reply.add("MyTimeTableList", rows);
        return reply;
    }

    /** getAvailableTests: the tests the student takes part in within the batch, assigned or completed. */
    Object availableTests(Request r) {
        if (!r.text("UserSourceId").equals(studentOf(r.text("UserId")))) {
            return result(0, "No tests for this user.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject participant : store.where("testParticipants", "StudentId", r.text("UserSourceId"))) {
            JsonObject test = store.find("tests", "Id", Store.text(participant, "TestId"), "BatchId", r.text("BatchId"));
            if (test == null) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("TestId", Store.number(test, "Id"));
            item.addProperty("TestParticipantId", Store.number(participant, "Id"));
            item.addProperty("SubjectName", subject(test));
            item.addProperty("Test", Store.text(test, "Test"));
            item.addProperty("TotalMarks", totalMarks(test));
            item.addProperty("TestStatus", Store.text(store.find("testStatuses", "Id", Store.text(participant, "TestStatusId")), "Title"));
            item.addProperty("TestStatusId", Store.number(participant, "TestStatusId"));
            item.add("IsHtml", test.get("IsHtml"));
            list.add(item);
        }
        JsonObject reply = result(1, "");
        reply.add("AvailableTestsList", list);
        return reply;
    }

    /** getTestQuestion: the questions and options of a test the user has yet to take, with the test's settings on each option. */
    Object testQuestions(Request r) {
        JsonObject participant = participant(r);
        if (participant == null || Store.number(participant, "TestStatusId") != ASSIGNED) {
            return result(0, "This test is not open for you.");
        }
        JsonObject test = store.find("tests", "Id", r.text("TestId"));
        JsonArray questions = new JsonArray();
        JsonArray options = new JsonArray();
        for (JsonObject question : questions(test)) {
            JsonObject item = Store.pick(question, "QuestionDescription", "Marks");
            item.addProperty("QuestionId", Store.number(question, "Id"));
            item.addProperty("TotalMarks", totalMarks(test));
            item.addProperty("TestDate", Store.text(test, "TestDate"));
            questions.add(item);
            for (JsonObject option : ordered(store.where("testQuestionOptions", "QuestionId", Store.text(question, "Id")))) {
                JsonObject choice = Store.pick(option, "QuestionId", "ChoiceDescription", "OrderIndex", "IsKey");
                choice.addProperty("QuestionOptionId", Store.number(option, "Id"));
                choice.add("TestDuration", test.get("TestDuration"));
                choice.add("IsAutoFinishOnTime", test.get("IsAutoFinishOnTime"));
                choice.add("IsDisplayResultOnComplete", test.get("IsDisplayResultOnComplete"));
                options.add(choice);
            }
        }
        JsonObject reply = result(1, "");
        reply.add("TestQuestionList", questions);
        reply.add("TestQuestionOptionList", options);
        return reply;
    }

    /**
     * submitTest: keeps the answer to each question (the option picked, or none when skipped or
     * left unanswered) and completes the participant's test. The marks are worked out from the
     * answers when the result is asked for, not taken from the app.
     */
    Object submitTest(Request r) throws Exception {
        JsonObject participant = participant(r);
        if (participant == null || Store.number(participant, "TestStatusId") != ASSIGNED) {
            return result(0, "This test is not open for you.");
        }
        JsonObject test = store.find("tests", "Id", r.text("TestId"));
        NodeList answers = elements(r.text("QuestionOptionDetailXml"), "QuestionOptionDetail");
        store.remove("testAnswers", "TestParticipantId", Store.text(participant, "Id"));
        for (int i = 0; i < answers.getLength(); i++) {
            Element answer = (Element) answers.item(i);
            JsonObject question = store.find("testQuestions", "Id", answer.getAttribute("QuestionId"), "TestId", Store.text(test, "Id"));
            JsonObject option = store.find("testQuestionOptions", "Id", answer.getAttribute("QuestionOptionId"), "QuestionId", Store.text(question, "Id"));
            if (question != null) {
                store.add("testAnswers", store.update(new JsonObject(), "TestParticipantId", Store.number(participant, "Id"),
                        "QuestionId", Store.number(question, "Id"), "QuestionOptionId", option == null ? 0 : Store.number(option, "Id"),
                        "AnswerStatusId", option == null ? answer.getAttribute("AnswerStatusId") : ATTEMPTED));
            }
        }
        store.update(participant, "TestStatusId", COMPLETED);
        NodeList details = elements(r.text("QuestionDetailXml"), "QuestionDetail");
        if (details.getLength() > 0) {
            Element detail = (Element) details.item(0);
            store.update(participant, "TestDate", detail.getAttribute("TestDate"), "StartTime", detail.getAttribute("StartTime"),
                    "EndTime", detail.getAttribute("EndTime"));
        }
        return result(1, "");
    }

    /** getTestParticipantResult: the student's marks in a completed test, counted from the kept answers. */
    Object testResult(Request r) {
        if (!r.text("SourceId").equals(studentOf(r.text("UserId")))) {
            return result(0, "No result for this user.");
        }
        JsonArray list = new JsonArray();
        JsonObject participant = store.find("testParticipants", "TestId", r.text("TestId"), "StudentId", r.text("SourceId"), "TestStatusId", COMPLETED);
        JsonObject test = store.find("tests", "Id", r.text("TestId"), "BatchId", r.text("BatchId"));
        if (participant != null && test != null) {
            JsonObject student = store.find("students", "Id", r.text("SourceId"));
            JsonObject academic = store.find("academics", "StudentId", r.text("SourceId"), "BatchId", r.text("BatchId"));
            long right = 0, wrong = 0, skipped = 0, scored = 0;
            List<JsonObject> questions = questions(test);
            for (JsonObject question : questions) {
                JsonObject answer = store.find("testAnswers", "TestParticipantId", Store.text(participant, "Id"), "QuestionId", Store.text(question, "Id"));
                JsonObject option = answer == null ? null : store.find("testQuestionOptions", "Id", Store.text(answer, "QuestionOptionId"));
                if (option != null && Store.text(option, "IsKey").equals("true")) {
                    right++;
                    scored += Store.number(question, "Marks");
                } else if (option != null) {
                    wrong++;
                } else if (answer != null && Store.number(answer, "AnswerStatusId") == SKIPPED) {
                    skipped++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("StudentName", Store.text(student, "FirstName"));
            item.addProperty("Code", Store.text(student, "Code"));
            item.addProperty("ClassName", classDiv(academic));
            item.addProperty("RollNo", Store.text(academic, "RollNo"));
            item.addProperty("TotalQuestions", questions.size());
            item.addProperty("NotAttemptedQuestions", questions.size() - right - wrong - skipped);
            item.addProperty("SkippQuestion", skipped);
            item.addProperty("RightQuestions", right);
            item.addProperty("WrongQuestions", wrong);
            item.addProperty("TotalMarks", totalMarks(test));
            item.addProperty("ScoredMarks", scored);
            list.add(item);
        }
        JsonObject reply = result(1, "");
        reply.add("TestParticipantResultList", list);
        return reply;
    }

    /** getMyClass: every student of the user's class and division in the batch. */
    Object myClass(Request r) {
        JsonObject academic = store.find("academics", "StudentId", r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"), "OrgId", r.text("OrgId"));
        JsonArray reply = new JsonArray();
        if (academic == null || batch == null) {
            return reply;
        }
        for (JsonObject classmate : store.where("academics", "BatchId", r.text("BatchId"),
                "ClassId", Store.text(academic, "ClassId"), "DivisionId", Store.text(academic, "DivisionId"))) {
            JsonObject student = store.find("students", "Id", Store.text(classmate, "StudentId"));
            JsonObject item = new JsonObject();
            item.addProperty("Name", Store.text(student, "FirstName"));
            item.addProperty("RollNo", Store.text(classmate, "RollNo"));
            item.addProperty("Photo", Store.text(student, "StudentPhoto"));
            reply.add(item);
        }
        return reply;
    }

    /** getBehaviourCategory: the behaviour records kept for the student in the batch. */
    Object behaviours(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject behaviour : store.where("behaviours", "UserSourceId", r.text("UserSourceId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"))) {
            JsonObject type = store.find("behaviourTypes", "Id", Store.text(behaviour, "BehaviourTypeId"));
            JsonObject item = Store.pick(behaviour, "BehaviourDate", "BehaviourTitle", "BehaviourRemark");
            item.addProperty("BehaviourId", Store.text(behaviour, "Id"));
            item.addProperty("BehaviourTypeTitle", Store.text(type, "Title"));
            item.addProperty("BehaviourIndicatorTitle", Store.text(type, "IndicatorTitle"));
            reply.add(item);
        }
        return reply;
    }

    /** getActivity: the batch's activities meant for the student: the whole school's, the class's or the student's own. */
    Object activities(Request r) {
        JsonObject academic = store.find("academics", "StudentId", r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        JsonArray reply = new JsonArray();
        if (academic == null || !AccountApi.STUDENT.equals(r.text("UserSourceTypeId"))) {
            return reply;
        }
        JsonObject viewer = store.update(new JsonObject(), "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"),
                "UserSourceId", r.text("UserSourceId"), "ClassId", Store.text(academic, "ClassId"), "DivisionId", Store.text(academic, "DivisionId"));
        for (JsonObject activity : store.where("activities", "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"))) {
            if (AccountApi.meantFor(activity, viewer)) {
                JsonObject item = new JsonObject();
                item.addProperty("ActivityId", Store.text(activity, "Id"));
                for (String field : new String[]{"Title", "ActivityType", "Remark", "IsGroup", "FromDate", "ToDate"}) {
                    item.addProperty(field, Store.text(activity, field));
                }
                reply.add(item);
            }
        }
        return reply;
    }

    /** The participant row of the test for the user sent (TestId, TestParticipantId, UserId), or null. */
    private JsonObject participant(Request r) {
        return store.find("testParticipants", "Id", r.text("TestParticipantId"), "TestId", r.text("TestId"), "StudentId", studentOf(r.text("UserId")));
    }

    /** The elements of that name in an XML text the app sends ("<Table><X a='1' /></Table>"). */
    private static NodeList elements(String xml, String tag) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName(tag);
    }

    private List<JsonObject> questions(JsonObject test) {
        return ordered(store.where("testQuestions", "TestId", Store.text(test, "Id")));
    }

    private long totalMarks(JsonObject test) {
        long total = 0;
        for (JsonObject question : questions(test)) {
            total += Store.number(question, "Marks");
        }
        return total;
    }

    /** The student id of a student's user account, or "" for any other user. */
    private String studentOf(String userId) {
        JsonObject user = store.find("users", "Id", userId, "UserSourceTypeId", AccountApi.STUDENT);
        return user == null ? "" : Store.text(user, "UserSourceId");
    }

    private String subject(JsonObject row) {
        return Store.text(store.find("subjects", "Id", Store.text(row, "SubjectId")), "Title");
    }

    private String classDiv(JsonObject academic) {
        return Store.text(store.find("classes", "Id", Store.text(academic, "ClassId")), "Title") + " - "
                + Store.text(store.find("divisions", "Id", Store.text(academic, "DivisionId")), "Title");
    }
}
