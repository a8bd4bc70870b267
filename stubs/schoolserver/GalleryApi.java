// Stands in for the school's server: the school calendar, event enrolments, photo albums, the lost-and-found register and the tasks assigned to a user.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the calendar, my-events, gallery, lost-and-found and tasks-to-me screens, with their
 * data in gallery.json. Fields are read under the names WebApi sends, and replies carry the names
 * the response classes read. Dates are kept as yyyy-MM-dd and go back as dd/MM/yyyy.
 */
final class GalleryApi {

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    private GalleryApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("gallery.json");
        GalleryApi api = new GalleryApi(server.store());
        server.on("POST", "/api/activity/eventschedulelistv2", api::calendar);
        server.on("POST", "/api/activity/myeventlist", api::myEvents);
        server.on("POST", "/api/activity/eventenrollment", api::enrol);
        server.on("POST", "/api/activity/eventunenrollment", api::withdraw);
        server.on("POST", "/api/utility/photocategorylistv2", api::albums);
        server.on("POST", "/api/utility/photolistv2", api::photos);
        server.on("POST", "/api/frontoffice/lostfoundregister", api::lostAndFound);
        server.on("POST", "/api/communication/assigntasktome", api::tasksToMe);
        server.on("POST", "/api/communication/assigntaskiscompleted", api::taskCompleted);
    }

    /**
     * getCalendarList: the batch's events meant for the user (SourceId, SourceTypeId) that fall in
     * the month, each with the organisation's weekly days off (week columns, 0 = Sunday).
     */
    Object calendar(Request r) {
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"));
        JsonArray reply = new JsonArray();
        if (batch == null || r.number("Month") < 1 || r.number("Month") > 12) {
            return reply;
        }
        LocalDate first = LocalDate.of((int) r.number("Year"), (int) r.number("Month"), 1);
        LocalDate last = first.plusMonths(1).minusDays(1);
        List<String> weekOffs = new ArrayList<>();
        for (JsonObject weekOff : store.where("weekOffs", "OrgId", Store.text(batch, "OrgId"))) {
            weekOffs.add(Store.text(weekOff, "DayOfWeek"));
        }
        for (JsonObject event : events(batch, r.text("SourceId"), r.text("SourceTypeId"))) {
            if (!LocalDate.parse(Store.text(event, "FromDate")).isAfter(last) && !LocalDate.parse(Store.text(event, "ToDate")).isBefore(first)) {
                JsonObject item = event(event);
                item.addProperty("IsCommonForAll", Store.text(event, "IsCommonForAll"));
                item.addProperty("HighlightColor", Store.text(event, "HighlightColor"));
                item.addProperty("WeekOffs", String.join(",", weekOffs));
                reply.add(item);
            }
        }
        return reply;
    }

    /** myEventsList: the batch's events meant for the user, each with the user's enrolment ("0" for none). */
    Object myEvents(Request r) {
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"), "OrgId", r.text("OrgId"));
        JsonArray reply = new JsonArray();
        if (batch == null) {
            return reply;
        }
        for (JsonObject event : events(batch, r.text("UserSourceId"), r.text("UserSourceTypeId"))) {
            JsonObject enrolment = store.find("eventEnrollments", "EventScheduleId", Store.text(event, "Id"),
                    "UserSourceId", r.text("UserSourceId"), "UserSourceTypeId", r.text("UserSourceTypeId"));
            JsonObject item = event(event);
            item.addProperty("EventEnrollmentId", enrolment == null ? "0" : Store.text(enrolment, "Id"));
            item.addProperty("EventEnrollmentRemark", Store.text(enrolment, "Remark"));
            reply.add(item);
        }
        return reply;
    }

    /** eventEnrollment: enrols the user in an event that takes enrolments, once. */
    Object enrol(Request r) {
        JsonObject event = store.find("eventSchedules", "Id", r.text("EventScheduleId"), "OrgId", r.text("OrgId"));
        if (event == null || !Store.text(event, "IsEnrollment").equals("true")) {
            return status(0, "This event does not take enrolments.");
        }
        if (store.find("eventEnrollments", "EventScheduleId", r.text("EventScheduleId"), "UserSourceId", r.text("UserSourceId"),
                "UserSourceTypeId", r.text("UserSourceTypeId")) != null) {
            return status(0, "You are already enrolled in this event.");
        }
        store.add("eventEnrollments", store.update(new JsonObject(), "EventScheduleId", Store.number(event, "Id"), "OrgId", r.number("OrgId"),
                "UserId", r.number("UserId"), "UserSourceId", r.number("UserSourceId"), "UserSourceTypeId", r.number("UserSourceTypeId"),
                "Remark", r.text("Remark")));
        return status(1, "You are enrolled in " + Store.text(event, "Title") + ".");
    }

    /** eventUnEnrollment: withdraws the enrolment. */
    Object withdraw(Request r) {
        JsonObject enrolment = store.find("eventEnrollments", "Id", r.text("EventEnrollmentId"), "OrgId", r.text("OrgId"));
        if (enrolment == null) {
            return status(0, "No such enrolment.");
        }
        String title = Store.text(store.find("eventSchedules", "Id", Store.text(enrolment, "EventScheduleId")), "Title");
        store.remove("eventEnrollments", "Id", r.text("EventEnrollmentId"));
        return status(1, "You have withdrawn from " + title + ".");
    }

    /**
     * getGalleryListV2: the batch's albums meant for the viewer (ScopeSourceId is the student's
     * academic or the employee, SourceTypeId says which), with their photo count and first photo.
     * All of them: the app replaces its cached albums with the reply.
     */
    Object albums(Request r) {
        JsonObject viewer = new JsonObject();
        if (r.text("SourceTypeId").equals(AccountApi.STUDENT)) {
            JsonObject academic = store.find("academics", "Id", r.text("ScopeSourceId"), "BatchId", r.text("BatchId"));
            if (academic == null) {
                return new JsonArray();
            }
            viewer = Store.pick(academic, "ClassId", "DivisionId");
        }
        JsonArray reply = new JsonArray();
        for (JsonObject album : store.where("albums", "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"))) {
            if (AccountApi.meantFor(album, viewer)) {
                List<JsonObject> photos = photosOf(album);
                JsonObject item = Store.pick(album, "Id", "CategoryName", "Remark", "ScopeSourceTypeId");
                item.addProperty("PhotoCount", String.valueOf(photos.size()));
                item.addProperty("PhotoPath", photos.isEmpty() ? "" : r.base() + Store.text(photos.get(0), "Path"));
                item.addProperty("PhotoByte", "");
                reply.add(item);
            }
        }
        return reply;
    }

    /** getGalleryDetailList: the photos of one album (Id) of the organisation, as URLs. */
    Object photos(Request r) {
        JsonObject album = store.find("albums", "Id", r.text("Id"), "OrgId", r.text("OrgId"));
        JsonArray reply = new JsonArray();
        for (JsonObject photo : album == null ? new ArrayList<JsonObject>() : photosOf(album)) {
            JsonObject item = Store.pick(photo, "PhotoName");
            item.addProperty("Id", Store.text(album, "Id"));
            item.addProperty("PhotoPath", r.base() + Store.text(photo, "Path"));
            item.addProperty("PhotoByte", "");
            reply.add(item);
        }
        return reply;
    }

    /** getLostAndFoundRegisterList: the group's items found between FromDate and ToDate (yyyy-MM-dd), newest first. */
    Object lostAndFound(Request r) {
        JsonObject reply = new JsonObject();
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(r.text("FromDate"));
            to = LocalDate.parse(r.text("ToDate"));
        } catch (java.time.format.DateTimeParseException e) {
            reply.addProperty("StatusCode", 0);
            reply.addProperty("Message", "Invalid dates.");
            return reply;
        }
        List<JsonObject> items = store.where("lostFoundItems", "OrgGroupId", r.text("OrgGroupId"));
        items.sort(Comparator.comparing((JsonObject item) -> Store.text(item, "FoundDate")).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            LocalDate found = LocalDate.parse(Store.text(item, "FoundDate"));
            if (!found.isBefore(from) && !found.isAfter(to)) {
                JsonObject row = Store.pick(item, "ItemType", "ItemDescription");
                row.addProperty("LostFoundRegisterId", Store.number(item, "Id"));
                row.addProperty("FoundDate", found.format(SHOWN));
                row.addProperty("ItemPhotoURL", Store.text(item, "Path").isEmpty() ? "" : r.base() + Store.text(item, "Path"));
                list.add(row);
            }
        }
        reply.addProperty("StatusCode", 1);
        reply.addProperty("Message", "");
        reply.add("LostFoundRegisterList", list);
        return reply;
    }

    /** getAssignedTasksToMe: the tasks of the organisation assigned to the user's source, with who assigned each. */
    Object tasksToMe(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject task : store.where("assignTasks", "OrgId", r.text("OrgId"),
                "UserSourceId", r.text("UserSourceId"), "UserSourceTypeId", r.text("UserSourceTypeId"))) {
            JsonObject by = store.find("users", "Id", Store.text(task, "UserId"));
            JsonObject item = Store.pick(task, "Remark", "IsCompleted", "IsClosed");
            item.addProperty("AssignTaskId", Store.number(task, "Id"));
            item.addProperty("AssignedBySourceId", Store.number(by, "UserSourceId"));
            item.addProperty("AssignedBySourceTypeId", Store.number(by, "UserSourceTypeId"));
            if (by != null && Store.text(by, "UserSourceTypeId").equals(AccountApi.STUDENT)) {
                JsonObject student = store.find("students", "Id", Store.text(by, "UserSourceId"));
                item.addProperty("AssignedByName", Store.text(student, "FirstName"));
                item.addProperty("AssignedByCode", Store.text(student, "Code"));
            } else {
                JsonObject employee = store.find("employees", "Id", Store.text(by, "UserSourceId"));
                item.addProperty("AssignedByName", Store.text(employee, "EmployeeName"));
                item.addProperty("AssignedByCode", Store.text(employee, "EmployeeCode"));
            }
            item.addProperty("StartDate", shown(Store.text(task, "StartDate")));
            item.addProperty("DueDate", shown(Store.text(task, "DueDate")));
            reply.add(item);
        }
        return reply;
    }

    /** assignedTaskIsCompleted: the assignee (UserId) marks an open task of theirs completed or not. */
    Object taskCompleted(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        JsonObject task = user == null ? null : store.find("assignTasks", "Id", r.text("AssignTaskId"),
                "UserSourceId", Store.text(user, "UserSourceId"), "UserSourceTypeId", Store.text(user, "UserSourceTypeId"));
        if (task == null) {
            return status(0, "This task is not assigned to you.");
        }
        if (Store.text(task, "IsClosed").equals("true")) {
            return status(0, "This task is closed.");
        }
        store.update(task, "IsCompleted", r.text("IsCompleted").equals("true"));
        return status(1, "Task updated.");
    }

    /** The batch's events meant for the user: a student sees the whole school's and their class's. */
    private List<JsonObject> events(JsonObject batch, String sourceId, String sourceTypeId) {
        List<JsonObject> events = store.where("eventSchedules", "BatchId", Store.text(batch, "Id"), "OrgId", Store.text(batch, "OrgId"));
        if (sourceTypeId.equals(AccountApi.STUDENT)) {
            JsonObject academic = store.find("academics", "StudentId", sourceId, "BatchId", Store.text(batch, "Id"));
            JsonObject viewer = academic == null ? store.update(new JsonObject(), "ClassId", "") : Store.pick(academic, "ClassId", "DivisionId");
            events.removeIf(event -> !AccountApi.meantFor(event, viewer));
        }
        events.sort(Comparator.comparing(event -> Store.text(event, "FromDate")));
        return events;
    }

    /** The fields of an event both event lists read. */
    private static JsonObject event(JsonObject event) {
        JsonObject item = new JsonObject();
        item.addProperty("EventScheduleId", Store.text(event, "Id"));
        item.addProperty("Title", Store.text(event, "Title"));
        item.addProperty("FromDate", shown(Store.text(event, "FromDate")));
        item.addProperty("ToDate", shown(Store.text(event, "ToDate")));
        item.addProperty("Remark", Store.text(event, "Remark"));
        item.addProperty("IsHoliday", Store.text(event, "IsHoliday"));
        item.addProperty("IsEnrollment", Store.text(event, "IsEnrollment"));
        return item;
    }

    private List<JsonObject> photosOf(JsonObject album) {
        List<JsonObject> photos = store.where("photos", "AlbumId", Store.text(album, "Id"));
        photos.sort(Comparator.comparingLong(photo -> Store.number(photo, "Id")));
        return photos;
    }

    private static JsonObject status(long id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", String.valueOf(id));
        reply.addProperty("StatusText", text);
        return reply;
    }

    private static String shown(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate).format(SHOWN);
    }
}
