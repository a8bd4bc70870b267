// Stands in for the school's server (and YouTube's search): alerts, feedback, useful info and links, birthdays, staff and the school's videos.
package schoolserver;

import static schoolserver.SchoolServer.result;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the alert, feedback, useful info, useful links, birthday, staff and video screens,
 * answered from info.json's tables (and seed.json's people). Fields are read under the names
 * WebApi sends, and replies carry the names the response classes read.
 */
final class InfoApi {

    /** The source type the feedback calls send for a student (its academic row is the source). */
    static final String ACADEMIC = "2001";

    private final Store store;

    private InfoApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("info.json");
        InfoApi api = new InfoApi(server.store());
        server.on("POST", "/api/common/classdivisionlist", api::divisions);
        server.on("POST", "/api/alert/divisionsendalert", api::sendAlert);
        server.on("POST", "/api/communication/feedback", api::feedbacks);
        server.on("POST", "/api/communication/feedbackfor", api::feedbackTargets);
        server.on("POST", "/api/communication/feedbackdetail", api::feedbackDetail);
        server.on("POST", "/api/communication/createmyfeedback", api::createFeedback);
        server.on("POST", "/api/communication/orginfolist", api::usefulInfo);
        server.on("POST", "/api/utility/usefullinks", api::usefulLinks);
        server.on("POST", "/api/communication/birthdaylist", api::birthdays);
        server.on("POST", "/api/employee/mystafflist", api::staff);
        server.on("POST", "/api/communication/youtubesetting", api::youtubeSetting);
        server.on("GET", "/search", api::youtubeSearch);
    }

    /** getDivList: every class division of the batch's organisation, "Class - Division". */
    Object divisions(Request r) {
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"));
        JsonArray reply = new JsonArray();
        if (batch != null) {
            for (JsonObject klass : store.where("classes", "OrgId", Store.text(batch, "OrgId"))) {
                for (JsonObject division : store.where("divisions", "ClassId", Store.text(klass, "Id"))) {
                    reply.add(store.update(new JsonObject(), "DivisionId", Store.number(division, "Id"),
                            "ClassDivisionName", Store.text(klass, "Title") + " - " + Store.text(division, "Title")));
                }
            }
        }
        return reply;
    }

    /**
     * getDivSendalert (a JSON array, one entry per division): keeps one alert per division, sent
     * by its channels to the students enrolled there in that batch.
     */
    Object sendAlert(Request r) {
        JsonArray entries = r.json() != null && r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray();
        if (entries.size() == 0) {
            return result(0, "No division was chosen.");
        }
        List<JsonObject> alerts = new ArrayList<>();
        int students = 0;
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject();
            JsonObject user = store.find("users", "Id", Store.text(entry, "UserId"), "OrgId", Store.text(entry, "OrgId"));
            if (user == null || !AccountApi.EMPLOYEE.equals(Store.text(user, "UserSourceTypeId"))) {
                return result(0, "Only the school's staff can send alerts.");
            }
            if (store.find("divisions", "Id", Store.text(entry, "DivisionId")) == null) {
                return result(0, "Division " + Store.text(entry, "DivisionId") + " does not exist.");
            }
            if (Store.text(entry, "AlertMessage").trim().isEmpty()) {
                return result(0, "The alert has no message.");
            }
            int recipients = store.where("academics", "BatchId", Store.text(entry, "BatchId"), "DivisionId", Store.text(entry, "DivisionId")).size();
            students += recipients;
            alerts.add(Store.pick(entry, "OrgId", "BatchId", "DivisionId", "AlertMessage", "AlertSubject", "IsEmail", "IsSMS",
                    "IsNotification", "UserId"));
            store.update(alerts.get(alerts.size() - 1), "Recipients", recipients);
        }
        for (JsonObject alert : alerts) {
            store.add("alerts", alert);
        }
        return result(1, "Alert sent to " + students + " student(s) in " + alerts.size() + " division(s).");
    }

    /** getFeedbackList: the feedback forms of the user's batch meant for the user's kind of source. */
    Object feedbacks(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        JsonArray list = new JsonArray();
        if (user != null) {
            for (JsonObject feedback : store.where("feedbacks", "OrgGroupId", r.text("OrgGroupId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"),
                    "SourceTypeId", sourceType(user))) {
                list.add(store.update(Store.pick(feedback, "Id", "Title"), "FeedbackId", Store.number(feedback, "Id"),
                        "FeedbackTitle", Store.text(feedback, "Title")));
            }
        }
        JsonObject reply = result(1, "");
        reply.add("FeedbackList", list);
        return reply;
    }

    /** getFeedbackForList: the targets (subject and teacher) of the source's forms not yet given. */
    Object feedbackTargets(Request r) {
        JsonObject academic = ACADEMIC.equals(r.text("SourceTypeId")) ? store.find("academics", "Id", r.text("SourceId")) : null;
        JsonArray list = new JsonArray();
        for (JsonObject feedback : store.where("feedbacks", "OrgGroupId", r.text("OrgGroupId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"),
                "SourceTypeId", r.text("SourceTypeId"))) {
            for (JsonObject target : store.where("feedbackTargets", "FeedbackId", Store.text(feedback, "Id"))) {
                boolean forClass = !target.has("ClassId") || (academic != null && Store.text(target, "ClassId").equals(Store.text(academic, "ClassId")));
                if (forClass && given(r, target) == null) {
                    list.add(store.update(Store.pick(target, "Id", "Title", "FeedbackId"), "FeedbackTitle", Store.text(feedback, "Title")));
                }
            }
        }
        JsonObject reply = result(1, "");
        reply.add("FeedbackForList", list);
        return reply;
    }

    /** getFeedbackDetail: the form's questions in order, their answer types and choices, and any answers given. */
    Object feedbackDetail(Request r) {
        JsonObject target = store.find("feedbackTargets", "Id", r.text("FeedbackForId"), "FeedbackId", r.text("FeedbackId"));
        if (target == null) {
            return result(0, "No such feedback.");
        }
        JsonObject response = given(r, target);
        JsonArray questions = new JsonArray();
        JsonArray groups = new JsonArray();
        JsonArray choices = new JsonArray();
        List<String> types = new ArrayList<>();
        for (JsonObject question : questions(r.text("FeedbackId"))) {
            JsonObject row = store.update(new JsonObject(), "FeedbackTemplateQuestionId", Store.number(question, "Id"),
                    "QuestionNumber", Store.number(question, "QuestionNumber"), "Question", Store.text(question, "Question"),
                    "FeedbackAnswerTypeId", Store.number(question, "FeedbackAnswerTypeId"));
            JsonObject answer = response == null ? null : answer(response.getAsJsonArray("Answers"), Store.text(question, "Id"));
            if (answer != null) {
                store.update(row, "FeedbackAnswerDescription", Store.text(answer, "FeedbackAnswerDescription"),
                        "FeedbackAnswerTypeDetailId", Store.number(answer, "FeedbackAnswerTypeDetailId"));
            }
            questions.add(row);
            String type = Store.text(question, "FeedbackAnswerTypeId");
            if (!types.contains(type)) {
                types.add(type);
                JsonObject answerType = store.find("feedbackAnswerTypes", "Id", type);
                groups.add(store.update(new JsonObject(), "FeedbackAnswerTypeId", Store.number(answerType, "Id"),
                        "FeedBackAnswerGroupMasterId", Store.number(answerType, "FeedBackAnswerGroupMasterId")));
                for (JsonObject choice : store.where("feedbackAnswerOptions", "FeedbackAnswerTypeId", type)) {
                    choices.add(Store.pick(choice, "Id", "FeedbackAnswerTypeId", "Title"));
                }
            }
        }
        JsonObject reply = result(1, "");
        reply.addProperty("IsCompleted", response != null);
        reply.add("FeedbackDetailList", questions);
        reply.add("FeedBackAnswerGroupMasterList", groups);
        reply.add("FeedbackAnswerTypeDetailList", choices);
        return reply;
    }

    /**
     * createMyFeedback: keeps the source's answers to one target, once; each question needs a
     * text, or a choice of its answer type.
     */
    Object createFeedback(Request r) {
        JsonObject target = store.find("feedbackTargets", "Id", r.text("FeedbackForId"), "FeedbackId", r.text("FeedbackId"));
        if (target == null) {
            return result(0, "No such feedback.");
        }
        if (given(r, target) != null) {
            return result(0, "This feedback has already been given.");
        }
        JsonArray answers = JsonParser.parseString(r.text("FeedbackQuestionResponseXml")).getAsJsonArray();
        for (JsonObject question : questions(r.text("FeedbackId"))) {
            JsonObject answer = answer(answers, Store.text(question, "Id"));
            boolean chosen = answer != null && store.find("feedbackAnswerOptions", "Id", Store.text(answer, "FeedbackAnswerTypeDetailId"),
                    "FeedbackAnswerTypeId", Store.text(question, "FeedbackAnswerTypeId")) != null;
            if (answer == null || (Store.text(answer, "FeedbackAnswerDescription").isEmpty() && !chosen)) {
                return result(0, "Please answer question " + Store.text(question, "QuestionNumber") + ".");
            }
        }
        JsonObject response = store.add("feedbackResponses", store.update(new JsonObject(), "FeedbackId", r.number("FeedbackId"),
                "FeedbackForId", r.number("FeedbackForId"), "SourceTypeId", r.text("SourceTypeId"), "SourceId", r.text("SourceId"),
                "UserId", r.text("UserId"), "Answers", answers));
        JsonObject reply = result(1, "Feedback saved.");
        reply.addProperty("Id", Store.number(response, "Id"));
        return reply;
    }

    /** getUsefulInfoList: the organisation's information pages (title and HTML). */
    Object usefulInfo(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject page : store.where("usefulInfo", "OrgId", r.text("OrgId"))) {
            reply.add(Store.pick(page, "Title", "Detail", "OrgId"));
        }
        return reply;
    }

    /** getUsefulLinks: the organisation's links. */
    Object usefulLinks(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject link : store.where("usefulLinks", "OrgId", r.text("OrgId"))) {
            reply.add(Store.pick(link, "Id", "LinkTag", "Title", "Path", "OrgId"));
        }
        return reply;
    }

    /**
     * getBirthdayList: the batch's students and the organisation's staff born on that day and
     * month (dates as dd/MM/yyyy), each kind when its flag is "true".
     */
    Object birthdays(Request r) {
        JsonArray reply = new JsonArray();
        if (r.text("IsStudent").equalsIgnoreCase("true")) {
            for (JsonObject academic : store.where("academics", "BatchId", r.text("BatchId"))) {
                JsonObject student = store.find("students", "Id", Store.text(academic, "StudentId"));
                if (bornOn(student, r)) {
                    JsonObject klass = store.find("classes", "Id", Store.text(academic, "ClassId"));
                    JsonObject division = store.find("divisions", "Id", Store.text(academic, "DivisionId"));
                    reply.add(store.update(new JsonObject(), "Name", Store.text(student, "FirstName"), "CategoryName", "Student",
                            "ClassName", Store.text(klass, "Title") + " - " + Store.text(division, "Title"),
                            "DateOfBirth", date(Store.text(student, "DateOfBirth")), "Photo", Store.text(student, "StudentPhoto")));
                }
            }
        }
        if (r.text("IsEmployee").equalsIgnoreCase("true")) {
            for (JsonObject employee : store.where("employees", "OrgId", r.text("OrgId"))) {
                if (bornOn(employee, r)) {
                    reply.add(store.update(new JsonObject(), "Name", Store.text(employee, "EmployeeName"), "CategoryName", "Employee",
                            "ClassName", Store.text(store.find("departments", "Id", Store.text(employee, "DepartmentId")), "Title"),
                            "DateOfBirth", date(Store.text(employee, "DateOfBirth")), "Photo", Store.text(employee, "EmployeePhoto")));
                }
            }
        }
        return reply;
    }

    /**
     * getMyStaffList: the organisation's staff of a department ("0" for all) and of a group
     * (empty for all), with their group, subjects and joining date.
     */
    Object staff(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject employee : store.where("employees", "OrgId", r.text("OrgId"))) {
            JsonObject staff = store.find("staffDetails", "EmployeeId", Store.text(employee, "Id"));
            String department = Store.text(employee, "DepartmentId");
            if (staff == null || (!r.text("DepartmentId").equals("0") && !r.text("DepartmentId").equals(department))
                    || (!r.text("EmployeeGroupId").isEmpty() && !r.text("EmployeeGroupId").equals(Store.text(staff, "EmployeeGroupId")))) {
                continue;
            }
            List<String> subjects = new ArrayList<>();
            for (JsonElement subject : staff.getAsJsonArray("SubjectIds")) {
                subjects.add(Store.text(store.find("subjects", "Id", subject.getAsString()), "Title"));
            }
            reply.add(store.update(new JsonObject(), "EmployeeId", Store.text(employee, "Id"), "Name", Store.text(employee, "EmployeeName"),
                    "EmailId", Store.text(employee, "PersonalEmail"), "DateOfJoining", date(Store.text(staff, "DateOfJoining")),
                    "Subjects", String.join(", ", subjects), "EmployeeGroupId", Store.text(staff, "EmployeeGroupId"),
                    "GroupName", Store.text(store.find("employeeGroups", "Id", Store.text(staff, "EmployeeGroupId")), "Title"),
                    "DepartmentName", Store.text(store.find("departments", "Id", department), "Title"),
                    "EmployeePhoto", Store.text(employee, "EmployeePhoto")));
        }
        return reply;
    }

    /** getYoutubeChannelId: the organisation's YouTube channel and the key to search it with. */
    Object youtubeSetting(Request r) {
        JsonObject setting = store.find("youtubeSettings", "OrgGroupId", r.text("OrgGroupId"), "OrgId", r.text("OrgId"));
        if (setting == null || store.find("users", "Id", r.text("UserId"), "OrgId", r.text("OrgId")) == null) {
            return result(0, "No YouTube channel is set for this school.");
        }
        JsonObject reply = result(1, "");
        reply.addProperty("YouTubeChannelId", Store.text(setting, "YouTubeChannelId"));
        reply.addProperty("YouTubeAPIKey", Store.text(setting, "YouTubeAPIKey"));
        return reply;
    }

    /**
     * getYoutubeVideos, YouTube's search (key, channelId, order, maxResults): the channel's videos,
     * newest first for order=date, in YouTube's searchListResponse shape.
     */
    Object youtubeSearch(Request r) {
        // Only the keys stored in youtubeSettings count as valid here. The error sent back carries
        // just a code and a message. YouTube's own error object also lists its individual errors
        // and a status.
        if (store.find("youtubeSettings", "YouTubeAPIKey", r.text("key")) == null) {
            JsonObject error = store.update(new JsonObject(), "code", 400, "message", "API key not valid. Please pass a valid API key.");
            JsonObject reply = new JsonObject();
            reply.add("error", error);
            return SchoolServer.Reply.json(400, reply);
        }
        // The search takes only the channelId, order and maxResults parameters. It ignores part,
        // q, type and pageToken. YouTube requires part on every search call and rejects a request
        // without it.
        List<JsonObject> videos = store.where("youtubeVideos", "ChannelId", r.text("channelId"));
        // With any order other than "date", the videos stay in the store's order. YouTube instead
        // ranks results by relevance when no order is given.
        if (r.text("order").equals("date")) {
            videos.sort(Comparator.comparing((JsonObject video) -> Store.text(video, "PublishedAt")).reversed());
        }
        JsonArray items = new JsonArray();
        // The default of 5 matches YouTube's default. maxResults is used as given, with no upper
        // bound, whereas YouTube accepts only 0 to 50 and rejects other values.
        for (JsonObject video : videos.subList(0, (int) Math.min(videos.size(), r.has("maxResults") ? r.number("maxResults") : 5))) {
            // Only the "high" thumbnail (480 by 360) is given. YouTube also returns "default" and
            // "medium" sizes, and its snippet also has a description and the channel's title.
            JsonObject high = store.update(new JsonObject(), "url", r.base() + Store.text(video, "Thumbnail"), "width", 480, "height", 360);
            JsonObject thumbnails = new JsonObject();
            thumbnails.add("high", high);
            JsonObject snippet = store.update(new JsonObject(), "publishedAt", Store.text(video, "PublishedAt"),
                    "channelId", Store.text(video, "ChannelId"), "title", Store.text(video, "Title"), "thumbnails", thumbnails);
            JsonObject id = store.update(new JsonObject(), "kind", "youtube#video", "videoId", Store.text(video, "VideoId"));
            items.add(store.update(new JsonObject(), "kind", "youtube#searchResult", "id", id, "snippet", snippet));
        }
        // The response has only its kind and items. It has no etag or pageInfo, which YouTube's
        // searchListResponse carries. Because of this, paging and total counts cannot be read from
        // it.
        JsonObject reply = store.update(new JsonObject(), "kind", "youtube#searchListResponse");
        reply.add("items", items);
        return reply;
    }

    /** The user's kind of source in the feedback calls: 2001 (academic) for a student, else 95. */
    private static String sourceType(JsonObject user) {
        return AccountApi.STUDENT.equals(Store.text(user, "UserSourceTypeId")) ? ACADEMIC : AccountApi.EMPLOYEE;
    }

    /** The response the request's source gave to a target, or null. */
    private JsonObject given(Request r, JsonObject target) {
        return store.find("feedbackResponses", "FeedbackForId", Store.text(target, "Id"), "SourceTypeId", r.text("SourceTypeId"),
                "SourceId", r.text("SourceId"));
    }

    private List<JsonObject> questions(String feedbackId) {
        List<JsonObject> questions = store.where("feedbackQuestions", "FeedbackId", feedbackId);
        questions.sort(Comparator.comparingLong(question -> Store.number(question, "QuestionNumber")));
        return questions;
    }

    private static JsonObject answer(JsonArray answers, String questionId) {
        for (JsonElement answer : answers) {
            if (Store.text(answer.getAsJsonObject(), "FeedbackTemplateQuestionId").equals(questionId)) {
                return answer.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether a person's DateOfBirth (yyyy-MM-dd...) falls on the request's DayOfBirth and MonthOfBirth. */
    private static boolean bornOn(JsonObject person, Request r) {
        String born = Store.text(person, "DateOfBirth");
        return born.length() >= 10 && Integer.parseInt(born.substring(8, 10)) == r.number("DayOfBirth")
                && Integer.parseInt(born.substring(5, 7)) == r.number("MonthOfBirth");
    }

    /** yyyy-MM-dd... as dd/MM/yyyy, the form these lists carry dates in. */
    private static String date(String iso) {
        return iso.length() < 10 ? iso : iso.substring(8, 10) + "/" + iso.substring(5, 7) + "/" + iso.substring(0, 4);
    }
}
