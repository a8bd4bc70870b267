// Stands in for the school's server: circulars, read by students and written by employees (types, audience scope, attachments).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the circular screens. A circular is a row of "circulars"; it reaches a user when
 * its own fields fit the user (see AccountApi.meantFor) and, when it has rows in "circularScopes",
 * when one of them names the user's organisation, department, class, division or the user (the
 * field each source type names is in "circularSourceTypes"). Scope rows and uploaded attachments
 * of a circular still being written carry its temporary id until createcircular gives it its Id.
 */
final class CircularApi {

    private final Store store;

    private CircularApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("circulars.json");
        CircularApi api = new CircularApi(server.store());
        server.on("POST", "/api/communication/circularlistv2", api::circularList);
        server.on("POST", "/api/communication/circularattachmentlistv2", api::attachmentList);
        server.on("POST", "/api/communication/circulartypelist", api::typeList);
        server.on("POST", "/api/communication/assigneelist", api::assigneeList);
        server.on("POST", "/api/communication/circularspermission", api::permission);
        server.on("POST", "/api/communication/employeecircularlist", api::employeeCircularList);
        server.on("POST", "/api/communication/employeecircularattachmentlist", api::employeeAttachmentList);
        server.on("POST", "/api/communication/deletecircular", api::deleteCircular);
        server.on("POST", "/api/communication/circularorganizationlist", api::organisationList);
        server.on("POST", "/api/communication/circulardepartmentlist", api::departmentList);
        server.on("POST", "/api/communication/circularclasslist", api::classList);
        server.on("POST", "/api/communication/circulardivisionlist", api::divisionList);
        server.on("POST", "/api/communication/classdivisionlist", api::classDivisionList);
        server.on("POST", "/api/communication/studentlist", api::studentList);
        server.on("POST", "/api/communication/validatecircularscope", api::validateScope);
        server.on("POST", "/api/communication/createcircularscope", api::createScope);
        server.on("POST", "/api/communication/removecircularscope", api::removeScope);
        server.on("POST", "/api/communication/getcircularscope", api::scope);
        server.on("POST", "/api/communication/uploadcircularattachment", api::upload);
        server.on("POST", "/api/communication/deletecircularattachmentlist", api::deleteAttachments);
        server.on("POST", "/api/communication/createcircular", api::createCircular);
    }

    /** getCircularList: the circulars meant for the user in the batch, newer than SyncedCircularId. */
    Object circularList(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "UserSourceId", r.text("UserSourceId"),
                "UserSourceTypeId", r.text("UserSourceTypeId"));
        JsonArray reply = new JsonArray();
        JsonObject batch = user == null ? null : store.find("batches", "OrgId", Store.text(user, "OrgId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"));
        if (batch == null) {
            return reply;
        }
        JsonObject viewer = viewer(user, batch);
        for (JsonObject circular : newestFirst(store.where("circulars", "OrgGroupBatchId", r.text("OrgGroupBatchId")))) {
            if (Store.number(circular, "Id") > r.number("SyncedCircularId") && reaches(circular, viewer)) {
                JsonObject type = store.find("circularTypes", "Id", Store.text(circular, "CircularTypeId"));
                reply.add(store.update(new JsonObject(), "CircularId", Store.text(circular, "Id"), "Title", Store.text(circular, "Title"),
                        "Remark", Store.text(circular, "Remark"), "StartDate", date(circular), "CreatedUserName", createdBy(circular),
                        "HighlightColor", Store.text(type, "HighlightColor"), "CircularType", Store.text(type, "Title"),
                        "AttachmentCount", String.valueOf(store.where("circularAttachments", "CircularId", Store.text(circular, "Id")).size())));
            }
        }
        return reply;
    }

    /** getCircularAttachmentListv2: a circular's files, with the address they download from. */
    Object attachmentList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject file : attachments(r.text("CircularId"))) {
            reply.add(store.update(new JsonObject(), "CircularId", r.text("CircularId"), "FileName", Store.text(file, "FileName"),
                    "FilePath", r.base() + Store.text(file, "Path")));
        }
        return reply;
    }

    /** getCircularTypeList: the group's circular types. */
    Object typeList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject type : store.where("circularTypes", "OrgGroupId", r.text("OrgGroupId"))) {
            reply.add(Store.pick(type, "Id", "Title"));
        }
        return reply;
    }

    /** getAsineeList: who a circular can be written for. */
    Object assigneeList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonElement assignee : store.table("circularAssignees")) {
            reply.add(store.update(new JsonObject(), "AssigneeId", Store.number(assignee.getAsJsonObject(), "Id"),
                    "Title", Store.text(assignee.getAsJsonObject(), "Title")));
        }
        return reply;
    }

    /** getCircularPermission: whether the user may write circulars, and as the circular admin. */
    Object permission(Request r) {
        JsonObject permission = store.find("circularPermissions", "UserId", r.text("UserId"));
        JsonObject reply = status(1, "");
        reply.addProperty("AllowCreate", permission != null && permission.get("AllowCreate").getAsBoolean());
        reply.addProperty("CircularAdminExecute", permission != null && permission.get("CircularAdminExecute").getAsBoolean());
        return reply;
    }

    /**
     * getEmployeeCircularList: the circulars the user wrote in the batch that start on
     * CircularStartDate (yyyy-MM-dd), of the type and assignee asked for (0 for any), whose
     * title holds Title.
     */
    Object employeeCircularList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject circular : newestFirst(store.where("circulars", "CreatedUserId", r.text("UserId"),
                "OrgGroupBatchId", r.text("OrgGroupBatchId"), "StartDate", r.text("CircularStartDate")))) {
            if ((r.number("CircularTypeId") == 0 || r.number("CircularTypeId") == Store.number(circular, "CircularTypeId"))
                    && (r.number("AssigneeId") == 0 || r.number("AssigneeId") == Store.number(circular, "AssigneeId"))
                    && Store.text(circular, "Title").toLowerCase().contains(r.text("Title").toLowerCase())) {
                JsonObject type = store.find("circularTypes", "Id", Store.text(circular, "CircularTypeId"));
                JsonObject assignee = store.find("circularAssignees", "Id", Store.text(circular, "AssigneeId"));
                list.add(store.update(new JsonObject(), "CircularId", Store.number(circular, "Id"), "Title", Store.text(circular, "Title"),
                        "Remark", Store.text(circular, "Remark"), "StartDate", date(circular),
                        "CircularTypeId", Store.number(circular, "CircularTypeId"), "CircularTypeTitle", Store.text(type, "Title"),
                        "HighlightColor", Store.text(type, "HighlightColor"), "AssigneeId", Store.number(circular, "AssigneeId"),
                        "Assignee", Store.text(assignee, "Title"), "CreatedUserName", createdBy(circular)));
            }
        }
        JsonObject reply = status(1, "");
        reply.add("EmployeeCircularList", list);
        return reply;
    }

    /** getEmployeeCircularAttachmentList: a circular's files with their size. */
    Object employeeAttachmentList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject file : attachments(r.text("CircularId"))) {
            String name = Store.text(file, "FileName");
            int dot = name.lastIndexOf('.');
            list.add(store.update(new JsonObject(), "FilePath", r.base() + Store.text(file, "Path"),
                    "FileName", dot < 0 ? name : name.substring(0, dot), "FullFileName", name,
                    "FileExtension", dot < 0 ? "" : name.substring(dot), "FileSize", size(file), "IsTemp", "false"));
        }
        JsonObject reply = status(1, "");
        reply.add("EmployeeCircularAttachmentList", list);
        return reply;
    }

    /** deleteCircular: the user's own circular goes, with its scope and files. */
    Object deleteCircular(Request r) {
        if (store.find("circulars", "Id", r.text("CircularId"), "CreatedUserId", r.text("UserId")) == null) {
            return status(0, "Circular not found.");
        }
        for (JsonObject file : attachments(r.text("CircularId"))) {
            store.remove("files", "Path", Store.text(file, "Path"));
        }
        store.remove("circularAttachments", "CircularId", r.text("CircularId"));
        store.remove("circularScopes", "CircularId", r.text("CircularId"));
        store.remove("circulars", "Id", r.text("CircularId"));
        return status(1, "Circular deleted successfully.");
    }

    /** getOrganisationList: the group's organisations, as scope sources. */
    Object organisationList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject org : store.where("organisations", "OrgGroupId", r.text("OrgGroupId"))) {
            reply.add(source(ORGANISATION, org));
        }
        return reply;
    }

    /** getDepartmentList: an organisation's departments. */
    Object departmentList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject department : store.where("departments", "OrgId", r.text("OrgId"))) {
            reply.add(source(DEPARTMENT, department));
        }
        return reply;
    }

    /** getClassList: a department's classes. */
    Object classList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject klass : store.where("classes", "DepartmentId", r.text("DepartmentId"))) {
            reply.add(source(CLASS, klass));
        }
        return reply;
    }

    /** getDivisionList (ClassId): a class's divisions. */
    Object divisionList(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject division : store.where("divisions", "ClassId", r.text("ClassId"))) {
            // Under its class, a division goes by its own name.
            reply.add(store.update(source(DIVISION, division), "SourceTitle", Store.text(division, "Title")));
        }
        return reply;
    }

    /** getDivisionList (circular admin): every class-division of the organisation. */
    Object classDivisionList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject klass : store.where("classes", "OrgId", r.text("OrgId"))) {
            for (JsonObject division : store.where("divisions", "ClassId", Store.text(klass, "Id"))) {
                list.add(source(DIVISION, division));
            }
        }
        JsonObject reply = status(1, "");
        reply.add("ClassDivisionList", list);
        return reply;
    }

    /** getStudentList: the students in a division in the batches now running. */
    Object studentList(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject academic : store.where("academics", "DivisionId", r.text("DivisionId"))) {
            if (store.find("batches", "Id", Store.text(academic, "BatchId"), "IsHistory", "false") != null) {
                list.add(source(STUDENT, store.find("students", "Id", Store.text(academic, "StudentId"))));
            }
        }
        JsonObject reply = status(1, "");
        reply.add("StudentList", list);
        return reply;
    }

    /** validateCircularScope: something chosen, each a known source not yet in the circular's scope. */
    Object validateScope(Request r) {
        JsonArray entries = entries(r);
        if (entries.size() == 0) {
            return status(0, "Please select at least one recipient.");
        }
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject source = sourceRow(Store.text(entry, "SourceTypeId"), Store.text(entry, "SourceId"));
            if (source == null) {
                return status(0, "The selected recipient was not found.");
            }
            if (store.find("circularScopes", "TempCircularId", Store.text(entry, "TempCircularId"),
                    "SourceTypeId", Store.text(entry, "SourceTypeId"), "SourceId", Store.text(entry, "SourceId")) != null) {
                return status(0, title(Store.text(entry, "SourceTypeId"), source) + " is already in the scope.");
            }
        }
        return status(1, "");
    }

    /** createCircularScope: adds the chosen sources to the scope of the circular being written. */
    Object createScope(Request r) {
        Object invalid = validateScope(r);
        if (Store.number((JsonObject) invalid, "StatusCode") != 1) {
            return invalid;
        }
        for (JsonElement e : entries(r)) {
            JsonObject entry = e.getAsJsonObject();
            store.add("circularScopes", store.update(new JsonObject(), "CircularId", 0, "TempCircularId", Store.text(entry, "TempCircularId"),
                    "SourceTypeId", Store.text(entry, "SourceTypeId"), "SourceId", Store.text(entry, "SourceId"), "UserId", Store.text(entry, "UserId")));
        }
        return status(1, "Scope added successfully.");
    }

    /** removeSelectedCircularScope: takes sources out of the scope of the circular being written. */
    Object removeScope(Request r) {
        int removed = 0;
        for (JsonElement e : entries(r)) {
            JsonObject entry = e.getAsJsonObject();
            removed += store.remove("circularScopes", "CircularId", 0, "TempCircularId", Store.text(entry, "TempCircularId"),
                    "SourceTypeId", Store.text(entry, "SourceTypeId"), "SourceId", Store.text(entry, "SourceId"));
        }
        return removed > 0 ? status(1, "Scope removed successfully.") : status(0, "Scope not found.");
    }

    /** getCircularScope: the scope of a circular being written (IsTemp) or of a circular (its Id in TempCircularId). */
    Object scope(Request r) {
        List<JsonObject> scopes = Boolean.parseBoolean(r.text("IsTemp"))
                ? store.where("circularScopes", "CircularId", 0, "TempCircularId", r.text("TempCircularId"))
                : store.where("circularScopes", "CircularId", r.text("TempCircularId"));
        JsonArray list = new JsonArray();
        for (JsonObject scope : scopes) {
            list.add(describe(scope));
        }
        JsonObject reply = status(1, "");
        reply.add("GetCircularScopeList", list);
        return reply;
    }

    /**
     * The app's multipart upload (OrgGroupId, UserId, UniqueText, UploadedFile): keeps the file,
     * served back at its Path, as an attachment of the circular being written. StatusId 101 is
     * success.
     */
    Object upload(Request r) {
        Multipart form = new Multipart(r);
        byte[] bytes = form.bytes("UploadedFile");
        String name = form.fileName("UploadedFile");
        JsonObject reply = new JsonObject();
        if (bytes == null || name == null || name.isEmpty() || form.text("UniqueText").isEmpty()) {
            reply.addProperty("StatusId", 0);
            reply.addProperty("StatusText", "No file received.");
            return reply;
        }
        String path = "/Content/" + form.text("OrgGroupId") + "OrgGroup/Circular/" + form.text("UniqueText") + "/" + name;
        store.remove("files", "Path", path);
        store.remove("circularAttachments", "Path", path);
        String type = URLConnection.guessContentTypeFromName(name);
        store.add("files", store.update(new JsonObject(), "Path", path, "Type", type == null ? "application/octet-stream" : type,
                "Base64", Base64.getEncoder().encodeToString(bytes)));
        store.add("circularAttachments", store.update(new JsonObject(), "CircularId", 0, "UniqueText", form.text("UniqueText"),
                "FileName", name, "Path", path, "Size", bytes.length, "UserId", form.text("UserId")));
        reply.addProperty("StatusId", 101);
        reply.addProperty("StatusText", "File uploaded successfully.");
        return reply;
    }

    /** deleteCircularAttachment: removes files by name from a circular (CircularId) or one being written (UniqueText). */
    Object deleteAttachments(Request r) {
        int removed = 0;
        for (JsonElement e : entries(r)) {
            JsonObject entry = e.getAsJsonObject();
            List<JsonObject> files = Store.number(entry, "CircularId") != 0
                    ? store.where("circularAttachments", "CircularId", Store.text(entry, "CircularId"), "FileName", Store.text(entry, "FullFileName"))
                    : store.where("circularAttachments", "CircularId", 0, "UniqueText", Store.text(entry, "UniqueText"), "FileName", Store.text(entry, "FullFileName"));
            for (JsonObject file : files) {
                store.remove("files", "Path", Store.text(file, "Path"));
                removed += store.remove("circularAttachments", "Path", Store.text(file, "Path"));
            }
        }
        return removed > 0 ? status(1, "Attachment deleted successfully.") : status(0, "Attachment not found.");
    }

    /**
     * createCircular: the circular written under TempCircularId (scope) and UniqueText (files)
     * gets its Id; it is meant for the assignee's kind of user in the batch.
     */
    Object createCircular(Request r) {
        JsonObject reply = new JsonObject();
        List<JsonObject> scopes = store.where("circularScopes", "CircularId", 0, "TempCircularId", r.text("TempCircularId"));
        JsonObject assignee = store.find("circularAssignees", "Id", r.text("AssigneeId"));
        JsonObject type = store.find("circularTypes", "Id", r.text("CircularTypeId"), "OrgGroupId", r.text("OrgGroupId"));
        String problem = r.text("Title").trim().isEmpty() ? "Please enter the title."
                : r.text("Remark").trim().isEmpty() ? "Please enter the circular text."
                : type == null || assignee == null ? "Please select the circular type and assignee."
                : !r.text("StartDate").matches("\\d{4}-\\d{2}-\\d{2}") ? "Please select the start date."
                : scopes.isEmpty() ? "Please add at least one recipient to the scope." : null;
        if (problem != null) {
            reply.addProperty("StatusId", 0);
            reply.addProperty("StatusText", problem);
            return reply;
        }
        JsonObject circular = store.add("circulars", store.update(new JsonObject(), "OrgGroupBatchId", r.text("OrgGroupBatchId"),
                "UserSourceTypeId", Store.text(assignee, "UserSourceTypeId"), "CircularTypeId", r.number("CircularTypeId"),
                "AssigneeId", r.number("AssigneeId"), "Title", r.text("Title").trim(), "Remark", r.text("Remark").trim(),
                "StartDate", r.text("StartDate"), "CreatedUserId", r.number("UserId")));
        for (JsonObject scope : scopes) {
            store.update(scope, "CircularId", Store.number(circular, "Id"));
        }
        if (scopes.size() == 1) {
            // One source names one field of the circular too, which the dashboard's unread count reads.
            JsonObject sourceType = store.find("circularSourceTypes", "Id", Store.text(scopes.get(0), "SourceTypeId"));
            store.update(circular, Store.text(sourceType, "Field"), Store.text(scopes.get(0), "SourceId"));
        }
        for (JsonObject file : store.where("circularAttachments", "CircularId", 0, "UniqueText", r.text("UniqueText"))) {
            store.update(file, "CircularId", Store.number(circular, "Id"));
        }
        reply.addProperty("CircularId", Store.number(circular, "Id"));
        reply.addProperty("StatusId", 1);
        reply.addProperty("StatusText", "Circular created successfully.");
        return reply;
    }

    // Scope sources: each source type's table and the viewer field it names are rows of "circularSourceTypes".
    private static final String ORGANISATION = "2021", DEPARTMENT = "2017", CLASS = "2016", DIVISION = "2005", STUDENT = "2003";

    /** A source as the scope lists show it: SourceId, SourceTypeId, SourceTypeTitle, SourceTitle. */
    private JsonObject source(String sourceTypeId, JsonObject row) {
        JsonObject type = store.find("circularSourceTypes", "Id", sourceTypeId);
        return store.update(new JsonObject(), "SourceId", Store.number(row, "Id"), "SourceTypeId", Long.parseLong(sourceTypeId),
                "SourceTypeTitle", Store.text(type, "Title"), "SourceTitle", title(sourceTypeId, row));
    }

    private JsonObject sourceRow(String sourceTypeId, String sourceId) {
        JsonObject type = store.find("circularSourceTypes", "Id", sourceTypeId);
        return type == null ? null : store.find(Store.text(type, "Table"), "Id", sourceId);
    }

    /** A source's name: a division with its class ("Grade 6 - A"), a student or an organisation by name. */
    private String title(String sourceTypeId, JsonObject row) {
        switch (sourceTypeId) {
            case ORGANISATION:
                return Store.text(row, "DisplayTitle");
            case DIVISION:
                return Store.text(store.find("classes", "Id", Store.text(row, "ClassId")), "Title") + " - " + Store.text(row, "Title");
            case STUDENT:
                return Store.text(row, "FirstName");
            default:
                return Store.text(row, "Title");
        }
    }

    /** A scope row as getCircularScope answers it. */
    private JsonObject describe(JsonObject scope) {
        String typeId = Store.text(scope, "SourceTypeId");
        JsonObject row = sourceRow(typeId, Store.text(scope, "SourceId"));
        JsonObject reply = source(typeId, row);
        reply.add("Source", reply.remove("SourceTitle"));
        reply.add("SourceType", reply.remove("SourceTypeTitle"));
        reply.addProperty("TempCircularId", Store.text(scope, "TempCircularId"));
        JsonObject academic = STUDENT.equals(typeId) ? current(store.where("academics", "StudentId", Store.text(row, "Id"))) : null;
        JsonObject klass = store.find("classes", "Id", academic != null ? Store.text(academic, "ClassId") : Store.text(row, "ClassId"));
        JsonObject department = store.find("departments", "Id", CLASS.equals(typeId) ? Store.text(row, "DepartmentId") : Store.text(klass, "DepartmentId"));
        reply.addProperty("ClassDepartment", academic != null ? title(DIVISION, store.find("divisions", "Id", Store.text(academic, "DivisionId")))
                : DIVISION.equals(typeId) ? Store.text(klass, "Title") : Store.text(department, "Title"));
        reply.addProperty("Code", Store.text(row, "Code"));
        reply.addProperty("RollNo", Store.number(academic, "RollNo"));
        JsonObject org = store.find("organisations", "Id", ORGANISATION.equals(typeId) ? Store.text(row, "Id")
                : Store.text(department != null ? department : klass, "OrgId"));
        reply.addProperty("OrgName", Store.text(org, "DisplayTitle"));
        return reply;
    }

    /** The fields a circular may name, as this user has them in this batch (cf. AccountApi.viewer). */
    private JsonObject viewer(JsonObject user, JsonObject batch) {
        JsonObject viewer = store.update(new JsonObject(), "OrgId", Store.text(user, "OrgId"), "BatchId", Store.text(batch, "Id"),
                "OrgGroupBatchId", Store.text(batch, "OrgGroupBatchId"), "UserSourceTypeId", Store.text(user, "UserSourceTypeId"),
                "UserSourceId", Store.text(user, "UserSourceId"));
        JsonObject academic = store.find("academics", "StudentId", Store.text(user, "UserSourceId"), "BatchId", Store.text(batch, "Id"));
        JsonObject employee = store.find("employees", "Id", Store.text(user, "UserSourceId"));
        if (STUDENT.equals(Store.text(user, "UserSourceTypeId")) && academic != null) {
            store.update(viewer, "AcademicId", Store.text(academic, "Id"), "ClassId", Store.text(academic, "ClassId"),
                    "DivisionId", Store.text(academic, "DivisionId"),
                    "DepartmentId", Store.text(store.find("classes", "Id", Store.text(academic, "ClassId")), "DepartmentId"));
        } else if (!STUDENT.equals(Store.text(user, "UserSourceTypeId")) && employee != null) {
            store.update(viewer, "DepartmentId", Store.text(employee, "DepartmentId"));
        }
        return viewer;
    }

    /** Meant for the viewer by its own fields, and named by one of its scope rows when it has any. */
    private boolean reaches(JsonObject circular, JsonObject viewer) {
        if (!AccountApi.meantFor(circular, viewer)) {
            return false;
        }
        List<JsonObject> scopes = store.where("circularScopes", "CircularId", Store.text(circular, "Id"));
        for (JsonObject scope : scopes) {
            JsonObject type = store.find("circularSourceTypes", "Id", Store.text(scope, "SourceTypeId"));
            if (type != null && Store.text(viewer, Store.text(type, "Field")).equals(Store.text(scope, "SourceId"))) {
                return true;
            }
        }
        return scopes.isEmpty();
    }

    private List<JsonObject> attachments(String circularId) {
        // Files of a circular still being written have CircularId 0 and are not listed here.
        return circularId.trim().matches("[1-9]\\d*") ? store.where("circularAttachments", "CircularId", circularId.trim())
                : new ArrayList<JsonObject>();
    }

    private JsonObject current(List<JsonObject> academics) {
        for (JsonObject academic : academics) {
            if (store.find("batches", "Id", Store.text(academic, "BatchId"), "IsHistory", "false") != null) {
                return academic;
            }
        }
        return null;
    }

    private String createdBy(JsonObject circular) {
        JsonObject user = store.find("users", "Id", Store.text(circular, "CreatedUserId"));
        return Store.text(store.find("employees", "Id", Store.text(user, "UserSourceId")), "EmployeeName");
    }

    /** The start date (yyyy-MM-dd in the store) as the app shows and matches it, dd/MM/yyyy. */
    private static String date(JsonObject circular) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy").format(new SimpleDateFormat("yyyy-MM-dd").parse(Store.text(circular, "StartDate")));
        } catch (ParseException e) {
            return Store.text(circular, "StartDate");
        }
    }

    private static String size(JsonObject file) {
        long bytes = Store.number(file, "Size");
        return bytes < 1024 ? bytes + " B" : (bytes + 1023) / 1024 + " KB";
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingLong((JsonObject row) -> Store.number(row, "Id")).reversed());
        return rows;
    }

    /** The JSON array body of the scope and attachment calls. */
    private static JsonArray entries(Request r) {
        return r.json() != null && r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray();
    }

    private static JsonObject status(long code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", code);
        reply.addProperty("Message", message);
        return reply;
    }
}
