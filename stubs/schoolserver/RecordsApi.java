// Stands in for the school's server: the behaviour records and photo albums employees keep (with their attachments and photos).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLConnection;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

/**
 * The calls of the teacher's behaviour and album screens, with data in records.json. Behaviour
 * records are rows of "behaviours" (read by the student's screen through ExamsApi: date kept as
 * dd/MM/yyyy), albums and photos rows of "albums" and "photos" (read by GalleryApi: an album's
 * ClassId limits it to that class). Files uploaded for a record or album still being written carry
 * its UniqueText, and id 0, until it is saved.
 */
final class RecordsApi {

    static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    private RecordsApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("records.json");
        RecordsApi api = new RecordsApi(server.store());
        server.on("POST", "/api/communication/behavioursearchlist", api::behaviourSearch);
        server.on("POST", "/api/communication/behaviourtypelist", api::behaviourTypes);
        server.on("POST", "/api/communication/createbehaviour", api::createBehaviour);
        server.on("POST", "/api/communication/deletebehaviour", api::deleteBehaviour);
        server.on("POST", "/api/communication/behaviourattachmentlist", api::behaviourAttachments);
        server.on("POST", "/api/communication/uploadbehaviourattachment", api::uploadBehaviourAttachment);
        server.on("POST", "/api/communication/deletebehaviourattachmentlist", api::deleteBehaviourAttachments);
        server.on("POST", "/api/utility/photocategorylistv3", api::albums);
        server.on("POST", "/api/utility/albumscopelist", api::albumOrganisations);
        server.on("POST", "/api/utility/sourcetypelist", api::sourceTypes);
        server.on("POST", "/api/utility/photocategoryscopelist", api::albumScope);
        server.on("POST", "/api/utility/employeephotolist", api::albumPhotos);
        server.on("POST", "/api/utility/uploadalbumphoto", api::uploadPhoto);
        server.on("POST", "/api/utility/deletephotolist", api::deletePhotos);
        server.on("POST", "/api/utility/createalbumv2", api::saveAlbum);
        server.on("POST", "/api/utility/deletealbum", api::deleteAlbum);
    }

    /**
     * getBehaviourSearchList: the records the user wrote in the batch dated FromDate to ToDate
     * (yyyy-MM-dd), of the type (0 for any) and student ID number (empty for any), newest first.
     */
    Object behaviourSearch(Request r) {
        JsonArray reply = new JsonArray();
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(r.text("FromDate"));
            to = LocalDate.parse(r.text("ToDate"));
        } catch (DateTimeParseException e) {
            return reply;
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject behaviour : store.where("behaviours", "CreatedByUserId", r.text("UserId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"))) {
            LocalDate date = LocalDate.parse(Store.text(behaviour, "BehaviourDate"), SHOWN);
            JsonObject student = store.find("students", "Id", Store.text(behaviour, "UserSourceId"));
            if (!date.isBefore(from) && !date.isAfter(to) && (r.number("BehaviourTypeId") == 0 || r.text("BehaviourTypeId").equals(Store.text(behaviour, "BehaviourTypeId")))
                    && (r.text("IdNo").isEmpty() || r.text("IdNo").equalsIgnoreCase(Store.text(student, "Code")))) {
                found.add(behaviour);
            }
        }
        found.sort(Comparator.comparing((JsonObject b) -> LocalDate.parse(Store.text(b, "BehaviourDate"), SHOWN)).reversed());
        for (JsonObject behaviour : found) {
            JsonObject student = store.find("students", "Id", Store.text(behaviour, "UserSourceId"));
            JsonObject batch = store.find("batches", "OrgGroupBatchId", Store.text(behaviour, "OrgGroupBatchId"), "OrgId", Store.text(store.find("users", "Id", r.text("UserId")), "OrgId"));
            JsonObject academic = store.find("academics", "StudentId", Store.text(student, "Id"), "BatchId", Store.text(batch, "Id"));
            JsonObject item = Store.pick(behaviour, "BehaviourDate", "BehaviourTitle", "BehaviourRemark");
            item.addProperty("BehaviourId", Store.text(behaviour, "Id"));
            item.addProperty("BehaviourTypeId", Store.text(behaviour, "BehaviourTypeId"));
            item.addProperty("BehaviourTypeTitle", Store.text(store.find("behaviourTypes", "Id", Store.text(behaviour, "BehaviourTypeId")), "Title"));
            item.addProperty("IdNo", Store.text(student, "Code"));
            item.addProperty("StudentName", Store.text(student, "FirstName"));
            item.addProperty("ClassDiv", academic == null ? "" : Store.text(store.find("classes", "Id", Store.text(academic, "ClassId")), "Title")
                    + " - " + Store.text(store.find("divisions", "Id", Store.text(academic, "DivisionId")), "Title"));
            reply.add(item);
        }
        return reply;
    }

    /** getBehaviourTypeList: the group's behaviour types. */
    Object behaviourTypes(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject type : store.where("behaviourTypes", "OrgGroupId", r.text("OrgGroupId"))) {
            reply.add(store.update(new JsonObject(), "BehaviourTypeId", Store.text(type, "Id"), "BehaviourTypeTitle", Store.text(type, "Title"),
                    "BehaviourIndicatorId", Store.text(type, "IndicatorId"), "BehaviourIndicatorTitle", Store.text(type, "IndicatorTitle")));
        }
        return reply;
    }

    /**
     * addBehaviour: a new record (BehaviourId 0) for each student of the batch whose ID number is
     * in IdNo (comma separated), with the files uploaded under UniqueText; or the user's record
     * BehaviourId changed. BehaviourDate comes as yyyy-MM-dd.
     */
    Object createBehaviour(Request r) {
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"), "OrgId", r.text("OrgId"));
        JsonObject type = store.find("behaviourTypes", "Id", r.text("BehaviourTypeId"), "OrgGroupId", r.text("OrgGroupId"));
        String date;
        try {
            date = LocalDate.parse(r.text("BehaviourDate")).format(SHOWN);
        } catch (DateTimeParseException e) {
            return status(0, "Invalid date.");
        }
        if (batch == null || type == null || r.text("BehaviourTitle").trim().isEmpty()) {
            return status(0, "Please give the type, title and date.");
        }
        Object[] fields = {"BehaviourTypeId", Store.number(type, "Id"), "BehaviourDate", date,
                "BehaviourTitle", r.text("BehaviourTitle"), "BehaviourRemark", r.text("BehaviourRemark")};
        if (r.number("BehaviourId") != 0) {
            JsonObject behaviour = store.find("behaviours", "Id", r.text("BehaviourId"), "CreatedByUserId", r.text("UserId"));
            if (behaviour == null) {
                return status(0, "Behaviour not found.");
            }
            store.update(behaviour, fields);
            attach(r.text("UniqueText"), behaviour);
            return status(1, "Behaviour updated successfully.");
        }
        List<JsonObject> students = new ArrayList<>();
        for (String idNo : r.text("IdNo").split(",")) {
            JsonObject student = store.find("students", "Code", idNo.trim());
            if (student == null || store.find("academics", "StudentId", Store.text(student, "Id"), "BatchId", Store.text(batch, "Id")) == null) {
                return status(0, "No student with ID number " + idNo.trim() + " in this batch.");
            }
            students.add(student);
        }
        for (JsonObject student : students) {
            JsonObject behaviour = store.add("behaviours", store.update(new JsonObject(), "UserSourceId", Store.number(student, "Id"),
                    "OrgGroupBatchId", Store.number(batch, "OrgGroupBatchId"), "CreatedByUserId", r.number("UserId")));
            store.update(behaviour, fields);
            attach(r.text("UniqueText"), behaviour);
        }
        store.remove("behaviourAttachments", "BehaviourId", 0, "UniqueText", r.text("UniqueText"));
        return status(1, "Behaviour saved successfully.");
    }

    /** deleteBehaviour_new: the record goes, with its attachments. */
    Object deleteBehaviour(Request r) {
        if (store.remove("behaviours", "Id", r.text("BehaviourId")) == 0) {
            return status(0, "Behaviour not found.");
        }
        for (JsonObject file : store.where("behaviourAttachments", "BehaviourId", r.text("BehaviourId"))) {
            store.remove("behaviourAttachments", "Id", Store.text(file, "Id"));
            removeFileIfUnused(Store.text(file, "Path"));
        }
        return status(1, "Behaviour deleted successfully.");
    }

    /** getBehaviourAttachmentList: a record's files, and those uploaded under UniqueText for it. */
    Object behaviourAttachments(Request r) {
        List<JsonObject> files = r.number("BehaviourId") == 0 ? new ArrayList<JsonObject>()
                : store.where("behaviourAttachments", "BehaviourId", r.text("BehaviourId"));
        if (!r.text("UniqueText").isEmpty()) {
            files.addAll(store.where("behaviourAttachments", "BehaviourId", 0, "UniqueText", r.text("UniqueText")));
        }
        JsonArray list = new JsonArray();
        for (JsonObject file : files) {
            list.add(fileItem(r, file, Store.number(file, "BehaviourId") == 0));
        }
        JsonObject reply = code(1, "");
        reply.add("BehaviourAttachmentList", list);
        return reply;
    }

    /** The app's multipart upload (OrgGroupId, BehaviourId, UniqueText, UserId, UploadedFile). StatusId 101 is success. */
    Object uploadBehaviourAttachment(Request r) {
        Multipart form = new Multipart(r);
        String folder = form.text("BehaviourId").equals("0") ? form.text("UniqueText") : form.text("BehaviourId");
        JsonObject file = keep(form, "Behaviour/" + folder);
        if (file == null) {
            return status(0, "No file received.");
        }
        store.add("behaviourAttachments", store.update(file, "BehaviourId", Long.parseLong(form.text("BehaviourId")),
                "UniqueText", form.text("UniqueText"), "UserId", form.text("UserId")));
        return status(101, "File uploaded successfully.");
    }

    /** deleteBehaviourAttachemnt: removes files by name from a record (BehaviourId), or those uploaded on the screen (UniqueText). */
    Object deleteBehaviourAttachments(Request r) {
        int removed = 0;
        for (JsonElement e : entries(r)) {
            JsonObject entry = e.getAsJsonObject();
            List<JsonObject> files = Store.number(entry, "BehaviourId") != 0
                    ? store.where("behaviourAttachments", "BehaviourId", Store.text(entry, "BehaviourId"), "FileName", Store.text(entry, "FullFileName"))
                    : store.where("behaviourAttachments", "UniqueText", Store.text(entry, "UniqueText"), "FileName", Store.text(entry, "FullFileName"));
            for (JsonObject file : files) {
                removed += store.remove("behaviourAttachments", "Id", Store.text(file, "Id"));
                removeFileIfUnused(Store.text(file, "Path"));
            }
        }
        return removed > 0 ? code(1, "Attachment deleted successfully.") : code(0, "Attachment not found.");
    }

    /** getGalleryList: the batch's albums of the organisation, with their photo count and first photo. */
    Object albums(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject album : store.where("albums", "OrgId", r.text("OrgId"), "BatchId", r.text("BatchId"))) {
            List<JsonObject> photos = photos(Store.text(album, "Id"), "");
            JsonObject item = Store.pick(album, "Id", "CategoryName", "Remark", "ScopeSourceTypeId");
            item.addProperty("PhotoCount", String.valueOf(photos.size()));
            item.addProperty("PhotoPath", photos.isEmpty() ? "" : r.base() + Store.text(photos.get(0), "Path"));
            item.addProperty("PhotoByte", "");
            reply.add(item);
        }
        return reply;
    }

    /** empGallaryScopeList: the group's organisations, the album's own checked (the first for a new album). */
    Object albumOrganisations(Request r) {
        JsonObject album = store.find("albums", "Id", r.text("AlbumId"));
        JsonArray reply = new JsonArray();
        for (JsonObject org : store.where("organisations", "OrgGroupId", r.text("OrgGroupId"))) {
            boolean checked = album == null ? reply.size() == 0 : Store.text(album, "OrgId").equals(Store.text(org, "Id"));
            reply.add(store.update(new JsonObject(), "OrgId", Store.text(org, "Id"), "OrgTitle", Store.text(org, "DisplayTitle"),
                    "IsChecked", String.valueOf(checked)));
        }
        return reply;
    }

    /** getSourceTypeList: the kinds of user an album can be meant for. */
    Object sourceTypes(Request r) {
        JsonArray list = new JsonArray();
        for (JsonElement type : store.table("albumSourceTypes")) {
            list.add(Store.pick(type.getAsJsonObject(), "Id", "Title"));
        }
        JsonObject reply = code(1, "");
        reply.add("SourceTypeList", list);
        return reply;
    }

    /** getPhotoCategoryScopeList: the organisation's classes, checked where the album (PhotoCategoryId) is shown. */
    Object albumScope(Request r) {
        JsonObject album = store.find("albums", "Id", r.text("PhotoCategoryId"));
        JsonArray list = new JsonArray();
        for (JsonObject klass : store.where("classes", "OrgId", r.text("OrgId"))) {
            boolean checked = album != null && r.text("SourceTypeId").equals(Store.text(album, "ScopeSourceTypeId"))
                    && (!album.has("ClassId") || Store.text(album, "ClassId").equals(Store.text(klass, "Id")));
            JsonObject item = store.update(new JsonObject(), "Id", Store.number(klass, "Id"), "Title", Store.text(klass, "Title"), "IsObsolete", false);
            item.addProperty("isChecked", checked);
            list.add(item);
        }
        JsonObject reply = code(1, "");
        reply.add("PhotoCategoryScopeList", list);
        return reply;
    }

    /** getGalleryCreateDetailList: the album's photos, and those uploaded under UniqueText for it. */
    Object albumPhotos(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject photo : photos(r.text("AlbumId"), r.text("UniqueText"))) {
            reply.add(fileItem(r, photo, Store.number(photo, "AlbumId") == 0));
        }
        return reply;
    }

    /** The app's multipart upload (OrgGroupId, AlbumId, UniqueText, UserId, UploadedFile). StatusId 101 is success. */
    Object uploadPhoto(Request r) {
        Multipart form = new Multipart(r);
        String albumId = form.text("AlbumId");
        JsonObject file = keep(form, "Gallery/" + (albumId.equals("0") ? form.text("UniqueText") : albumId));
        if (file == null) {
            return status(0, "No file received.");
        }
        store.remove("photos", "Path", Store.text(file, "Path"));
        store.add("photos", store.update(new JsonObject(), "AlbumId", Long.parseLong(albumId), "PhotoName", Store.text(file, "FileName"),
                "Path", Store.text(file, "Path"), "Size", Store.number(file, "Size"), "UniqueText", form.text("UniqueText")));
        return status(101, "Photo uploaded successfully.");
    }

    /** getDeletePhoto: removes photos by name from an album (AlbumId) or one being written (UniqueText). */
    Object deletePhotos(Request r) {
        int removed = 0;
        for (JsonElement e : entries(r)) {
            JsonObject entry = e.getAsJsonObject();
            for (JsonObject photo : photos(Store.text(entry, "AlbumId"), Store.text(entry, "UniqueText"))) {
                if (Store.text(photo, "PhotoName").equals(Store.text(entry, "FullFileName"))) {
                    removed += store.remove("photos", "Path", Store.text(photo, "Path"));
                    store.remove("files", "Path", Store.text(photo, "Path"));
                }
            }
        }
        return removed > 0 ? status(1, "Photos deleted successfully.") : status(0, "Photo not found.");
    }

    /**
     * getCreateEditAlbum1: saves the album's name, organisation (the first checked) and scope:
     * meant for one class when one class is checked, else for the whole batch. Photos uploaded
     * under UniqueText join it.
     */
    Object saveAlbum(Request r) {
        JsonObject body = r.json().getAsJsonObject();
        String orgId = r.text("OrgId");
        for (JsonElement org : body.getAsJsonArray("OrgScope")) {
            if (Store.text(org.getAsJsonObject(), "IsChecked").equals("true")) {
                orgId = Store.text(org.getAsJsonObject(), "OrgId");
                break;
            }
        }
        List<String> classes = new ArrayList<>();
        for (JsonElement scope : body.getAsJsonArray("Scope")) {
            if (Store.text(scope.getAsJsonObject(), "IsChecked").equals("true")) {
                classes.add(Store.text(scope.getAsJsonObject(), "Id"));
            }
        }
        JsonObject userBatch = store.find("batches", "Id", r.text("BatchId"), "OrgId", r.text("OrgId"));
        JsonObject batch = store.find("batches", "OrgId", orgId, "OrgGroupBatchId", Store.text(userBatch, "OrgGroupBatchId"));
        if (batch == null || r.text("AlbumTitle").trim().isEmpty() || classes.isEmpty()) {
            return status(0, "Please give the album's name, organisation and scope.");
        }
        JsonObject album = r.number("AlbumId") == 0 ? store.add("albums", store.update(new JsonObject(), "Remark", ""))
                : store.find("albums", "Id", r.text("AlbumId"));
        if (album == null) {
            return status(0, "Album not found.");
        }
        store.update(album, "OrgId", Store.number(batch, "OrgId"), "BatchId", Store.number(batch, "Id"), "CategoryName", r.text("AlbumTitle").trim(),
                "ScopeSourceTypeId", r.number("SourceTypeId"), "UserId", r.number("UserId"));
        album.remove("ClassId");
        if (classes.size() == 1) {
            store.update(album, "ClassId", Long.parseLong(classes.get(0)));
        }
        for (JsonObject photo : store.where("photos", "AlbumId", 0, "UniqueText", r.text("UniqueText"))) {
            store.update(photo, "AlbumId", Store.number(album, "Id"));
        }
        return status(1, r.number("AlbumId") == 0 ? "Album created successfully." : "Album updated successfully.");
    }

    /** deleteGallaryAlbum: the album goes, with its photos. */
    Object deleteAlbum(Request r) {
        if (store.remove("albums", "Id", r.text("AlbumId")) == 0) {
            return status(0, "Album not found.");
        }
        for (JsonObject photo : store.where("photos", "AlbumId", r.text("AlbumId"))) {
            store.remove("files", "Path", Store.text(photo, "Path"));
        }
        store.remove("photos", "AlbumId", r.text("AlbumId"));
        return status(1, "Album deleted successfully.");
    }

    /** An album's photos (AlbumId), or with AlbumId 0 those uploaded under UniqueText, in upload order. */
    private List<JsonObject> photos(String albumId, String uniqueText) {
        List<JsonObject> photos = albumId.equals("0") || albumId.isEmpty()
                ? store.where("photos", "AlbumId", 0, "UniqueText", uniqueText) : store.where("photos", "AlbumId", albumId);
        photos.sort(Comparator.comparingLong(photo -> Store.number(photo, "Id")));
        return photos;
    }

    /** Keeps an uploaded file, served back at its Path; gives its FileName, Path and Size, or null when none came. */
    private JsonObject keep(Multipart form, String folder) {
        byte[] bytes = form.bytes("UploadedFile");
        String name = form.fileName("UploadedFile");
        if (bytes == null || name == null || name.isEmpty() || form.text("UniqueText").isEmpty()) {
            return null;
        }
        String path = "/Content/" + form.text("OrgGroupId") + "OrgGroup/" + folder + "/" + name;
        String type = URLConnection.guessContentTypeFromName(name);
        store.remove("files", "Path", path);
        store.add("files", store.update(new JsonObject(), "Path", path, "Type", type == null ? "application/octet-stream" : type,
                "Base64", Base64.getEncoder().encodeToString(bytes)));
        return store.update(new JsonObject(), "FileName", name, "Path", path, "Size", bytes.length);
    }

    private void removeFileIfUnused(String path) {
        if (store.find("behaviourAttachments", "Path", path) == null) {
            store.remove("files", "Path", path);
        }
    }

    /** The fields of a kept file the attachment and photo lists read. */
    private JsonObject fileItem(Request r, JsonObject file, boolean temp) {
        String name = Store.text(file, file.has("PhotoName") ? "PhotoName" : "FileName");
        int dot = name.lastIndexOf('.');
        return store.update(new JsonObject(), "FilePath", r.base() + Store.text(file, "Path"), "FileName", dot < 0 ? name : name.substring(0, dot),
                "FullFileName", name, "FileExtension", dot < 0 ? "" : name.substring(dot), "FileSize", Store.text(file, "Size"), "IsTemp", String.valueOf(temp));
    }

    /** Files uploaded for a record still being written (UniqueText) join it. */
    private void attach(String uniqueText, JsonObject behaviour) {
        for (JsonObject file : store.where("behaviourAttachments", "BehaviourId", 0, "UniqueText", uniqueText)) {
            JsonObject copy = file.deepCopy();
            copy.remove("Id");
            store.add("behaviourAttachments", store.update(copy, "BehaviourId", Store.number(behaviour, "Id")));
        }
    }

    private static JsonArray entries(Request r) {
        return r.json() != null && r.json().isJsonArray() ? r.json().getAsJsonArray() : new JsonArray();
    }

    private static JsonObject status(long id, String text) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusId", String.valueOf(id));
        reply.addProperty("StatusText", text);
        return reply;
    }

    private static JsonObject code(long code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", code);
        reply.addProperty("Message", message);
        return reply;
    }
}
