// Stands in for the school's server: the teacher's assignments and classwork/homework, written into the tables HomeworkApi reads for the student.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLConnection;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The teacher's side of homework.json's "assignments", "classworks" and their attachments. An
 * assignment's scope (classes 2016 and divisions 2005 of the organisation) is kept in
 * "assignmentScopes"; the assignment row names the ClassId its checked sources share and the
 * DivisionId when one division alone is checked, which is what the student's list filters by
 * (sources of several classes leave the whole batch). A teacher's day of classwork is one slot
 * per division and subject of "teacherDivisions" and per classwork the teacher wrote that day.
 * Files uploaded while an item is being written wait under its UniqueText (item Id 0) until it
 * is saved; they are served from the "files" table. Dates come as yyyy-MM-dd, go back as dd/MM/yyyy.
 */
final class TeachingApi {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String CLASS = "2016", DIVISION = "2005";

    private final Store store;

    private TeachingApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("teaching.json");
        TeachingApi api = new TeachingApi(server.store());
        server.on("POST", "/api/communication/employeeassignmentlist", api::assignments);
        server.on("POST", "/api/communication/assignmentsubjectlist", api::subjects);
        server.on("POST", "/api/communication/assignmentscopelist", api::scope);
        server.on("POST", "/api/communication/employeeassignmentattachmentlist", r -> api.attachments(r, "assignmentAttachments", "AssignmentId"));
        server.on("POST", "/api/communication/uploadassignmentattachment", r -> api.upload(r, "assignmentAttachments", "AssignmentId", "Assignment"));
        server.on("POST", "/api/communication/deleteassignmentattachmentlist", r -> api.deleteAttachments(r, "assignmentAttachments", "AssignmentId"));
        server.on("POST", "/api/communication/createassignment", api::saveAssignment);
        server.on("POST", "/api/communication/deleteassignment", api::deleteAssignment);
        server.on("POST", "/api/academicdetail/classworklistv2", api::classworks);
        server.on("POST", "/api/academicdetail/employeeclassworkattachmentlistv2", r -> api.attachments(r, "classworkAttachments", "ClassworkId"));
        server.on("POST", "/api/academicdetail/uploadclassworkattachmentv2", r -> api.upload(r, "classworkAttachments", "ClassworkId", "Classwork"));
        server.on("POST", "/api/academicdetail/deleteclassworkattachmentlistv2", r -> api.deleteAttachments(r, "classworkAttachments", "ClassworkId"));
        server.on("POST", "/api/academicdetail/createclassworkv2", api::saveClasswork);
        server.on("POST", "/api/academicdetail/deleteclassworkv2", api::deleteClasswork);
    }

    /** empAssignmentList: the user's assignments of the batch assigned on AssignedDate. */
    Object assignments(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject a : store.where("assignments", "UserId", r.text("UserId"), "BatchId", r.text("BatchId"), "AssignedDate", r.text("AssignedDate"))) {
            reply.add(store.update(Store.pick(a, "Title", "Remark"), "AssignmentId", Store.text(a, "Id"),
                    "AssignedDate", shown(Store.text(a, "AssignedDate")), "DueDate", shown(Store.text(a, "DueDate")),
                    "SubjectId", Store.text(a, "SubjectId"), "SubjectTitle", title("subjects", Store.text(a, "SubjectId")),
                    "AttachmentCount", String.valueOf(store.where("assignmentAttachments", "AssignmentId", Store.text(a, "Id")).size())));
        }
        return reply;
    }

    /** empAssignmentSubjectList: the organisation's subjects. */
    Object subjects(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject s : store.where("subjects", "OrgId", r.text("OrgId"))) {
            reply.add(store.update(new JsonObject(), "SubjectId", Store.text(s, "Id"), "SubjectTitle", Store.text(s, "Title"), "OrderIndex", Store.text(s, "Id")));
        }
        return reply;
    }

    /** empAssignmentScopeList: the organisation's classes and divisions, checked where the assignment names them. */
    Object scope(Request r) {
        JsonArray reply = new JsonArray();
        int order = 0;
        for (JsonObject klass : store.where("classes", "OrgId", r.text("OrgId"))) {
            reply.add(source(CLASS, klass, Store.text(klass, "Title"), r.text("AssignmentId"), ++order));
            for (JsonObject division : store.where("divisions", "ClassId", Store.text(klass, "Id"))) {
                reply.add(source(DIVISION, division, Store.text(klass, "Title") + " - " + Store.text(division, "Title"), r.text("AssignmentId"), ++order));
            }
        }
        return reply;
    }

    private JsonObject source(String typeId, JsonObject row, String title, String assignmentId, int order) {
        boolean checked = store.find("assignmentScopes", "AssignmentId", assignmentId, "SourceTypeId", typeId, "SourceId", Store.text(row, "Id")) != null;
        return store.update(new JsonObject(), "SourceTypeId", typeId, "SourceTypeTitle", CLASS.equals(typeId) ? "Class" : "Division",
                "SourceId", Store.text(row, "Id"), "SourceTitle", title, "IsChecked", String.valueOf(checked), "OrderIndex", String.valueOf(order));
    }

    /** createAssignment (JSON): a new one for AssignmentId 0, else the user's assignment changed; its scope and waiting files join it. */
    Object saveAssignment(Request r) {
        JsonObject a = r.number("AssignmentId") == 0 ? new JsonObject()
                : store.find("assignments", "Id", r.text("AssignmentId"), "UserId", r.text("UserId"));
        List<JsonObject> checked = new ArrayList<>();
        JsonElement scope = r.json() != null && r.json().isJsonObject() ? r.json().getAsJsonObject().get("Scope") : null;
        for (JsonElement e : scope != null && scope.isJsonArray() ? scope.getAsJsonArray() : new JsonArray()) {
            if (Boolean.parseBoolean(Store.text(e.getAsJsonObject(), "IsChecked"))) {
                checked.add(e.getAsJsonObject());
            }
        }
        String problem = a == null ? "Assignment not found." : r.text("Title").isEmpty() || r.text("Remark").isEmpty() ? "Please enter the title and remark."
                : store.find("subjects", "Id", r.text("SubjectId")) == null ? "Please select the subject."
                : !r.text("DueDate").matches("\\d{4}-\\d{2}-\\d{2}") || r.text("DueDate").compareTo(r.text("AssignedDate")) < 0 ? "The due date is before the assigned date."
                : checked.isEmpty() ? "Please select the scope." : null;
        if (problem != null) {
            return status(0, problem);
        }
        Set<String> classes = new LinkedHashSet<>();
        for (JsonObject source : checked) {
            classes.add(DIVISION.equals(Store.text(source, "SourceTypeId"))
                    ? Store.text(store.find("divisions", "Id", Store.text(source, "SourceId")), "ClassId") : Store.text(source, "SourceId"));
        }
        a.remove("ClassId");
        a.remove("DivisionId");
        store.update(a, "OrgId", r.number("OrgId"), "BatchId", r.number("BatchId"), "SubjectId", r.number("SubjectId"), "UserId", r.number("UserId"),
                "Title", r.text("Title"), "Remark", r.text("Remark"), "AssignedDate", r.text("AssignedDate"), "DueDate", r.text("DueDate"));
        if (classes.size() == 1) {
            store.update(a, "ClassId", Long.parseLong(classes.iterator().next()));
        }
        if (checked.size() == 1 && DIVISION.equals(Store.text(checked.get(0), "SourceTypeId"))) {
            store.update(a, "DivisionId", Store.number(checked.get(0), "SourceId"));
        }
        if (!a.has("Id")) {
            store.add("assignments", a);
        }
        store.remove("assignmentScopes", "AssignmentId", Store.text(a, "Id"));
        for (JsonObject source : checked) {
            store.add("assignmentScopes", store.update(Store.pick(source, "SourceTypeId", "SourceId"), "AssignmentId", Store.number(a, "Id")));
        }
        join("assignmentAttachments", "AssignmentId", r.text("UniqueText"), Store.number(a, "Id"));
        return status(1, r.number("AssignmentId") == 0 ? "Assignment created successfully." : "Assignment updated successfully.");
    }

    /** deleteAssignment: the assignment goes, with its scope and files. */
    Object deleteAssignment(Request r) {
        if (store.find("assignments", "Id", r.text("AssignmentId"), "OrgId", r.text("OrgId")) == null) {
            return status(0, "Assignment not found.");
        }
        removeFiles("assignmentAttachments", "AssignmentId", r.text("AssignmentId"));
        store.remove("assignmentScopes", "AssignmentId", r.text("AssignmentId"));
        store.remove("assignments", "Id", r.text("AssignmentId"));
        return status(1, "Assignment deleted successfully.");
    }

    /**
     * getEmpClassWorkList: the employee's slots on ClassworkDate, each with the classwork written
     * for it (ClassworkId 0 when none yet).
     */
    Object classworks(Request r) {
        String date = r.text("ClassworkDate");
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject division : store.where("teacherDivisions", "EmployeeId", r.text("EmployeeId"))) {
            for (JsonElement subject : division.getAsJsonArray("Subjects")) {
                JsonObject slot = Store.pick(division, "OrgId", "BatchId", "ClassId", "DivisionId");
                slot.add("SubjectId", subject);
                JsonObject work = store.find("classworks", "EmployeeId", r.text("EmployeeId"), "ClassworkDate", date,
                        "ClassId", Store.text(slot, "ClassId"), "DivisionId", Store.text(slot, "DivisionId"), "SubjectId", subject.getAsString());
                slots.add(work == null ? slot : work);
            }
        }
        for (JsonObject work : store.where("classworks", "EmployeeId", r.text("EmployeeId"), "ClassworkDate", date)) {
            if (!slots.contains(work)) {
                slots.add(work);
            }
        }
        JsonArray reply = new JsonArray();
        for (JsonObject slot : slots) {
            JsonObject klass = store.find("classes", "Id", Store.text(slot, "ClassId"));
            reply.add(store.update(new JsonObject(), "ClassworkId", slot.has("Id") ? Store.text(slot, "Id") : "0",
                    "ClassId", Store.text(slot, "ClassId"), "DivisionId", Store.text(slot, "DivisionId"), "SubjectId", Store.text(slot, "SubjectId"),
                    "SubjectName", title("subjects", Store.text(slot, "SubjectId")), "OrderIndex", String.valueOf(reply.size() + 1),
                    "ClassDivisionName", Store.text(klass, "Title") + " - " + title("divisions", Store.text(slot, "DivisionId")),
                    "OrgId", Store.text(slot, "OrgId"), "OrgTitle", Store.text(store.find("organisations", "Id", Store.text(slot, "OrgId")), "DisplayTitle"),
                    "ClassWork", Store.text(slot, "Classwork"), "HomeWork", Store.text(slot, "Homework"),
                    "HomeWorkEndDate", shown(Store.text(slot, "HomeWorkEndDate"))));
        }
        return reply;
    }

    /** createClasswork (form): a new classwork for ClassworkId 0, else the employee's changed; waiting files join it. */
    Object saveClasswork(Request r) {
        JsonObject work = r.number("ClassworkId") == 0 ? new JsonObject()
                : store.find("classworks", "Id", r.text("ClassworkId"), "EmployeeId", r.text("EmployeeId"));
        String problem = work == null ? "Classwork not found."
                : r.text("Classwork").isEmpty() && r.text("Homework").isEmpty() ? "Please enter the classwork or homework."
                : !r.text("Homework").isEmpty() && r.text("HomeWorkEndDate").compareTo(r.text("ClassworkDate")) < 0 ? "The homework end date is before the classwork date." : null;
        if (problem != null) {
            return status(0, problem);
        }
        store.update(work, "OrgId", r.number("OrgId"), "BatchId", r.number("BatchId"), "ClassId", r.number("ClassId"), "DivisionId", r.number("DivisionId"),
                "SubjectId", r.number("SubjectId"), "EmployeeId", r.number("EmployeeId"), "ClassworkDate", r.text("ClassworkDate"),
                "Classwork", r.text("Classwork"), "Homework", r.text("Homework"), "HomeWorkEndDate", r.text("Homework").isEmpty() ? "" : r.text("HomeWorkEndDate"));
        if (!work.has("Id")) {
            store.add("classworks", work);
        }
        join("classworkAttachments", "ClassworkId", r.text("UniqueText"), Store.number(work, "Id"));
        return status(1, r.number("ClassworkId") == 0 ? "Classwork created successfully." : "Classwork updated successfully.");
    }

    /** deleteClasswork: the classwork goes, with its files. */
    Object deleteClasswork(Request r) {
        if (store.find("classworks", "Id", r.text("ClassworkId"), "OrgId", r.text("OrgId")) == null) {
            return status(0, "Classwork not found.");
        }
        removeFiles("classworkAttachments", "ClassworkId", r.text("ClassworkId"));
        store.remove("classworks", "Id", r.text("ClassworkId"));
        return status(1, "Classwork deleted successfully.");
    }

    /** The files of an item, and those waiting under UniqueText (IsTemp). */
    Object attachments(Request r, String table, String key) {
        List<JsonObject> files = store.where(table, key, r.text(key));
        if (!r.text("UniqueText").isEmpty()) {
            files.addAll(store.where(table, key, 0, "UniqueText", r.text("UniqueText")));
        }
        JsonArray reply = new JsonArray();
        for (JsonObject file : files) {
            String name = Store.text(file, "FileName");
            int dot = name.lastIndexOf('.');
            JsonObject served = store.find("files", "Path", Store.text(file, "Path"));
            reply.add(store.update(new JsonObject(), "FullFileName", name, "FileName", dot < 0 ? name : name.substring(0, dot),
                    "FileExtension", dot < 0 ? "" : name.substring(dot), "FilePath", r.base() + Store.text(file, "Path"),
                    "FileSize", String.valueOf(Base64.getDecoder().decode(Store.text(served, "Base64")).length),
                    "IsTemp", String.valueOf(Store.number(file, key) == 0)));
        }
        return reply;
    }

    /** The screens' raw multipart upload (OrgId, item id, UniqueText, UploadedFile): the file waits under UniqueText. StatusId 101 is success. */
    Object upload(Request r, String table, String key, String folder) {
        Multipart form = new Multipart(r);
        byte[] bytes = form.bytes("UploadedFile");
        String name = form.fileName("UploadedFile");
        if (bytes == null || name == null || name.isEmpty() || form.text("UniqueText").isEmpty()) {
            return status(0, "No file received.");
        }
        String group = Store.text(store.find("organisations", "Id", form.text("OrgId")), "OrgGroupId");
        String path = "/Content/" + group + "OrgGroup/" + folder + "/" + form.text("UniqueText") + "/" + name;
        store.remove("files", "Path", path);
        store.remove(table, "Path", path);
        String type = URLConnection.guessContentTypeFromName(name);
        store.add("files", store.update(new JsonObject(), "Path", path, "Type", type == null ? "application/octet-stream" : type,
                "Base64", Base64.getEncoder().encodeToString(bytes)));
        store.add(table, store.update(new JsonObject(), key, 0, "UniqueText", form.text("UniqueText"), "FileName", name, "Path", path));
        return status(101, "File uploaded successfully.");
    }

    /** The JSON list's files by name: of a saved item (its id) or waiting under UniqueText (id 0). StatusId 101 is success. */
    Object deleteAttachments(Request r, String table, String key) {
        int removed = 0;
        for (JsonElement e : r.json() != null && r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            List<JsonObject> files = Store.number(entry, key) != 0
                    ? store.where(table, key, Store.text(entry, key), "FileName", Store.text(entry, "FullFileName"))
                    : store.where(table, key, 0, "UniqueText", Store.text(entry, "UniqueText"), "FileName", Store.text(entry, "FullFileName"));
            for (JsonObject file : files) {
                store.remove("files", "Path", Store.text(file, "Path"));
                removed += store.remove(table, "Path", Store.text(file, "Path"));
            }
        }
        return removed > 0 ? status(101, "Attachment deleted successfully.") : status(0, "Attachment not found.");
    }

    /** Files waiting under UniqueText join the saved item. */
    private void join(String table, String key, String uniqueText, long id) {
        for (JsonObject file : store.where(table, key, 0, "UniqueText", uniqueText)) {
            store.update(file, key, id);
        }
    }

    private void removeFiles(String table, String key, String id) {
        for (JsonObject file : store.where(table, key, id)) {
            store.remove("files", "Path", Store.text(file, "Path"));
        }
        store.remove(table, key, id);
    }

    private String title(String table, String id) {
        return Store.text(store.find(table, "Id", id), "Title");
    }

    private static JsonObject status(long id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", id);
        reply.addProperty("StatusText", text);
        return reply;
    }

    private static String shown(String isoDate) {
        return isoDate.isEmpty() ? "" : LocalDate.parse(isoDate).format(SHOWN);
    }
}
