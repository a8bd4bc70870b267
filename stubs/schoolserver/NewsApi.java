// Stands in for the school's server: news, blogs and their comments, polls, queries and the query queue.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The calls of the news, blog, poll, query and query-queue screens, answered from the tables of
 * news.json. Fields are read under the names WebApi sends, and replies carry the names the
 * response classes read. Query status 209 is open, 210 closed.
 */
final class NewsApi {

    static final String OPEN = "209";
    static final String CLOSED = "210";

    private final Store store;

    private NewsApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("news.json");
        NewsApi api = new NewsApi(server.store());
        server.on("POST", "/api/communication/newslist", r -> api.posts(r, "news", "News"));
        server.on("POST", "/api/communication/newscommentlist", r -> api.comments(r, "news", "News"));
        server.on("POST", "/api/communication/createnewscomment", r -> api.addComment(r, "news", "News"));
        server.on("POST", "/api/communication/deletenewscomment", r -> api.deleteComment(r, "news", "News"));
        server.on("POST", "/api/communication/bloglist", r -> api.posts(r, "blogs", "Blog"));
        server.on("POST", "/api/communication/blogcommentlist", r -> api.comments(r, "blogs", "Blog"));
        server.on("POST", "/api/communication/createblogcomment", r -> api.addComment(r, "blogs", "Blog"));
        server.on("POST", "/api/communication/deleteblogcomment", r -> api.deleteComment(r, "blogs", "Blog"));
        server.on("POST", "/api/communication/polllist", api::polls);
        server.on("POST", "/api/communication/pollanswerlist", api::pollAnswers);
        server.on("POST", "/api/communication/pollresultadd", api::vote);
        server.on("POST", "/api/communication/querycategorylist", api::queryCategories);
        server.on("POST", "/api/communication/querylist", api::queries);
        server.on("POST", "/api/communication/newqueryv2", api::raiseQuery);
        server.on("POST", "/api/communication/queryviewremarklist", api::queryComments);
        server.on("POST", "/api/communication/newqueryremarkv2", api::addQueryComment);
        server.on("POST", "/api/communication/deletequeryremark", api::deleteQueryComment);
        server.on("POST", "/api/communication/assignedquerycategorylist", api::assignedCategories);
        server.on("POST", "/api/communication/assignedquerylist", api::assignedQueries);
        server.on("POST", "/api/communication/querystatusupdate", api::queryStatus);
    }

    /** newsList / blogList: the posts of the organisation and batch newer than the Synced...Id sent. */
    Object posts(Request r, String table, String kind) {
        JsonArray reply = new JsonArray();
        for (JsonObject post : store.where(table, "OrgId", r.text("OrgId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"))) {
            if (Store.number(post, "Id") > r.number("Synced" + kind + "Id")) {
                JsonObject row = store.update(new JsonObject(), kind + "Id", Store.text(post, "Id"), "Title", Store.text(post, "Title"),
                        kind + "Remark", Store.text(post, "Remark"), kind + "CreatedDateTime", Store.text(post, "CreatedDateTime"),
                        kind + "CreatedUserName", userName(Store.text(post, "UserId")),
                        "Total" + kind + "Comment", String.valueOf(store.where(kind.toLowerCase() + "Comments", kind + "Id", Store.text(post, "Id")).size()));
                if (kind.equals("Blog")) {
                    store.update(row, "TotalBlogFavorite", Store.text(post, "Favorites"));
                }
                reply.add(row);
            }
        }
        return reply;
    }

    /** newsCommentList / blogCommentList: the comments of a post of the organisation, oldest first. */
    Object comments(Request r, String table, String kind) {
        JsonArray reply = new JsonArray();
        if (store.find(table, "Id", r.text(kind + "Id"), "OrgId", r.text("OrgId")) == null) {
            return reply;
        }
        for (JsonObject comment : store.where(kind.toLowerCase() + "Comments", kind + "Id", r.text(kind + "Id"))) {
            reply.add(store.update(new JsonObject(), kind + "CommentId", Store.text(comment, "Id"), kind + "Id", Store.text(comment, kind + "Id"),
                    "Remark", Store.text(comment, "Remark"), "CommentCreatedUserId", Store.text(comment, "UserId"),
                    "CommentCreatedUserName", userName(Store.text(comment, "UserId")), "CommentCreatedDateTime", Store.text(comment, "CreatedDateTime")));
        }
        return reply;
    }

    /** createNewsComment / createBlogComment: StatusId 1 when kept, else 0 and StatusText. */
    Object addComment(Request r, String table, String kind) {
        JsonObject post = store.find(table, "Id", r.text(kind + "Id"));
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        if (post == null || user == null || !r.text("OrgGroupId").equals(orgGroupOf(user)) || r.text("Remark").trim().isEmpty()) {
            return status(0, "The comment could not be added.");
        }
        store.add(kind.toLowerCase() + "Comments", store.update(new JsonObject(), kind + "Id", Store.text(post, "Id"), "Remark", r.text("Remark").trim(),
                "UserId", Store.text(user, "Id"), "CreatedDateTime", now()));
        return status(1, "Comment added.");
    }

    /** deleteNewsComment / deleteBlogComment: removes the comment when its post is the organisation's. */
    Object deleteComment(Request r, String table, String kind) {
        JsonObject comment = store.find(kind.toLowerCase() + "Comments", "Id", r.text(kind + "CommentId"));
        if (comment == null || store.find(table, "Id", Store.text(comment, kind + "Id"), "OrgId", r.text("OrgId")) == null) {
            return status(0, "The comment is not there.");
        }
        store.remove(kind.toLowerCase() + "Comments", "Id", Store.text(comment, "Id"));
        return status(1, "Comment deleted.");
    }

    /** getPollList: the batch's polls for the user's kind, with the user's vote id ("0" when none yet). */
    Object polls(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject poll : store.where("polls", "OrgGroupBatchId", r.text("OrgGroupBatchId"))) {
            if (poll.has("UserSourceTypeId") && !Store.text(poll, "UserSourceTypeId").equals(r.text("UserSourceTypeId"))) {
                continue;
            }
            JsonObject vote = store.find("pollVotes", "PollId", Store.text(poll, "Id"), "UserId", r.text("UserId"));
            reply.add(store.update(new JsonObject(), "PollId", Store.text(poll, "Id"), "PollTitle", Store.text(poll, "Title"),
                    "PollRemark", Store.text(poll, "Remark"), "PollCreatedDateTime", Store.text(poll, "CreatedDateTime"),
                    "IsOpen", poll.get("IsOpen").getAsBoolean(), "PollResultUserId", vote == null ? "0" : Store.text(vote, "Id"),
                    "TotalPollVote", String.valueOf(store.where("pollVotes", "PollId", Store.text(poll, "Id")).size())));
        }
        return reply;
    }

    /** getPollListAnswer: each answer with its votes and share; answer "0" is the poll's own-words answer. */
    Object pollAnswers(Request r) {
        JsonObject poll = store.find("polls", "Id", r.text("PollId"));
        JsonArray reply = new JsonArray();
        if (poll == null) {
            return reply;
        }
        List<JsonObject> answers = store.where("pollAnswers", "PollId", Store.text(poll, "Id"));
        if (poll.has("OtherAnswer")) {
            answers.add(store.update(new JsonObject(), "Id", "0", "Answer", Store.text(poll, "OtherAnswer")));
        }
        int total = store.where("pollVotes", "PollId", Store.text(poll, "Id")).size();
        for (JsonObject answer : answers) {
            int votes = store.where("pollVotes", "PollId", Store.text(poll, "Id"), "PollAnswerId", Store.text(answer, "Id")).size();
            reply.add(store.update(new JsonObject(), "PollAnswerId", Store.text(answer, "Id"), "PollAnswer", Store.text(answer, "Answer"),
                    "TotalPollAnswerVote", String.valueOf(votes),
                    "PercentagePollAnswerVote", String.format(Locale.ROOT, "%.2f", total == 0 ? 0.0 : votes * 100.0 / total)));
        }
        return reply;
    }

    /** getPollAddAnswer: keeps one vote a user on an open poll and answers its id, else "0". */
    Object vote(Request r) {
        JsonObject poll = store.find("polls", "Id", r.text("PollId"));
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        boolean answerOk = poll != null && (r.text("PollAnswerId").equals("0") ? poll.has("OtherAnswer") && !r.text("Remark").isEmpty()
                : store.find("pollAnswers", "Id", r.text("PollAnswerId"), "PollId", Store.text(poll, "Id")) != null);
        if (!answerOk || user == null || !poll.get("IsOpen").getAsBoolean() || !r.text("OrgGroupId").equals(orgGroupOf(user))
                || store.find("pollVotes", "PollId", Store.text(poll, "Id"), "UserId", Store.text(user, "Id")) != null) {
            return "0";
        }
        return Store.text(store.add("pollVotes", store.update(new JsonObject(), "PollId", Store.text(poll, "Id"),
                "PollAnswerId", r.text("PollAnswerId"), "UserId", Store.text(user, "Id"), "Remark", r.text("Remark"))), "Id");
    }

    /** getQueryCategory: the organisation's query categories. */
    Object queryCategories(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject category : store.where("queryCategories", "OrgId", r.text("OrgId"))) {
            reply.add(store.update(new JsonObject(), "QueryCategoryId", Store.text(category, "Id"), "Title", Store.text(category, "Title")));
        }
        return reply;
    }

    /** getQueryList: the queries the user raised in the batch. */
    Object queries(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject query : store.where("queries", "OrgGroupBatchId", r.text("OrgGroupBatchId"), "UserId", r.text("UserId"))) {
            reply.add(store.update(new JsonObject(), "QueryId", Store.text(query, "Id"), "QueryCategoryId", Store.text(query, "QueryCategoryId"),
                    "QueryCategoryMaster", Store.text(store.find("queryCategories", "Id", Store.text(query, "QueryCategoryId")), "Title"),
                    "Title", Store.text(query, "Title"), "Remark", Store.text(query, "Remark"), "StatusId", Store.text(query, "StatusId"),
                    "StatusMaster", statusTitle(query), "CreatedDateTime", Store.text(query, "CreatedDateTime"),
                    "IsUserView", Store.text(query, "IsUserView")));
        }
        return reply;
    }

    /** getQueryCreate: raises an open query in a category of the user's organisation; "1" when kept, else "0". */
    Object raiseQuery(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "OrgId", r.text("OrgId"));
        if (user == null || !r.text("OrgGroupId").equals(orgGroupOf(user)) || r.text("Title").trim().isEmpty() || r.text("Remark").trim().isEmpty()
                || store.find("queryCategories", "Id", r.text("QueryCategoryId"), "OrgId", r.text("OrgId")) == null) {
            return "0";
        }
        store.add("queries", store.update(new JsonObject(), "OrgId", r.text("OrgId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"),
                "QueryCategoryId", r.text("QueryCategoryId"), "Title", r.text("Title").trim(), "Remark", r.text("Remark").trim(),
                "UserId", Store.text(user, "Id"), "StatusId", OPEN, "CreatedDateTime", now(), "IsUserView", "true"));
        return "1";
    }

    /** getQueryCommentList: a query's comment thread; read by the user who raised it, its replies count as seen. */
    Object queryComments(Request r) {
        JsonObject query = store.find("queries", "Id", r.text("QueryId"));
        JsonArray reply = new JsonArray();
        if (query == null) {
            return reply;
        }
        if (Store.text(query, "UserId").equals(r.text("UserId"))) {
            store.update(query, "IsUserView", "true");
        }
        for (JsonObject comment : store.where("queryComments", "QueryId", Store.text(query, "Id"))) {
            reply.add(store.update(new JsonObject(), "QueryCommentId", Store.text(comment, "Id"), "QueryId", Store.text(query, "Id"),
                    "Remark", Store.text(comment, "Remark"), "UserName", userName(Store.text(comment, "UserId")),
                    "CreatedDateTime", Store.text(comment, "CreatedDateTime"), "CommentCreatedUserId", Store.text(comment, "UserId"),
                    "QueryCreatedUserId", Store.text(query, "UserId")));
        }
        return reply;
    }

    /**
     * getQueryRemarkCommentCreate: adds a comment to an open query of the organisation, "1" when
     * kept, else "0". A reply from the queue (IsQueryQueue "true") is unseen until the raiser reads it.
     */
    Object addQueryComment(Request r) {
        JsonObject query = store.find("queries", "Id", r.text("QueryId"), "OrgId", r.text("OrgId"));
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        if (query == null || user == null || !r.text("OrgGroupId").equals(orgGroupOf(user)) || !OPEN.equals(Store.text(query, "StatusId"))
                || r.text("Remark").trim().isEmpty()) {
            return "0";
        }
        JsonObject raiser = store.find("users", "Id", Store.text(query, "UserId"));
        store.add("queryComments", store.update(new JsonObject(), "QueryId", Store.text(query, "Id"), "Remark", r.text("Remark").trim(),
                "UserId", Store.text(user, "Id"), "CreatedDateTime", now(), "UserSourceTypeId", Store.text(raiser, "UserSourceTypeId"),
                "UserSourceId", Store.text(raiser, "UserSourceId")));
        if (r.text("IsQueryQueue").equalsIgnoreCase("true")) {
            store.update(query, "IsUserView", "false");
        }
        return "1";
    }

    /** getQueryRemarkCommentDelete: removes a comment on a query of the organisation; "1" when gone, else "0". */
    Object deleteQueryComment(Request r) {
        JsonObject comment = store.find("queryComments", "Id", r.text("QueryCommentId"));
        if (comment == null || store.find("queries", "Id", Store.text(comment, "QueryId"), "OrgId", r.text("OrgId")) == null) {
            return "0";
        }
        store.remove("queryComments", "Id", Store.text(comment, "Id"));
        return "1";
    }

    /** getQueryQueueCategory: the categories of the group whose queries the employee (SourceId) answers. */
    Object assignedCategories(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject category : assigned(r)) {
            reply.add(store.update(new JsonObject(), "QueryCategoryId", Store.text(category, "Id"), "QueryCategoryTitle", Store.text(category, "Title")));
        }
        return reply;
    }

    /** getQueryQueueList_AGAIN: the batch's queries in the employee's categories with the status sent, and who raised them. */
    Object assignedQueries(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject category : assigned(r)) {
            for (JsonObject query : store.where("queries", "QueryCategoryId", Store.text(category, "Id"),
                    "OrgGroupBatchId", r.text("OrgGroupBatchId"), "StatusId", r.text("StatusId"))) {
                JsonObject raiser = store.find("users", "Id", Store.text(query, "UserId"));
                reply.add(store.update(new JsonObject(), "QueryId", Store.text(query, "Id"), "QueryCategoryId", Store.text(category, "Id"),
                        "QueryCategoryTitle", Store.text(category, "Title"), "QueryTitle", Store.text(query, "Title"),
                        "QueryRemark", Store.text(query, "Remark"), "QueryStatusId", Store.text(query, "StatusId"), "QueryStatus", statusTitle(query),
                        "QueryCreatedDateTime", Store.text(query, "CreatedDateTime"), "SourceName", userName(Store.text(raiser, "Id")),
                        "SourceType", AccountApi.STUDENT.equals(Store.text(raiser, "UserSourceTypeId")) ? "Student" : "Employee",
                        "ClasDivOrDept", classOrDepartment(raiser, query),
                        "OrgTitle", Store.text(store.find("organisations", "Id", Store.text(query, "OrgId")), "DisplayTitle")));
            }
        }
        return reply;
    }

    /** getQueryStatusUpdate: opens (209) or closes (210) a query; Result "1" when changed, else "0". */
    Object queryStatus(Request r) {
        JsonObject query = store.find("queries", "Id", r.text("QueryId"));
        boolean ok = query != null && (r.text("StatusId").equals(OPEN) || r.text("StatusId").equals(CLOSED));
        if (ok) {
            store.update(query, "StatusId", r.text("StatusId"));
        }
        return store.update(new JsonObject(), "Result", ok ? "1" : "0");
    }

    /** The categories of the org group sent whose Assignees hold the employee sent. */
    private List<JsonObject> assigned(Request r) {
        List<JsonObject> categories = store.where("queryCategories");
        categories.removeIf(category -> !AccountApi.EMPLOYEE.equals(r.text("SourceTypeId"))
                || !Store.contains(category, "Assignees", r.text("SourceId"))
                || !r.text("OrgGroupId").equals(Store.text(store.find("organisations", "Id", Store.text(category, "OrgId")), "OrgGroupId")));
        return categories;
    }

    /** "Grade 6 - A" for a student in the query's batch, the department for an employee. */
    private String classOrDepartment(JsonObject user, JsonObject query) {
        if (AccountApi.STUDENT.equals(Store.text(user, "UserSourceTypeId"))) {
            JsonObject batch = store.find("batches", "OrgId", Store.text(query, "OrgId"), "OrgGroupBatchId", Store.text(query, "OrgGroupBatchId"));
            JsonObject academic = store.find("academics", "StudentId", Store.text(user, "UserSourceId"), "BatchId", Store.text(batch, "Id"));
            return Store.text(store.find("classes", "Id", Store.text(academic, "ClassId")), "Title") + " - "
                    + Store.text(store.find("divisions", "Id", Store.text(academic, "DivisionId")), "Title");
        }
        JsonObject employee = store.find("employees", "Id", Store.text(user, "UserSourceId"));
        return Store.text(store.find("departments", "Id", Store.text(employee, "DepartmentId")), "Title");
    }

    private String statusTitle(JsonObject query) {
        return CLOSED.equals(Store.text(query, "StatusId")) ? "Closed" : "Open";
    }

    /** A user's name: the student's or the employee's. */
    private String userName(String userId) {
        JsonObject user = store.find("users", "Id", userId);
        if (AccountApi.STUDENT.equals(Store.text(user, "UserSourceTypeId"))) {
            return Store.text(store.find("students", "Id", Store.text(user, "UserSourceId")), "FirstName");
        }
        return Store.text(store.find("employees", "Id", Store.text(user, "UserSourceId")), "EmployeeName");
    }

    private String orgGroupOf(JsonObject user) {
        return Store.text(store.find("organisations", "Id", Store.text(user, "OrgId")), "OrgGroupId");
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH).format(new Date());
    }

    private static JsonObject status(int id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", id);
        reply.addProperty("StatusText", text);
        return reply;
    }
}
