/*
 * Stand-in for the company's REST API server: the real one cannot be had here. It answers every
 * endpoint of the app's ApiService and LicenseApiService (plus the Google geocoding and FCM send
 * requests) from an in-memory store of JSON rows seeded from data.json, keyed by the JSON names the
 * app reads, and keeps what the app posts. The licence endpoints always refuse.
 */
package api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer implements HttpHandler {
    private static final String ZERO = "00000000-0000-0000-0000-000000000000";
    private static final Pattern TODAY = Pattern.compile("@today([+-]\\d+)?(T[\\d:]+)?");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Gson gson = new Gson();
    private final JsonObject db;
    private final List<String> calls = new ArrayList<>();
    private HttpServer server;
    private int nextId = 1000;

    // The request being answered.
    private String method;
    private String path;
    private String user;
    private Map<String, String> q;
    private JsonElement body;
    private String[] p;

    /** Thrown to answer with an error status and a {"Message": ...} body. */
    private static class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private ApiServer(JsonObject db) {
        this.db = db;
        // Seeded rows count as changed when the server starts unless data.json stamps them.
        for (Map.Entry<String, JsonElement> table : db.entrySet()) {
            if (table.getValue().isJsonArray()) {
                for (JsonObject row : list(table.getValue().getAsJsonArray())) {
                    if (!row.has("_updated")) row.addProperty("_updated", now());
                }
            }
        }
    }

    public static ApiServer start() throws IOException {
        return start(0);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer api = new ApiServer(load());
        api.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        api.server.createContext("/", api);
        api.server.start();
        return api;
    }

    public static void main(String[] args) throws Exception {
        ApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(api.url());
        Thread.currentThread().join();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request answered so far, as "METHOD /path". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** A copy of one table (or settings object) of the store, e.g. "sales" or "route_logons". */
    public synchronized JsonElement rows(String table) {
        JsonElement rows = db.get(table);
        return rows == null ? new JsonArray() : rows.deepCopy();
    }

    /** Sets what Settings/Login answers, to test the update dialogs. */
    public synchronized void setSoftwareVersions(int current, int minimal) {
        JsonObject settings = db.getAsJsonObject("device_settings");
        settings.addProperty("CurrentSoftwareVersion", current);
        settings.addProperty("MinimalSoftwareVersion", minimal);
    }

    private static JsonObject load() throws IOException {
        InputStream in = ApiServer.class.getResourceAsStream("/api/data.json");
        if (in == null) in = new FileInputStream("stubs/api/data.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return resolve(JsonParser.parseReader(reader)).getAsJsonObject();
        }
    }

    /** Turns "@today", "@today-3" or "@today+1T15:00:00" into dates relative to the start day. */
    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(resolve(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (m.matches()) {
                LocalDate day = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
                return new JsonPrimitive(day + (m.group(2) == null ? "T00:00:00" : m.group(2)));
            }
        }
        return e;
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String out;
        try {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            user = ex.getRequestHeaders().getFirst("user_guid");
            if (user == null) user = ex.getRequestHeaders().getFirst("user_id");
            if (user == null) user = ZERO;
            q = new LinkedHashMap<>();
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8).trim();
            body = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            calls.add(method + " " + path);
            JsonElement answer = answer();
            out = answer == null ? "" : gson.toJson(answer);
        } catch (Refusal r) {
            code = r.code;
            JsonObject message = new JsonObject();
            message.addProperty("Message", r.getMessage());
            out = gson.toJson(message);
        } catch (RuntimeException e) {
            code = 400;
            JsonObject message = new JsonObject();
            message.addProperty("Message", "Bad request: " + e);
            out = gson.toJson(message);
        }
        byte[] bytes = out.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** The route table: one line per endpoint, in the order of ApiService. */
    private JsonElement answer() {
        if (path.equals("/") || path.isEmpty()) return null; // reachability probe
        if (is("POST", "/Licenses/check_license"))
            throw new Refusal(400, "License " + s(obj(), "license_code") + " is not valid for this device.");
        if (is("POST", "/Licenses/register"))
            throw new Refusal(400, "License " + s(obj(), "license_code") + " cannot be registered.");
        // Google's geocoding service resolves free-text addresses anywhere and rejects requests
        // without a valid API key; here the answer comes only from the geocodes and locations
        // rows, and any key parameter is ignored.
        if (is("GET", "/maps/api/geocode/json")) return geocode(q.get("address"));
        // FCM's send endpoint checks the server key in the Authorization header, delivers the
        // message and answers with a result object (multicast_id, success, failure, results). Here
        // no key is checked and nothing is delivered. The posted body is kept in fcm_messages and
        // sent back as the answer.
        if (is("POST", "/fcm/send")) return record("fcm_messages").get("Body");

        if (is("GET", "/Locations")) return since(t("locations"), "lastUpdate");
        if (is("GET", "/Locations/contacts")) return since(t("location_contacts"), "lastUpdate");
        if (is("GET", "/Locations/surcharges")) return since(t("location_surcharges"), "lastUpdate");
        if (is("GET", "/Locations/payment_methods")) return since(t("location_payment_methods"), "lastUpdate");
        if (is("GET", "/Locations/*")) return one("locations", "LocationGuid", p[0]);
        if (is("GET", "/Locations/*/contacts")) return where("location_contacts", "LocationGuid", p[0]);
        if (is("GET", "/Locations/*/products")) return since(locationProducts(p[0]), "lastUpdate");
        if (is("GET", "/Locations/*/tasks")) return since(where("tasks", "LocationGuid", p[0]), "fromDate");
        if (is("GET", "/Locations/*/prices")) return prices(p[0], "lastUpdate");
        if (is("PUT", "/Locations/*/update_geo")) {
            JsonObject location = one("locations", "LocationGuid", p[0]);
            location.add("Latitude", obj().get("latitude"));
            location.add("Longitude", obj().get("longitude"));
            location.addProperty("GeocodingSource", 2);
            touch(location);
            return null;
        }
        if (is("GET", "/Locations/*/vehicle_trip_stops"))
            return since(where("trip_stops", "LocationGuid", p[0]), "lastUpdate");
        if (is("GET", "/Locations/*/vehicle_trip_stops_roa")) {
            JsonArray stops = new JsonArray();
            for (JsonObject stop : list(where("trip_stops", "LocationGuid", p[0]))) {
                if (where("roas", "StopGuid", s(stop, "StopGuid")).size() > 0) stops.add(stop);
            }
            return stops;
        }
        if (is("GET", "/Locations/*/surcharges")) {
            JsonArray surcharges = new JsonArray();
            for (JsonObject paired : list(where("location_surcharges", "LocationGuid", p[0]))) {
                surcharges.addAll(where("surcharges", "SurchargeId", s(paired, "SurchargeID")));
            }
            return surcharges;
        }
        if (is("GET", "/Locations/*/payment_methods")) return where("location_payment_methods", "LocationGuid", p[0]);
        if (is("GET", "/Locations/*/sales")) return since(where("sales", "LocationGuid", p[0]), "lastUpdate");
        if (is("GET", "/Locations/*/tripswithdetails")) return trips(p[0]);
        if (is("GET", "/Locations/*/merchandisers")) {
            JsonArray merchandisers = new JsonArray();
            for (JsonObject placed : list(where("merchandiser_locations", "LocationGuid", p[0]))) {
                merchandisers.add(one("merchandisers", "MerchandiserGuid", s(placed, "MerchandiserGuid")));
            }
            return merchandisers;
        }
        if (is("POST", "/Locations/*/tax_area")) {
            touch(one("locations", "LocationGuid", p[0])).add("TaxAreaID", body);
            return new JsonObject();
        }

        if (is("GET", "/Customers")) return since(t("customers"), "fromDate");
        if (is("GET", "/Drivers")) return t("drivers");
        if (is("GET", "/Vehicles")) return t("vehicles");
        if (is("GET", "/Products")) return t("products");
        if (is("GET", "/Products/*")) return one("products", "ProductGuid", p[0]);
        if (is("GET", "/Products/*/batches")) return where("batches", "ProductGuid", p[0]);
        if (is("GET", "/ProductBatches")) return since(t("batches"), "fromDate");
        if (is("GET", "/PrivateLabels")) return t("private_labels");
        if (is("GET", "/Prices")) return prices(null, "lastUpdate");
        if (is("GET", "/Prices/*")) return prices(p[0], null);
        if (is("GET", "/Prices/*/*")) {
            JsonArray prices = new JsonArray();
            for (JsonObject price : list(where("prices", "LocationGuid", p[1]))) {
                if (p[0].equals(s(price, "ProductGuid"))) prices.add(price);
            }
            return prices;
        }
        if (is("GET", "/Lookup/payment_terms")) return t("payment_terms");
        if (is("GET", "/Lookup/tax_areas")) return t("tax_areas");
        if (is("GET", "/Lookup/surcharges")) return t("surcharges");

        if (is("GET", "/Tasks")) return t("tasks");
        if (is("GET", "/Tasks/*")) return one("tasks", "TaskGuid", p[0]);
        if (is("GET", "/TaskTemplates")) return t("task_templates");
        if (is("POST", "/Tasks/*")) return task(null, p[0]).get("TaskGuid");
        if (is("POST", "/Tasks/*/*")) return task(one("tasks", "TaskGuid", p[1]), p[0]).get("TaskGuid");
        if (is("PUT", "/Tasks/*/status")) {
            JsonObject task = one("tasks", "TaskGuid", p[0]);
            String who = obj().has("is_viewed") ? "Viewed" : obj().has("is_completed") ? "Completed" : null;
            if (who != null) {
                task.addProperty(who + "ByGuid", user);
                task.addProperty(who.equals("Viewed") ? "ViewedDate" : "CompletionDate", now());
            }
            task.addProperty("LastUpdated", now());
            task.addProperty("LastUpdatedByGuid", user);
            touch(task);
            return null;
        }

        if (is("POST", "/VehicleTrips/start_trip")) {
            JsonObject trip = map(obj(), new JsonObject(), "trip_id:LocalTripGuid driver_id:DriverUserGuid "
                    + "vehicle_id:VehicleGuid check_out_time:CheckOutTime mileage_out:MileageOut "
                    + "check_in_time:CheckInTime mileage_in:MileageIn");
            trip.addProperty("TripGuid", UUID.randomUUID().toString());
            return add("trips", trip).get("TripGuid");
        }
        if (is("POST", "/VehicleTrips/end_trip")) {
            touch(map(obj(), one("trips", "TripGuid", s(obj(), "trip_id")),
                    "check_in_time:CheckInTime mileage_in:MileageIn mileage_out:MileageOut"));
            return null;
        }
        if (is("GET", "/VehicleTrips/tripswithdetails")) return trips(null);
        if (is("POST", "/VehicleTripStops")) {
            JsonObject stop = map(obj().getAsJsonObject("vehicle_trip_stop"), new JsonObject(),
                    "trip_id:TripGuid routestop_id:RouteStopGuid location_id:LocationGuid "
                            + "refused_delivery:RefusedDelivery refused_delivery_by:RefusedDeliveryBy "
                            + "stop_arrival:StopArrival stop_departure:StopDeparture completed_order:CompletedOrder "
                            + "no_delivery_needed:NoDeliveryNeeded is_service_call:IsServiceCall");
            stop.addProperty("StopGuid", UUID.randomUUID().toString());
            stop.addProperty("CreatedByGuid", user);
            add("trip_stops", stop);
            // The location has been visited and the completed order now belongs to this stop.
            JsonObject location = first("locations", "LocationGuid", s(stop, "LocationGuid"));
            if (location != null) touch(location).add("LastDeliveryDate", stop.get("StopArrival"));
            JsonObject order = first("orders", "OrderGuid", s(stop, "CompletedOrder"));
            if (order != null) touch(order).add("StopGuid", stop.get("StopGuid"));
            return stop.get("StopGuid");
        }
        if (is("POST", "/VehicleTripStops/roa")) {
            JsonObject roa = map(obj().getAsJsonObject("roa"), new JsonObject(), "amount:Amount "
                    + "payment_info:PaymentInfo payment_method_id:PaymentMethodID receipt_number:ReceiptNumber");
            roa.add("StopGuid", obj().get("stop_id"));
            add("roas", roa);
            return null;
        }
        if (is("POST", "/VehicleTripStops/*/pickupmerchandisers")) {
            for (JsonElement merchandiser : body.getAsJsonArray()) {
                JsonObject pickUp = new JsonObject();
                pickUp.addProperty("StopGuid", p[0]);
                pickUp.add("MerchandiserGuid", merchandiser);
                add("pick_ups", pickUp);
            }
            return null;
        }
        if (is("POST", "/VehicleTripStops/*/delivermerchandisers")) {
            for (JsonElement merchandiser : obj().getAsJsonArray("merchandisers")) {
                JsonObject dropOff = new JsonObject();
                dropOff.add("MerchandiserGuid", merchandiser);
                dropOff.addProperty("StopGuid", p[0]);
                dropOff.add("SignatureName", obj().getAsJsonObject("signature").get("signature_name"));
                add("drop_offs", dropOff);
            }
            return null;
        }

        if (is("GET", "/Sales")) return since(t("sales"), "last_update");
        if (is("POST", "/Sales")) {
            JsonObject sale = map(obj().getAsJsonObject("Sale"), new JsonObject(), "stop_guid:StopGuid "
                    + "location_guid:LocationGuid sale_date:SaleDate receipt_number:ReceiptNumber "
                    + "payment_method_id:PaymentMethodID payment_method_info:PaymentMethodInfo comments:Comments syncId");
            sale.addProperty("SaleGuid", UUID.randomUUID().toString());
            sale.addProperty("CreatedByGuid", user);
            sale.add("SaleLineItems", new JsonArray());
            sale.add("SaleSurcharges", new JsonArray());
            return add("sales", sale).get("SaleGuid");
        }
        if (is("POST", "/Sales/*/line_items")) {
            JsonObject item = map(obj().getAsJsonObject("LineItem"), new JsonObject(), "product_guid:ProductGuid "
                    + "product_price:ProductPrice quantity:Quantity sell_price:SellPrice is_taxable:IsTaxable "
                    + "tax:Tax line_total:LineTotal commision:Commission batch_guid:BatchGuid");
            item.addProperty("SaleGuid", p[0]);
            item.addProperty("SaleLineID", ++nextId);
            touch(one("sales", "SaleGuid", p[0])).getAsJsonArray("SaleLineItems").add(item);
            return item.get("SaleLineID");
        }
        if (is("POST", "/Sales/*/surcharges")) {
            JsonObject surcharge = map(obj().getAsJsonObject("Surcharge"), new JsonObject(),
                    "surcharge_id:SurchargeID amount:Amount tax:Tax is_taxable:IsTaxable");
            surcharge.addProperty("SaleGuid", p[0]);
            surcharge.addProperty("LineTotal", d(surcharge, "Amount") + d(surcharge, "Tax"));
            touch(one("sales", "SaleGuid", p[0])).getAsJsonArray("SaleSurcharges").add(surcharge);
            return null;
        }
        if (is("POST", "/Sales/*/digital_signatures")) {
            JsonObject signature = new JsonObject();
            signature.addProperty("SaleGuid", p[0]);
            signature.add("SignatureName", obj().getAsJsonObject("Signature").get("signature_name"));
            touch(one("sales", "SaleGuid", p[0])).add("SaleDigitalSignature", signature);
            return new JsonPrimitive(UUID.randomUUID().toString());
        }
        if (is("POST", "/Sales/*/pod_image")) {
            one("sales", "SaleGuid", p[0]);
            return record("pod_images").get("Guid");
        }
        if (is("POST", "/Sales/*/update_stopguid/*")) {
            touch(one("sales", "SaleGuid", p[0])).addProperty("StopGuid", p[1]);
            return null;
        }
        if (is("GET", "/Sales/ApplySale")) {
            one("sales", "SaleGuid", q.get("saleGuid"));
            record("applied_sales");
            return null;
        }

        if (is("GET", "/Routes")) {
            JsonObject names = new JsonObject();
            names.add("Routes", routes(q.get("scheduleDate")));
            return names;
        }
        if (is("GET", "/Routes/locations")) return routes(q.get("scheduleDate"));
        if (is("GET", "/Routes/*") || is("GET", "/Routes/*/locations")) return withOrders(one("routes", "RouteGuid", p[0]));
        if (is("PUT", "/Routes/*/logon/*")) {
            JsonObject route = one("routes", "RouteGuid", p[0]);
            one("vehicles", "VehicleGuid", p[1]);
            logRoute("logon").addProperty("VehicleGuid", p[1]);
            return withOrders(route);
        }
        if (is("PUT", "/Routes/*/logoff")) {
            one("routes", "RouteGuid", p[0]);
            logRoute("logoff");
            return null;
        }

        if (is("POST", "/Settings/Login")) {
            record("logins");
            return db.get("device_settings");
        }
        if (is("PUT", "/Settings/Logoff") || is("PUT", "/Settings/LogoffNew")) return keep("logoffs");
        if (is("GET", "/Settings/GetLastReceiptNumber")) return db.getAsJsonObject("device_settings").get("LastReceiptNumber");
        if (is("POST", "/Settings/update_last_receipt_number")) {
            db.getAsJsonObject("device_settings").add("LastReceiptNumber", obj().get("last_receipt_number"));
            return null;
        }
        if (is("PUT", "/Settings/UpdateIMEI")) return keep("device_id_updates");
        if (is("GET", "/Settings/UpdateEmergencyLicenseList")) return keep("emergency_list_updates");
        if (is("GET", "/Settings/company_settings")) return db.get("company_settings");
        if (is("POST", "/Positions/SetGeoLocation")) return keep("positions");
        if (is("POST", "/Positions/Update")) {
            for (JsonElement position : body.getAsJsonArray()) add("positions", position.getAsJsonObject());
            return null;
        }

        if (is("GET", "/Syncing/start")) {
            JsonObject sync = new JsonObject();
            sync.addProperty("SyncId", ++nextId);
            sync.addProperty("DeviceImei", q.get("device_imei"));
            sync.addProperty("Type", q.get("type"));
            sync.addProperty("Status", "started");
            return add("syncs", sync).get("SyncId");
        }
        if (is("GET", "/Syncing/stop")) {
            JsonObject sync = touch(one("syncs", "SyncId", q.get("syncId")));
            sync.addProperty("Status", "stopped");
            sync.addProperty("Details", q.get("syncDetails"));
            return null;
        }
        if (is("GET", "/Syncing/getSyncData")) return syncedSale(q.get("syncId"));
        if (is("GET", "/Syncing/delete")) {
            touch(one("syncs", "SyncId", q.get("syncId"))).addProperty("Status", "deleted");
            for (Iterator<JsonElement> it = t("sales").iterator(); it.hasNext(); ) {
                if (q.get("syncId").equals(s(it.next().getAsJsonObject(), "syncId"))) it.remove();
            }
            return null;
        }
        if (is("POST", "/Syncing/log")) return keep("sync_logs");

        if (is("POST", "/Vehicles/*/vehicle_inventory")) {
            one("vehicles", "VehicleGuid", p[0]);
            JsonArray ids = new JsonArray();
            for (JsonObject posted : list(obj().getAsJsonArray("vehicle_inventory"))) {
                JsonObject item = inventory(posted, new JsonObject());
                item.addProperty("InventoryId", ++nextId);
                item.addProperty("VehicleGuid", p[0]);
                item.addProperty("LoadedByUserGuid", user);
                ids.add(add("vehicle_inventory", item).get("InventoryId"));
            }
            return ids;
        }
        if (is("POST", "/Vehicles/update_inventory")) {
            for (JsonObject posted : list(obj().getAsJsonArray("vehicle_inventory"))) {
                JsonObject item = one("vehicle_inventory", "InventoryId", s(posted, "inventory_id"));
                if (d(posted, "quantity") == 0) t("vehicle_inventory").remove(item);
                else touch(inventory(posted, item)).addProperty("LoadedByUserGuid", user);
            }
            return null;
        }
        if (is("GET", "/Vehicles/current_inventory_summary")) return loadSummary(null);
        if (is("GET", "/Vehicles/inventory_summary/*")) return loadSummary(p[0]);
        if (is("GET", "/Vehicles/*/vehicle_inventory")) return where("vehicle_inventory", "VehicleGuid", p[0]);

        if (is("POST", "/Merchandisers/assign_to_maintenance")) {
            JsonObject placed = placement(s(obj(), "merchandiser_id"));
            for (String key : "CustomerGuid LocationGuid LocationName Address1 Address2 City State PostalCode Latitude Longitude ExpectedReturnDate".split(" ")) {
                placed.remove(key);
            }
            map(obj(), placed, "delivery_date:DeliveryDate");
            placed.addProperty("DisplayLocation", "");
            placed.addProperty("InForMaintenance", true);
            return null;
        }
        if (is("POST", "/Merchandisers/assign_to_location")) {
            JsonObject posted = obj().getAsJsonObject("merchandiser");
            JsonObject placed = placement(s(posted, "merchandiser_id"));
            map(one("locations", "LocationGuid", s(obj(), "location_id")), placed,
                    "CustomerGuid LocationGuid Name:LocationName Address1 Address2 City State PostalCode Latitude Longitude");
            placed.remove("ExpectedReturnDate");
            map(posted, placed, "delivery_date:DeliveryDate expected_return_date:ExpectedReturnDate "
                    + "is_rental:IsRental display_location:DisplayLocation");
            placed.addProperty("InForMaintenance", false);
            return null;
        }
        if (is("GET", "/Merchandisers/services")) {
            // The latest service of each merchandiser.
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject service : list(t("merchandiser_services"))) {
                JsonObject known = latest.get(s(service, "MerchandiserGuid"));
                if (known == null || s(known, "ServiceDate").compareTo(s(service, "ServiceDate")) < 0) {
                    latest.put(s(service, "MerchandiserGuid"), service);
                }
            }
            return gson.toJsonTree(latest.values());
        }
        if (is("GET", "/Merchandisers/location_details")) return t("merchandiser_locations");
        if (is("GET", "/Merchandisers")) return t("merchandisers");
        if (is("GET", "/Merchandisers/*")) return one("merchandisers", "MerchandiserGuid", p[0]);
        if (is("GET", "/Merchandisers/*/services")) return where("merchandiser_services", "MerchandiserGuid", p[0]);
        if (is("POST", "/Merchandisers/*/services")) {
            one("merchandisers", "MerchandiserGuid", p[0]);
            JsonObject service = map(obj().getAsJsonObject("merchandiser"), new JsonObject(), "stop_id:StopGuid "
                    + "rotation_direction:ProductRotationDirection percent_full:PercentFull "
                    + "is_merchandiser_cleaned:MerchandiserCleaned is_condensor_cleaned:CondensorCleaned "
                    + "comments:Comments display_location");
            service.addProperty("MerchandiserGuid", p[0]);
            JsonObject stop = first("trip_stops", "StopGuid", s(service, "StopGuid"));
            service.addProperty("LocationGuid", stop == null ? null : s(stop, "LocationGuid"));
            service.addProperty("ServiceDate", stop == null || s(stop, "StopArrival") == null ? now() : s(stop, "StopArrival"));
            add("merchandiser_services", service);
            return null;
        }
        if (is("POST", "/Merchandisers/update_geolocation")) {
            JsonObject merchandiser = one("merchandisers", "MerchandiserGuid", s(obj(), "merchandiser_id"));
            map(obj(), merchandiser, "latitude:Latitude longitude:Longitude description:GeoLocationDescription");
            merchandiser.addProperty("LastUpdated", now());
            touch(merchandiser);
            return null;
        }
        if (is("GET", "/Merchandisers/*/location_service_history")) {
            JsonArray history = new JsonArray();
            for (JsonObject placed : list(where("merchandiser_locations", "LocationGuid", p[0]))) {
                JsonObject records = map(placed, new JsonObject(), "MerchandiserGuid");
                records.add("ServiceRecords", where("merchandiser_services", "MerchandiserGuid", s(placed, "MerchandiserGuid")));
                history.add(records);
            }
            return history;
        }
        if (is("GET", "/Merchandisers/*/services/*/*")) {
            String from = LocalDate.now().minusDays(Integer.parseInt(p[2])) + "T00:00:00";
            JsonArray services = new JsonArray();
            for (JsonObject service : list(where("merchandiser_services", "MerchandiserGuid", p[0]))) {
                String date = s(service, "ServiceDate");
                if (p[1].equals(s(service, "LocationGuid")) && date != null && date.compareTo(from) >= 0) services.add(service);
            }
            return services;
        }

        if (is("GET", "/Orders")) return orders(null, q.get("deliveryDate"));
        if (is("GET", "/Orders/*")) return orders(p[0], q.get("deliveryDate"));
        if (is("POST", "/Notifications/Confirm/*")) return keep("notification_confirmations");
        if (is("GET", "/License/update_pushToken")) return keep("push_tokens");
        throw new Refusal(404, "No such endpoint: " + method + " " + path);
    }

    /** Matches the request against "METHOD /A/*\/B"; the "*" segments go to p. */
    private boolean is(String m, String template) {
        String[] t = template.split("/");
        String[] s = path.split("/");
        if (!m.equals(method) || t.length != s.length) return false;
        List<String> wild = new ArrayList<>();
        for (int i = 0; i < t.length; i++) {
            if (t[i].equals("*")) wild.add(s[i]);
            else if (!t[i].equalsIgnoreCase(s[i])) return false;
        }
        p = wild.toArray(new String[0]);
        return true;
    }

    private JsonObject obj() {
        return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    private JsonArray t(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private static List<JsonObject> list(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement row : rows) list.add(row.getAsJsonObject());
        return list;
    }

    private static String s(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static double d(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? 0 : value.getAsDouble();
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    private JsonArray where(String table, String key, String value) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : list(t(table))) {
            if (value != null && value.equals(s(row, key))) rows.add(row);
        }
        return rows;
    }

    private JsonObject first(String table, String key, String value) {
        JsonArray rows = where(table, key, value);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    private JsonObject one(String table, String key, String value) {
        JsonObject row = first(table, key, value);
        if (row == null) throw new Refusal(404, "No " + table + " row with " + key + " " + value);
        return row;
    }

    /** Rows stamped after the date in query parameter qKey ("yyyy-MM-dd" or with time); all without it. */
    private JsonArray since(JsonArray rows, String qKey) {
        String date = qKey == null ? null : q.get(qKey);
        if (date == null || date.isEmpty()) return rows;
        if (date.length() == 10) date += "T00:00:00";
        JsonArray newer = new JsonArray();
        for (JsonObject row : list(rows)) {
            if (s(row, "_updated").compareTo(date) > 0) newer.add(row);
        }
        return newer;
    }

    private static JsonObject touch(JsonObject row) {
        row.addProperty("_updated", now());
        return row;
    }

    private JsonObject add(String table, JsonObject row) {
        t(table).add(touch(row));
        return row;
    }

    /** Copies keys "from:to" (or "same") of src into dst; returns dst. */
    private static JsonObject map(JsonObject src, JsonObject dst, String keys) {
        for (String key : keys.split(" ")) {
            String[] names = key.split(":");
            if (src.has(names[0])) dst.add(names[names.length - 1], src.get(names[0]));
        }
        return dst;
    }

    /** Keeps a request that has no table of its own to change, for tests to read. */
    private JsonObject record(String table) {
        JsonObject row = new JsonObject();
        row.addProperty("Guid", UUID.randomUUID().toString());
        row.addProperty("Path", path);
        row.addProperty("UserGuid", user);
        row.add("Query", gson.toJsonTree(q));
        row.add("Body", body);
        return add(table, row);
    }

    private JsonElement keep(String table) {
        record(table);
        return null;
    }

    private JsonObject logRoute(String action) {
        JsonObject log = new JsonObject();
        log.addProperty("Action", action);
        log.addProperty("RouteGuid", p[0]);
        log.addProperty("DriverGuid", user);
        return add("route_logons", log);
    }

    private JsonObject task(JsonObject task, String locationGuid) {
        one("locations", "LocationGuid", locationGuid);
        JsonObject posted = obj().getAsJsonObject("task");
        if (task == null) {
            task = new JsonObject();
            task.addProperty("TaskGuid", UUID.randomUUID().toString());
            task.addProperty("Created", now());
            task.addProperty("CreatedByGuid", user);
            task.addProperty("ViewedByGuid", ZERO);
            task.addProperty("CompletedByGuid", ZERO);
            task.addProperty("IsDeleted", false);
            add("tasks", task);
        }
        map(posted, task, "description:Description due_date:DueDate is_priority:IsPriority");
        task.addProperty("LocationGuid", locationGuid);
        task.addProperty("LastUpdated", now());
        task.addProperty("LastUpdatedByGuid", user);
        return touch(task);
    }

    private JsonObject inventory(JsonObject posted, JsonObject item) {
        return map(posted, item, "product_id:ProductGuid batch_id:BatchGuid load_date:LoadDate quantity:ProductQuantity");
    }

    /** Per truck: what it holds (loaded on that day, when given). */
    private JsonArray loadSummary(String day) {
        Map<String, JsonObject> trucks = new LinkedHashMap<>();
        for (JsonObject item : list(t("vehicle_inventory"))) {
            String loaded = s(item, "LoadDate");
            if (day != null && (loaded == null || !loaded.startsWith(day))) continue;
            JsonObject truck = trucks.get(s(item, "VehicleGuid"));
            if (truck == null) {
                truck = map(item, new JsonObject(), "VehicleGuid LoadDate");
                truck.addProperty("ProductQuantity", 0);
                trucks.put(s(item, "VehicleGuid"), truck);
            }
            truck.addProperty("ProductQuantity", (int) (d(truck, "ProductQuantity") + d(item, "ProductQuantity")));
        }
        JsonArray summary = new JsonArray();
        for (JsonObject truck : trucks.values()) summary.add(truck);
        return summary;
    }

    private JsonObject placement(String merchandiserGuid) {
        one("merchandisers", "MerchandiserGuid", merchandiserGuid);
        JsonObject placed = first("merchandiser_locations", "MerchandiserGuid", merchandiserGuid);
        if (placed == null) {
            placed = new JsonObject();
            placed.addProperty("MerchandiserGuid", merchandiserGuid);
            t("merchandiser_locations").add(placed);
        }
        return touch(placed);
    }

    /** Products that have a price of their own at the location. */
    private JsonArray locationProducts(String locationGuid) {
        Set<String> priced = new HashSet<>();
        for (JsonObject price : list(where("prices", "LocationGuid", locationGuid))) priced.add(s(price, "ProductGuid"));
        JsonArray products = new JsonArray();
        for (JsonObject product : list(t("products"))) {
            if (priced.contains(s(product, "ProductGuid"))) products.add(product);
        }
        return products;
    }

    /** Price rows grouped per location as [{LocationGuid, ProductPrices}]. */
    private JsonArray prices(String locationGuid, String qKey) {
        Map<String, JsonArray> byLocation = new LinkedHashMap<>();
        for (JsonObject price : list(since(t("prices"), qKey))) {
            String location = s(price, "LocationGuid");
            if (locationGuid != null && !locationGuid.equals(location)) continue;
            if (!byLocation.containsKey(location)) byLocation.put(location, new JsonArray());
            byLocation.get(location).add(price);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byLocation.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("LocationGuid", entry.getKey());
            group.add("ProductPrices", entry.getValue());
            groups.add(group);
        }
        return groups;
    }

    /** Trips changed after fromDate with their stops and what happened at them (at one location, when given). */
    private JsonArray trips(String locationGuid) {
        JsonArray trips = new JsonArray();
        for (JsonObject trip : list(since(t("trips"), "fromDate"))) {
            JsonArray stops = new JsonArray();
            for (JsonObject stop : list(where("trip_stops", "TripGuid", s(trip, "TripGuid")))) {
                if (locationGuid == null || locationGuid.equals(s(stop, "LocationGuid"))) stops.add(stop);
            }
            if (locationGuid != null && stops.size() == 0) continue;
            JsonObject details = map(trip, new JsonObject(), "TripGuid DriverUserGuid VehicleGuid");
            details.add("VehicleTripStops", stops);
            details.add("MerchandisersDelivered", atStops("drop_offs", stops));
            details.add("MerchandisersPickedUp", atStops("pick_ups", stops));
            details.add("VehicleTripStopROAs", atStops("roas", stops));
            details.add("MerchandisersServiced", atStops("merchandiser_services", stops));
            trips.add(details);
        }
        return trips;
    }

    private JsonArray atStops(String table, JsonArray stops) {
        JsonArray rows = new JsonArray();
        for (JsonObject stop : list(stops)) rows.addAll(where(table, "StopGuid", s(stop, "StopGuid")));
        return rows;
    }

    private JsonArray routes(String day) {
        JsonArray routes = new JsonArray();
        for (JsonObject route : list(t("routes"))) {
            if (day == null || s(route, "ScheduleDate").startsWith(day)) routes.add(withOrders(route));
        }
        return routes;
    }

    /** A copy of the route whose stops carry the location's order for the route's day. */
    private JsonObject withOrders(JsonObject route) {
        JsonObject copy = route.deepCopy();
        for (JsonObject stop : list(copy.getAsJsonArray("Stops"))) {
            for (JsonObject order : list(orders(s(stop, "LocationGuid"), s(route, "ScheduleDate").substring(0, 10)))) {
                if (!order.get("IsCanceled").getAsBoolean()) stop.add("Order", order);
            }
        }
        return copy;
    }

    private JsonArray orders(String locationGuid, String day) {
        JsonArray orders = new JsonArray();
        for (JsonObject order : list(t("orders"))) {
            String date = s(order, "RequiredDeliveryDate");
            if ((locationGuid == null || locationGuid.equals(s(order, "LocationGuid")))
                    && (day == null || date != null && date.startsWith(day))) orders.add(order);
        }
        return orders;
    }

    /** Totals of the sales stored under one sync id, as the app compares them after a sync. */
    private JsonObject syncedSale(String syncId) {
        one("syncs", "SyncId", syncId);
        double lines = 0, lineTax = 0, surcharges = 0, surchargeTax = 0;
        int items = 0, surchargeCount = 0, sales = 0;
        Set<String> locations = new HashSet<>(), customers = new HashSet<>();
        for (JsonObject sale : list(where("sales", "syncId", syncId))) {
            sales++;
            locations.add(s(sale, "LocationGuid"));
            JsonObject location = first("locations", "LocationGuid", s(sale, "LocationGuid"));
            if (location != null) customers.add(s(location, "CustomerGuid"));
            for (JsonObject item : list(sale.getAsJsonArray("SaleLineItems"))) {
                items++;
                lines += d(item, "LineTotal");
                lineTax += d(item, "Tax");
            }
            for (JsonObject surcharge : list(sale.getAsJsonArray("SaleSurcharges"))) {
                surchargeCount++;
                surcharges += d(surcharge, "LineTotal");
                surchargeTax += d(surcharge, "Tax");
            }
        }
        JsonObject totals = new JsonObject();
        totals.addProperty("TotalSaleTotal", lines + surcharges);
        totals.addProperty("TotalItemCount", items);
        totals.addProperty("SaleCount", sales);
        totals.addProperty("CustomerCount", customers.size());
        totals.addProperty("LocationCount", locations.size());
        totals.addProperty("TotalSurchargesTotal", surcharges);
        totals.addProperty("TotalSurchargesTaxTotal", surchargeTax);
        totals.addProperty("TotalSurchargesCount", surchargeCount);
        totals.addProperty("TotalSurchargesSubTotal", surcharges - surchargeTax);
        totals.addProperty("TotalLineItemsTotal", lines);
        totals.addProperty("TotalLineItemsTaxTotal", lineTax);
        totals.addProperty("TotalLineItemsSubTotal", lines - lineTax);
        return totals;
    }

    /** Google geocoding answer from the addresses in the data file. */
    private JsonObject geocode(String address) {
        String wanted = norm(address);
        JsonArray results = new JsonArray();
        for (String table : new String[]{"geocodes", "locations"}) {
            for (JsonObject place : list(t(table))) {
                // A place matches only when its normalized Address1 and its normalized City both
                // occur inside the normalized query, and its coordinates are not both zero. Google
                // instead parses the address text itself. Its results also carry fields such as
                // address_components, place_id and types, which these results lack.
                if (d(place, "Latitude") == 0 && d(place, "Longitude") == 0
                        || !wanted.contains(norm(s(place, "Address1"))) || !wanted.contains(norm(s(place, "City")))) continue;
                JsonObject location = new JsonObject();
                location.add("lat", place.get("Latitude"));
                location.add("lng", place.get("Longitude"));
                JsonObject geometry = new JsonObject();
                geometry.add("location", location);
                JsonObject result = new JsonObject();
                result.addProperty("formatted_address", s(place, "Address1") + ", " + s(place, "City"));
                result.add("geometry", geometry);
                results.add(result);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("results", results);
        // Google's status can also report errors such as INVALID_REQUEST for a missing address or
        // REQUEST_DENIED. Here only OK or ZERO_RESULTS is ever given, even when no address
        // parameter is sent.
        answer.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    private static String norm(String text) {
        return String.valueOf(text).toLowerCase().replaceAll("[^a-z0-9]", "");
    }
}
