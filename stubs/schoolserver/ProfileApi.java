// Stands in for the school's server: the student's full profile, password changes and the users' notification lists.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the profile, change-password and notification screens, with their data in
 * profile.json. Fields are read under the names WebApi sends, and replies carry the names the
 * response classes read.
 */
final class ProfileApi {

    private final Store store;

    private ProfileApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("profile.json");
        ProfileApi api = new ProfileApi(server.store());
        server.on("POST", "/api/student/studentfullprofile", api::studentFullProfile);
        server.on("POST", "/api/baseframework/changepassword", api::changePassword);
        server.on("POST", "/api/communication/notificationlist", api::notifications);
    }

    /** getStudentInfo (JSON body StudentId, UserId): the student's profile sections in their order. */
    Object studentFullProfile(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "UserSourceTypeId", AccountApi.STUDENT, "UserSourceId", r.text("StudentId"));
        List<JsonObject> sections = store.where("studentProfileSections", "StudentId", r.text("StudentId"));
        JsonObject reply = new JsonObject();
        if (user == null || sections.isEmpty()) {
            reply.addProperty("StatusCode", 0);
            reply.addProperty("Message", "No information found.");
            return reply;
        }
        sections.sort(Comparator.comparingLong(row -> Store.number(row, "OrderIndex")));
        JsonArray list = new JsonArray();
        for (JsonObject section : sections) {
            JsonObject item = Store.pick(section, "DisplayTitle");
            JsonArray details = new JsonArray();
            for (JsonElement detail : section.getAsJsonArray("Details")) {
                details.add(Store.pick(detail.getAsJsonObject(), "DisplayTitle", "DisplayValue"));
            }
            item.add("StudentProfileDetailsList", details);
            list.add(item);
        }
        reply.addProperty("StatusCode", 1);
        reply.addProperty("Message", "");
        reply.add("ConfigurationList", list);
        return reply;
    }

    /** getChangePassword: sets the user's new password when the current one is right; StatusId "-11" refuses. */
    Object changePassword(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        if (user == null || !Store.text(user, "Password").equals(r.text("OldPassword"))) {
            return passwordStatus("-11", "Current password is incorrect.");
        }
        if (r.text("NewPassword").isEmpty() || !r.text("NewPassword").equals(r.text("ConfirmPassword"))) {
            return passwordStatus("-11", "New password and confirm password does not match.");
        }
        store.update(user, "Password", r.text("NewPassword"));
        return passwordStatus("1", "Password changed successfully.");
    }

    /** getNotificationsList: the user's notifications newer than SyncedNotificationId, in their order. */
    Object notifications(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "UserSourceTypeId", r.text("UserSourceTypeId"), "UserSourceId", r.text("UserSourceId"));
        JsonArray reply = new JsonArray();
        if (user == null) {
            return reply;
        }
        List<JsonObject> rows = store.where("notifications", "UserId", Store.text(user, "Id"));
        rows.sort(Comparator.comparingLong(row -> Store.number(row, "Id")));
        for (JsonObject row : rows) {
            if (Store.number(row, "Id") > r.number("SyncedNotificationId")) {
                JsonObject item = Store.pick(row, "EventId", "DocumentId", "MessageTitle", "Message", "CreatedDateTime");
                item.addProperty("NotificationId", Store.text(row, "Id"));
                reply.add(item);
            }
        }
        return reply;
    }

    private static JsonObject passwordStatus(String id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", id);
        reply.addProperty("StatusText", text);
        return reply;
    }
}
