// Stands in for the school's server (and the bus-tracking vendor's live tracking): registration, login, profiles, devices, dashboard, ads, version and bus data.
package schoolserver;

import static schoolserver.SchoolServer.result;
import static schoolserver.SchoolServer.ordered;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The calls of the start, login, account and drawer screens. Fields are read under the names
 * WebApi sends, and replies carry the names the response classes read.
 */
final class AccountApi {

    static final String STUDENT = "2003";
    static final String EMPLOYEE = "95";

    private final Store store;

    private AccountApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) {
        AccountApi api = new AccountApi(server.store());
        server.on("POST", "/api/setup/apiget", api::hostUrl);
        server.on("POST", "/api/setup/organizationlist", api::organisations);
        server.on("POST", "/api/setup/batchlist", api::batches);
        server.on("POST", "/api/baseframework/validateuser", api::validateUser);
        server.on("POST", "/api/baseframework/LoggedInUserv2", api::login);
        server.on("POST", "/api/student/studentprofile", api::studentProfile);
        server.on("POST", "/api/employee/employeeprofile", api::employeeProfile);
        server.on("POST", "/api/communication/registeruser", api::registerDevice);
        server.on("POST", "/api/communication/unregisteruser", api::unregisterDevice);
        server.on("POST", "/api/Alert/advertiseconfiguration", api::adConfiguration);
        server.on("POST", "/api/Alert/advertisementkey", api::adKey);
        server.on("POST", "/api/Alert/advendorlist", api::adVendors);
        server.on("POST", "/api/utilityframework/screengroupdatalist1", api::dashboard);
        server.on("POST", "/api/utilityframework/updatecountlist", api::unreadCounts);
        server.on("POST", "/api/setup/mobileappversioncheckv2", api::versionCheck);
        server.on("POST", "/api/transport/vtsvendor", api::vtsVendor);
        server.on("POST", "/api/transport/trackmybus", api::trackMyBus);
        server.on("GET", "/webservice", api::liveTracking);
        server.onLine(api::liveTrackingLine);
    }

    /** get_Host_URL: the registration code is the org group's id; an unknown one gets OrgGroupId "0". */
    Object hostUrl(Request r) {
        JsonObject group = store.find("orgGroups", "Id", r.text("OrgGroupId").trim());
        JsonObject reply = new JsonObject();
        reply.addProperty("OrgGroupId", group == null ? "0" : Store.text(group, "Id"));
        if (group != null) {
            reply.addProperty("apihosturl", r.base());
        }
        return reply;
    }

    /** get_Org_list: the group's organisations in their order. */
    Object organisations(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject org : ordered(store.where("organisations", "OrgGroupId", r.text("OrgGroupId").trim()))) {
            reply.add(Store.pick(org, "Id", "DisplayTitle", "OrderIndex"));
        }
        return reply;
    }

    /** get_Batch_list: the organisation's batches, the current one first. */
    Object batches(Request r) {
        JsonArray reply = new JsonArray();
        for (JsonObject batch : ordered(store.where("batches", "OrgId", r.text("OrgId")))) {
            reply.add(Store.pick(batch, "Id", "Code", "Title", "FromDate", "ToDate", "OrderIndex", "IsObsolete", "IsHistory", "OrgGroupBatchId"));
        }
        return reply;
    }

    /** get_Login_User_id: the user id for a user name and password of the organisation, else a refusal. */
    Object validateUser(Request r) {
        JsonObject user = store.find("users", "OrgId", r.text("OrgId"), "UserName", r.text("userName"));
        JsonObject reply = new JsonObject();
        if (user == null || !Store.text(user, "Password").equals(r.text("userPwd"))) {
            reply.addProperty("Message", "Invalid user name or password.");
        } else {
            reply.addProperty("UserID", Store.text(user, "Id"));
        }
        return reply;
    }

    /** get_Login: the user's data in a batch; BatchId "0" when the user has none there. */
    Object login(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"), "OrgId", r.text("OrgId"));
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"), "OrgId", r.text("OrgId"));
        JsonObject academic = user == null || batch == null ? null : academic(user, batch);
        JsonObject reply = new JsonObject();
        reply.addProperty("UserId", r.text("UserId"));
        if (user == null || batch == null || (isStudent(user) && academic == null)) {
            reply.addProperty("BatchId", "0");
            return reply;
        }
        JsonObject org = store.find("organisations", "Id", Store.text(user, "OrgId"));
        JsonObject group = store.find("orgGroups", "Id", Store.text(org, "OrgGroupId"));
        reply.addProperty("UserIdNo", userIdNo(user));
        reply.addProperty("UserSourceId", Store.text(user, "UserSourceId"));
        reply.addProperty("UserSourceTypeId", Store.text(user, "UserSourceTypeId"));
        reply.addProperty("OrgId", Store.text(org, "Id"));
        reply.addProperty("OrgGroupId", Store.text(group, "Id"));
        reply.addProperty("BatchId", Store.text(batch, "Id"));
        reply.addProperty("OrgGroupBatchId", Store.text(batch, "OrgGroupBatchId"));
        reply.addProperty("BatchFromDate", Store.text(batch, "FromDate"));
        reply.addProperty("BatchToDate", Store.text(batch, "ToDate"));
        reply.addProperty("AcademicId", academic == null ? "0" : Store.text(academic, "Id"));
        String logo = Store.text(group, "SchoolLogo");
        reply.addProperty("SchoolLogo", logo.isEmpty() ? "" : r.base() + logo);
        return reply;
    }

    /** get_Login_Profile (JSON body UserSourceId, BatchId): the student as enrolled in that batch. */
    Object studentProfile(Request r) {
        JsonObject student = store.find("students", "Id", r.text("UserSourceId"));
        JsonObject academic = store.find("academics", "StudentId", r.text("UserSourceId"), "BatchId", r.text("BatchId"));
        if (student == null || academic == null) {
            return SchoolServer.Reply.json(404, SchoolServer.message("No student profile for this batch."));
        }
        JsonObject user = store.find("users", "UserSourceTypeId", STUDENT, "UserSourceId", Store.text(student, "Id"));
        JsonObject klass = store.find("classes", "Id", Store.text(academic, "ClassId"));
        JsonObject division = store.find("divisions", "Id", Store.text(academic, "DivisionId"));
        JsonObject batch = store.find("batches", "Id", Store.text(academic, "BatchId"));
        JsonObject org = store.find("organisations", "Id", Store.text(batch, "OrgId"));
        JsonObject reply = Store.pick(student, "FirstName", "Code", "Gender", "BloodGroup", "DateOfBirth", "ParentContactNo", "ParentEmail",
                "PresentAddress", "City", "State", "Country", "PinCode", "StudentPhoto", "Image");
        reply.addProperty("UserId", Store.text(user, "Id"));
        reply.addProperty("RollNo", Store.text(academic, "RollNo"));
        reply.addProperty("ClassId", Store.text(klass, "Id"));
        reply.addProperty("DivisionId", Store.text(division, "Id"));
        reply.addProperty("DepartmentId", Store.text(klass, "DepartmentId"));
        reply.addProperty("ClassDiv", Store.text(klass, "Title") + " - " + Store.text(division, "Title"));
        reply.addProperty("BatchName", Store.text(batch, "Title"));
        reply.addProperty("OrgTitle", Store.text(org, "DisplayTitle"));
        return reply;
    }

    /** get_Login_TeacherProfile (JSON body UserSourceId): the employee. */
    Object employeeProfile(Request r) {
        JsonObject employee = store.find("employees", "Id", r.text("UserSourceId"));
        if (employee == null) {
            return SchoolServer.Reply.json(404, SchoolServer.message("No employee profile."));
        }
        JsonObject user = store.find("users", "UserSourceTypeId", EMPLOYEE, "UserSourceId", Store.text(employee, "Id"));
        JsonObject department = store.find("departments", "Id", Store.text(employee, "DepartmentId"));
        JsonObject org = store.find("organisations", "Id", Store.text(employee, "OrgId"));
        JsonObject reply = Store.pick(employee, "EmployeeName", "EmployeeCode", "EmployeeDesignation", "DepartmentId", "Gender", "BloodGroup",
                "DateOfBirth", "PresentContactNo", "PersonalEmail", "PresentAddress", "EmployeePhoto");
        reply.addProperty("EmployeeId", Store.text(employee, "Id"));
        reply.addProperty("UserId", Store.text(user, "Id"));
        reply.addProperty("EmployeeDepartment", Store.text(department, "Title"));
        reply.addProperty("OrgTitle", Store.text(org, "DisplayTitle"));
        return reply;
    }

    /** get_Login_User_Register: keeps the device token for the user's notifications. */
    Object registerDevice(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        if (user == null) {
            return status("0");
        }
        store.remove("devices", "UserId", r.text("UserId"), "DeviceToken", r.text("DeviceToken"));
        store.add("devices", store.update(new JsonObject(), "UserId", r.text("UserId"), "OrgId", r.text("OrgId"),
                "UserSourceId", r.text("UserSourceId"), "UserSourceTypeId", r.text("UserSourceTypeId"),
                "DeviceToken", r.text("DeviceToken"), "OSTypeId", r.text("OSTypeId")));
        return status("1");
    }

    /** get_Login_User_UnRegister (logout, account removal): forgets the user's device token. */
    Object unregisterDevice(Request r) {
        return status(store.remove("devices", "UserId", r.text("UserId"), "DeviceToken", r.text("DeviceToken")) > 0 ? "1" : "0");
    }

    /** checkAdvertisementConfiguration: the group's ad mode, Google, Custom or None. */
    Object adConfiguration(Request r) {
        JsonObject group = groupOfUser(r);
        if (group == null) {
            return result(0, "Advertisement configuration is not available.");
        }
        JsonObject reply = result(1, "");
        reply.addProperty("ConfigurationValue", Store.text(group, "AdConfiguration"));
        return reply;
    }

    /** getAdvertisementKey: the group's ad unit keys. */
    Object adKey(Request r) {
        JsonObject group = groupOfUser(r);
        if (group == null || Store.text(group, "AndroidAdvertisementKey").isEmpty()) {
            return result(0, "Advertisement key is not available.");
        }
        JsonObject reply = result(1, "");
        reply.addProperty("AndroidAdvertisementKey", Store.text(group, "AndroidAdvertisementKey"));
        reply.addProperty("iOSAdvertisementKey", Store.text(group, "iOSAdvertisementKey"));
        return reply;
    }

    /** getAdVender: the group's custom banners in use (banner images as Base64). */
    Object adVendors(Request r) {
        JsonObject group = groupOfUser(r);
        if (group == null) {
            return result(0, "Advertisement vendors are not available.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject vendor : store.where("adVendors", "OrgGroupId", Store.text(group, "Id"), "IsObsolete", false)) {
            list.add(Store.pick(vendor, "Id", "Code", "Title", "AdBanner", "AdUrl", "OrgGroupId", "IsObsolete"));
        }
        JsonObject reply = result(1, "");
        reply.add("AdVendorList", list);
        return reply;
    }

    /** get_DashBoard_Api: the user's tiles, in the order of the tiles table. */
    Object dashboard(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        JsonArray reply = new JsonArray();
        for (JsonElement tile : store.table("tiles")) {
            if (user != null && Store.contains(user, "Tiles", Store.text(tile.getAsJsonObject(), "Id"))) {
                reply.add(Store.pick(tile.getAsJsonObject(), "Id", "Title", "IsCreate", "IsMore"));
            }
        }
        return reply;
    }

    /**
     * get_DashBoard_Unread_Count: for each Synced...Id the app sends, the rows of its table (see
     * "unreadSources") newer than that id and meant for the user, counted on the tile it opens.
     */
    Object unreadCounts(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        JsonObject batch = store.find("batches", "Id", r.text("BatchId"));
        JsonArray reply = new JsonArray();
        if (user == null || batch == null) {
            return reply;
        }
        JsonObject viewer = viewer(user, batch);
        for (JsonElement source : store.table("unreadSources")) {
            JsonObject s = source.getAsJsonObject();
            if (!Store.contains(user, "Tiles", Store.text(s, "TileId"))) {
                continue;
            }
            int count = 0;
            for (JsonElement row : store.table(Store.text(s, "Table"))) {
                if (Store.number(row.getAsJsonObject(), "Id") > r.number(Store.text(s, "Field")) && meantFor(row.getAsJsonObject(), viewer)) {
                    count++;
                }
            }
            reply.add(store.update(new JsonObject(), "Id", Store.text(s, "TileId"), "Count", String.valueOf(count)));
        }
        return reply;
    }

    /** get_Check_Version: IsUpdate "true" when the store holds a newer version for the OS than the app's. */
    Object versionCheck(Request r) {
        JsonObject version = store.find("appVersions", "OSTypeId", r.text("OSTypeId"));
        JsonObject reply = new JsonObject();
        reply.addProperty("IsUpdate", String.valueOf(version != null && Store.number(version, "VersionCode") > r.number("VersionCode")));
        return reply;
    }

    /** getVTSVender: the group's bus-tracking vendor. */
    Object vtsVendor(Request r) {
        JsonObject group = groupOfUser(r);
        List<JsonObject> vendors = group == null ? new ArrayList<JsonObject>() : store.where("vtsVendors", "OrgGroupId", Store.text(group, "Id"));
        if (vendors.isEmpty()) {
            return result(0, "Bus tracking is not available.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject vendor : vendors) {
            list.add(Store.pick(vendor, "VTSVendorName"));
        }
        JsonObject reply = result(1, "");
        reply.add("VTSVendorList", list);
        return reply;
    }

    /** getTrackMyBus: the live-tracking address of the bus the student (SourceId) rides. */
    Object trackMyBus(Request r) {
        JsonObject group = groupOfUser(r);
        if (group == null) {
            return result(0, "Bus tracking is not available.");
        }
        JsonObject vendor = store.find("vtsVendors", "OrgGroupId", Store.text(group, "Id"));
        JsonArray list = new JsonArray();
        if (vendor != null && vehicle(group, r.text("SourceId")) != null) {
            list.add(store.update(new JsonObject(), "VTSUrl",
                    r.base() + "/webservice?token=" + Store.text(vendor, "Token") + "&studentid=" + r.text("SourceId")));
        }
        JsonObject reply = result(1, "");
        reply.add("TrackMyBusList", list);
        return reply;
    }

    /** getVTSLiveTracking (the vendor's GET /webservice): status "valid" and the bus's position. */
    Object liveTracking(Request r) {
        JsonObject reply = new JsonObject();
        JsonObject vehicle = vehicleFor(r.text("token"), r.text("studentid"), reply);
        if (vehicle != null) {
            reply.addProperty("status", "valid");
            reply.add("data", position(vehicle));
        }
        return reply;
    }

    /** The live-tracking socket: "token|studentId|" gets the bus's position as one JSON line. */
    String liveTrackingLine(String message) {
        String[] parts = message.split("\\|");
        JsonObject reply = new JsonObject();
        JsonObject vehicle = vehicleFor(parts[0], parts.length > 1 ? parts[1] : "", reply);
        return SchoolServer.GSON.toJson(vehicle == null ? reply : position(vehicle));
    }

    /**
     * What a row meant for this user may name: a row is meant for the user when each of these
     * fields it has holds the user's value (a row without ClassId is for every class, and so on).
     */
    JsonObject viewer(JsonObject user, JsonObject batch) {
        JsonObject viewer = store.update(new JsonObject(), "OrgId", Store.text(user, "OrgId"), "BatchId", Store.text(batch, "Id"),
                "OrgGroupBatchId", Store.text(batch, "OrgGroupBatchId"), "UserSourceTypeId", Store.text(user, "UserSourceTypeId"),
                "UserSourceId", Store.text(user, "UserSourceId"));
        if (isStudent(user)) {
            JsonObject academic = academic(user, batch);
            if (academic != null) {
                JsonObject klass = store.find("classes", "Id", Store.text(academic, "ClassId"));
                store.update(viewer, "AcademicId", Store.text(academic, "Id"), "ClassId", Store.text(academic, "ClassId"),
                        "DivisionId", Store.text(academic, "DivisionId"), "DepartmentId", Store.text(klass, "DepartmentId"));
            }
        } else {
            store.update(viewer, "DepartmentId", Store.text(store.find("employees", "Id", Store.text(user, "UserSourceId")), "DepartmentId"));
        }
        return viewer;
    }

    static boolean meantFor(JsonObject row, JsonObject viewer) {
        for (String field : viewer.keySet()) {
            if (row.has(field) && !Store.text(row, field).equals(Store.text(viewer, field))) {
                return false;
            }
        }
        return true;
    }

    private JsonObject vehicleFor(String token, String studentId, JsonObject reply) {
        JsonObject vendor = store.find("vtsVendors", "Token", token);
        if (vendor == null) {
            reply.addProperty("status", "Invalid token.");
            return null;
        }
        JsonObject vehicle = vehicle(store.find("orgGroups", "Id", Store.text(vendor, "OrgGroupId")), studentId);
        if (vehicle == null) {
            reply.addProperty("status", "No vehicle is assigned to this student.");
        } else {
            CanteenRouteApi.drive(store, vehicle);
        }
        return vehicle;
    }

    private JsonObject vehicle(JsonObject group, String studentId) {
        for (JsonObject vehicle : store.where("vehicles", "OrgGroupId", Store.text(group, "Id"))) {
            if (Store.contains(vehicle, "Students", studentId)) {
                return vehicle;
            }
        }
        return null;
    }

    private static JsonObject position(JsonObject vehicle) {
        return Store.pick(vehicle, "VEHICLE_ID", "LAT", "LON", "VEHICLESTATUS", "VEHICLETYPE", "VEHICLENO", "VEHICLENAME", "ANGLE", "LOCATION");
    }

    /** The org group sent (OrgGroupId) when the user sent (UserId) belongs to it. */
    private JsonObject groupOfUser(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        JsonObject org = user == null ? null : store.find("organisations", "Id", Store.text(user, "OrgId"));
        return org == null ? null : store.find("orgGroups", "Id", r.text("OrgGroupId"), "Id", Store.text(org, "OrgGroupId"));
    }

    private JsonObject academic(JsonObject user, JsonObject batch) {
        return isStudent(user) ? store.find("academics", "StudentId", Store.text(user, "UserSourceId"), "BatchId", Store.text(batch, "Id")) : null;
    }

    private String userIdNo(JsonObject user) {
        return isStudent(user) ? Store.text(store.find("students", "Id", Store.text(user, "UserSourceId")), "Code")
                : Store.text(store.find("employees", "Id", Store.text(user, "UserSourceId")), "EmployeeCode");
    }

    private static boolean isStudent(JsonObject user) {
        return STUDENT.equals(Store.text(user, "UserSourceTypeId"));
    }

    private static JsonObject status(String code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("StatusCode", code);
        return reply;
    }
}
