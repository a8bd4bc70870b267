// Stands in for the school's server: canteen menus by canteen and break, the student's bus route and its stops, and the route's bus driving from stop to stop.
package schoolserver;

import static schoolserver.SchoolServer.result;
import static schoolserver.SchoolServer.ordered;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * canteenroute.json's tables for the user sent (UserId) in the org group sent (OrgGroupId): the
 * canteens of the user's organisation, and the route a student (SourceId) rides in a batch
 * (OrgGroupBatchId). Dates go back as dd/MM/yyyy with their weekday.
 */
final class CanteenRouteApi {

    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final Store store;

    private CanteenRouteApi(Store store) {
        this.store = store;
    }

    static void register(SchoolServer server) throws IOException {
        server.store().merge("canteenroute.json");
        CanteenRouteApi api = new CanteenRouteApi(server.store());
        server.on("POST", "/api/student/canteenmenu", api::canteens);
        server.on("POST", "/api/student/breakmenu", api::breaks);
        server.on("POST", "/api/student/searchcanteenmenu", api::menus);
        server.on("POST", "/api/transport/myrouteinfo", api::routeInfo);
        server.on("POST", "/api/transport/myrouteinfogrid", api::routeStops);
    }

    /** getCanteenList: the canteens of the user's organisation. */
    Object canteens(Request r) {
        JsonObject user = user(r);
        if (user == null) {
            return result(0, "Canteen menu is not available.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject canteen : store.where("canteens", "OrgGroupId", r.text("OrgGroupId"), "OrgId", Store.text(user, "OrgId"))) {
            list.add(store.update(new JsonObject(), "CanteenId", Store.number(canteen, "Id"), "CanteenTitle", Store.text(canteen, "Title")));
        }
        JsonObject reply = result(1, "");
        reply.add("CanteenMenuList", list);
        return reply;
    }

    /** getBreakList: the breaks the canteen serves in, in their order. */
    Object breaks(Request r) {
        JsonObject canteen = canteen(r);
        if (canteen == null) {
            return result(0, "No such canteen.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject brk : ordered(store.where("canteenBreaks", "CanteenId", Store.text(canteen, "Id")))) {
            list.add(store.update(new JsonObject(), "BreakId", Store.text(brk, "Id"), "BreakTitle", Store.text(brk, "Title")));
        }
        JsonObject reply = result(1, "");
        reply.add("BreakMenuList", list);
        return reply;
    }

    /** getCanteenDetailList: the canteen's menu in one break (BreakId 0: in every break), by date. */
    Object menus(Request r) {
        JsonObject canteen = canteen(r);
        if (canteen == null) {
            return result(0, "No such canteen.");
        }
        List<JsonObject> rows = store.where("canteenMenus", "CanteenId", Store.text(canteen, "Id"));
        rows.removeIf(row -> r.number("BreakId") != 0 && Store.number(row, "BreakId") != r.number("BreakId"));
        rows.sort(Comparator.comparing((JsonObject row) -> Store.text(row, "MenuDate"))
                .thenComparingLong(row -> Store.number(store.find("canteenBreaks", "Id", Store.text(row, "BreakId")), "OrderIndex")));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            LocalDate date = LocalDate.parse(Store.text(row, "MenuDate"));
            list.add(store.update(new JsonObject(), "Break", Store.text(store.find("canteenBreaks", "Id", Store.text(row, "BreakId")), "Title"),
                    "Menudate", date.format(SHOWN), "Days", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "Title", Store.text(row, "Title"), "Item", Store.text(row, "Item")));
        }
        JsonObject reply = result(1, "");
        reply.add("SearchCanteenMenuList", list);
        return reply;
    }

    /** getMyRouteInfo: the route the student rides in the batch, with the bus and the student's stops. */
    Object routeInfo(Request r) {
        if (user(r) == null) {
            return result(0, "Route information is not available.");
        }
        JsonObject rider = store.find("busRiders", "StudentId", r.text("SourceId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"));
        JsonObject route = rider == null ? null : route(Store.text(rider, "BusRouteId"), r);
        JsonArray list = new JsonArray();
        if (route != null) {
            JsonObject row = Store.pick(route, "RouteCode", "RouteNumber", "Remark", "DriverName", "DriverMobileNo", "ConductorName", "ConductorMobileNo");
            list.add(store.update(row, "BusRouteId", Store.number(route, "Id"), "BusRoute", Store.text(route, "Title"),
                    "Vehicle", Store.text(store.find("vehicles", "Id", Store.text(route, "VehicleId")), "VEHICLENO"),
                    "PickupLocation", Store.text(store.find("busStops", "Id", Store.text(rider, "PickupStopId")), "Name"),
                    "DropLocation", Store.text(store.find("busStops", "Id", Store.text(rider, "DropStopId")), "Name")));
        }
        JsonObject reply = result(1, "");
        reply.add("MyRouteInfoList", list);
        return reply;
    }

    /** getMyRouteDetail: the route's stops in their order, with their pickup and drop times. */
    Object routeStops(Request r) {
        JsonObject route = user(r) == null ? null : route(r.text("BusrouteId"), r);
        if (route == null) {
            return result(0, "No such route.");
        }
        JsonArray list = new JsonArray();
        for (JsonObject stop : stops(store, route)) {
            list.add(Store.pick(stop, "Name", "PickupTime", "DropTime"));
        }
        JsonObject reply = result(1, "");
        reply.add("MyRouteInfoGridList", list);
        return reply;
    }

    /**
     * Moves a vehicle on to the next stop of the route it drives (after the last, back to the
     * first; from anywhere else, to the first), heading from where it was.
     */
    static void drive(Store store, JsonObject vehicle) {
        List<JsonObject> stops = stops(store, store.find("busRoutes", "VehicleId", Store.text(vehicle, "Id")));
        if (stops.isEmpty()) {
            return;
        }
        int at = -1;
        for (int i = 0; i < stops.size(); i++) {
            if (Store.text(stops.get(i), "LAT").equals(Store.text(vehicle, "LAT")) && Store.text(stops.get(i), "LON").equals(Store.text(vehicle, "LON"))) {
                at = i;
            }
        }
        JsonObject next = stops.get((at + 1) % stops.size());
        double north = Double.parseDouble(Store.text(next, "LAT")) - Double.parseDouble(Store.text(vehicle, "LAT"));
        double east = Double.parseDouble(Store.text(next, "LON")) - Double.parseDouble(Store.text(vehicle, "LON"));
        long heading = Math.round((Math.toDegrees(Math.atan2(east, north)) + 360) % 360);
        store.update(vehicle, "LAT", Store.text(next, "LAT"), "LON", Store.text(next, "LON"),
                "LOCATION", Store.text(next, "Name"), "ANGLE", String.valueOf(heading));
    }

    private static List<JsonObject> stops(Store store, JsonObject route) {
        List<JsonObject> stops = store.where("busStops", "BusRouteId", route == null ? "" : Store.text(route, "Id"));
        return ordered(stops);
    }

    private JsonObject route(String id, Request r) {
        return store.find("busRoutes", "Id", id, "OrgGroupId", r.text("OrgGroupId"), "OrgGroupBatchId", r.text("OrgGroupBatchId"));
    }

    /** The canteen sent (CanteenId) when it serves the user's organisation. */
    private JsonObject canteen(Request r) {
        JsonObject user = user(r);
        return user == null ? null : store.find("canteens", "Id", r.text("CanteenId"), "OrgGroupId", r.text("OrgGroupId"), "OrgId", Store.text(user, "OrgId"));
    }

    /** The user sent (UserId) when one of the organisations of the org group sent (OrgGroupId). */
    private JsonObject user(Request r) {
        JsonObject user = store.find("users", "Id", r.text("UserId"));
        JsonObject org = user == null ? null : store.find("organisations", "Id", Store.text(user, "OrgId"));
        return org != null && Store.text(org, "OrgGroupId").equals(r.text("OrgGroupId")) ? user : null;
    }
}
