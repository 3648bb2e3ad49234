/*
 * A small stand-in for the app's REST backend, which is not available, for running the app
 * against on this machine: JDK HttpServer plus Gson, state in memory, seeded from a data file.
 * Start from the repository root:
 *   java -cp "$(find ~/.m2 -name gson-2.10.1.jar)" stubs/backend/StubBackend.java [port] [data file]
 * Port: first argument, else env PORT, else 8080. Data file: second argument, else env DATA_FILE,
 * else stubs/backend/data.json. Listens on loopback only, under http://localhost:<port>/api/.
 * Errors are JSON {"type","message"}: type "2" for a missing or unknown token, else "1".
 */
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StubBackend {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String JSON = "application/json; charset=utf-8", TEXT = "text/plain; charset=utf-8";
    private static final String[] MISSION_KEYS = {"id", "missionType", "date", "code", "tools",
            "description", "driver", "station", "vehicle", "users"};
    private static final String[] RECORD_KEYS = {"Id", "Date", "StationId", "EnterTime", "ExitTime",
            "Latitude", "Longitude"};
    // Routes ending in a path parameter; the route key has {} in its place.
    private static final String PARAM_ROUTES =
            "^(records/postrecords|missions/postmissionrecords|account/setnotificationid|updates/checkupdate)/[^/]+$";

    private record Reply(int status, String type, String body) {}

    private final JsonObject data;
    private final Map<String, JsonObject> sessions = new HashMap<>(); // token -> user
    // username -> record id -> record
    private final Map<String, Map<String, JsonObject>> records = new HashMap<>(), missionRecords = new HashMap<>();
    private final Map<String, BiFunction<JsonObject, HttpExchange, Reply>> routes = new HashMap<>();

    private StubBackend(JsonObject data) {
        this.data = data;
        routes.put("GET stations/getstations", (u, ex) -> json(200, data.getAsJsonArray("stations")));
        routes.put("GET missions/getusermissions", (u, ex) -> json(200, missionsOf(u)));
        routes.put("POST records/postrecords/{}", (u, ex) -> save(records, u, checkRecords(objects(body(ex)))));
        routes.put("POST missions/postmissionrecords/{}", (u, ex) -> save(missionRecords, u, objects(body(ex))));
        routes.put("PUT account/setnotificationid/{}", (u, ex) -> {
            u.addProperty("notificationId", param(ex));
            return json(200, message("0", "ثبت شد"));
        });
        routes.put("GET reports/getemployeereport", (u, ex) -> report(u, query(ex)));
        routes.put("POST account/changepassword", (u, ex) -> changePassword(u, body(ex).getAsJsonObject()));
        routes.put("GET updates/checkupdate/{}", (u, ex) ->
                text(data.get("versionCode").getAsLong() > Long.parseLong(param(ex)) ? "true" : "false"));
        routes.put("GET updates/getupdates", (u, ex) -> text(data.get("versionName").getAsString()));
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getenv().getOrDefault("PORT", "8080"));
        String file = args.length > 1 ? args[1] : System.getenv().getOrDefault("DATA_FILE", "stubs/backend/data.json");
        JsonObject data = JsonParser.parseString(Files.readString(Path.of(file))).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", new StubBackend(data)::handle);
        server.setExecutor(null); // one dispatcher thread, so the in-memory state needs no locking
        server.start();
        System.out.println("Stub backend on http://localhost:" + port + "/api/, data from " + file);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(ex);
        } catch (IllegalArgumentException | IllegalStateException | JsonParseException | DateTimeException e) {
            reply = json(400, message("1", "درخواست نامعتبر است: " + e.getMessage()));
        } catch (RuntimeException e) { // a bug, or a data file with the wrong shape
            e.printStackTrace();
            reply = json(500, message("1", "خطای داخلی سرور"));
        }
        byte[] bytes = reply.body().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
    }

    /** Paths are matched ignoring case. */
    private Reply route(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().substring("/api/".length()).replaceAll("/+$", "");
        String key = ex.getRequestMethod() + " " + path.toLowerCase(Locale.ROOT).replaceFirst(PARAM_ROUTES, "$1/{}");
        if (key.equals("POST account/employee/login")) return login(body(ex).getAsJsonObject());
        BiFunction<JsonObject, HttpExchange, Reply> handler = routes.get(key);
        if (handler == null) return json(404, message("1", "آدرس پیدا نشد"));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        JsonObject user = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)
                ? sessions.get(auth.substring(7).trim()) : null;
        if (user == null) return json(401, message("2", "ابتدا وارد حساب کاربری شوید"));
        return handler.apply(user, ex);
    }

    private Reply login(JsonObject body) {
        String username = str(body, "Username"), password = str(body, "Password");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (username != null && username.equalsIgnoreCase(str(user, "username"))
                    && password != null && password.equals(str(user, "password"))) {
                String token = UUID.randomUUID().toString(); // random (SecureRandom-based)
                sessions.put(token, user);
                JsonObject out = project(user, "firstName", "lastName", "picture");
                out.addProperty("token", token);
                return json(200, out);
            }
        }
        return json(401, message("1", "نام کاربری یا رمز عبور اشتباه است"));
    }

    /** The missions that list the user, matched by first and last name, among their users. */
    private JsonArray missionsOf(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("missions")) {
            for (JsonElement member : e.getAsJsonObject().getAsJsonArray("users"))
                if (name(member.getAsJsonObject()).equals(name(user))) {
                    out.add(project(e.getAsJsonObject(), MISSION_KEYS));
                    break;
                }
        }
        return out;
    }

    /** Records keep only the known keys, missing ones as "" (an empty ExitTime: still inside). */
    private static List<JsonObject> checkRecords(List<JsonObject> body) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject in : body) {
            JsonObject rec = new JsonObject();
            for (String k : RECORD_KEYS) rec.addProperty(k, Objects.requireNonNullElse(str(in, k), ""));
            LocalDate.parse(str(rec, "Date"));
            LocalTime.parse(str(rec, "EnterTime"));
            if (!str(rec, "ExitTime").isEmpty()) LocalTime.parse(str(rec, "ExitTime"));
            out.add(rec);
        }
        return out;
    }

    /** Stores the caller's records; one with the same id (key matched ignoring case) replaces. */
    private Reply save(Map<String, Map<String, JsonObject>> store, JsonObject user, List<JsonObject> items) {
        Map<String, JsonObject> mine = store.computeIfAbsent(str(user, "username"), k -> new LinkedHashMap<>());
        for (JsonObject item : items) {
            String id = str(item, "Id");
            mine.put(id == null || id.isEmpty() ? UUID.randomUUID().toString() : id, item);
        }
        return json(200, message("0", items.size() + " رکورد ثبت شد"));
    }

    /*
     * One detail per day with records in [From, To] (the two swapped if given in reverse).
     * Presence is the summed inside time of the day's records; extra and shortage compare it with
     * the workday. An empty ExitTime counts as inside until now if the day is today, else until
     * 24:00. Days without records are not listed. "presense" is spelled as the app expects.
     */
    private Reply report(JsonObject user, Map<String, String> query) {
        // Dates and times were checked on arrival, so their strings sort like their values.
        String a = LocalDate.parse(query.getOrDefault("from", "")).toString();
        String b = LocalDate.parse(query.getOrDefault("to", "")).toString();
        String from = a.compareTo(b) <= 0 ? a : b, to = a.compareTo(b) <= 0 ? b : a;
        Map<String, List<JsonObject>> days = records.getOrDefault(str(user, "username"), Map.of()).values().stream()
                .filter(r -> str(r, "Date").compareTo(from) >= 0 && str(r, "Date").compareTo(to) <= 0)
                .sorted(Comparator.comparing(r -> str(r, "EnterTime")))
                .collect(Collectors.groupingBy(r -> str(r, "Date"), TreeMap::new, Collectors.toList()));
        long workday = data.get("workdayMinutes").getAsLong() * 60, presence = 0, extra = 0, shortage = 0;
        JsonArray detail = new JsonArray();
        for (var day : days.entrySet()) {
            long inside = 0;
            boolean open = false;
            JsonArray times = new JsonArray();
            for (JsonObject rec : day.getValue()) {
                String enter = str(rec, "EnterTime"), exit = str(rec, "ExitTime");
                open |= exit.isEmpty();
                long end = !exit.isEmpty() ? LocalTime.parse(exit).toSecondOfDay()
                        : day.getKey().equals(LocalDate.now().toString()) ? LocalTime.now().toSecondOfDay() : 24 * 3600;
                inside += Math.max(0, end - LocalTime.parse(enter).toSecondOfDay());
                times.add(obj("enterTime", enter, "exitTime", exit));
            }
            long dayExtra = Math.max(0, inside - workday), dayShortage = Math.max(0, workday - inside);
            presence += inside;
            extra += dayExtra;
            shortage += dayShortage;
            JsonObject d = obj("date", day.getKey(), "presense", hhmm(inside), "extra", hhmm(dayExtra),
                    "shortage", hhmm(dayShortage), "status", open ? "open" : dayShortage > 0 ? "shortage" : "ok");
            d.add("records", times);
            detail.add(d);
        }
        JsonObject out = obj("name", name(user),
                "presense", hhmm(presence), "extra", hhmm(extra), "shortage", hhmm(shortage));
        out.add("detail", detail);
        return json(200, out);
    }

    private Reply changePassword(JsonObject user, JsonObject body) {
        String password = str(body, "Password");
        if (password == null || password.isEmpty() || !password.equals(str(body, "ConfirmPassword")))
            return json(400, message("1", "رمز عبور و تکرار آن باید یکسان و غیرخالی باشند"));
        user.addProperty("password", password);
        return text("true");
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, JSON, GSON.toJson(body));
    }

    private static Reply text(String body) {
        return new Reply(200, TEXT, body);
    }

    private static JsonObject message(String type, String message) {
        return obj("type", type, "message", message);
    }

    /** A JSON object from alternating keys and string values. */
    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonElement body(HttpExchange ex) {
        try {
            return JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), UTF_8));
        } catch (IOException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }

    /** The body as a list of objects; mission records are kept like this, as sent. */
    private static List<JsonObject> objects(JsonElement body) {
        List<JsonObject> out = new ArrayList<>();
        body.getAsJsonArray().forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static String param(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> out = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], UTF_8).toLowerCase(Locale.ROOT),
                    kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
        }
        return out;
    }

    /** The value under key (matched ignoring case) as a string; null if absent or not a primitive. */
    private static String str(JsonObject o, String key) {
        for (var e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(key))
                return e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null;
        }
        return null;
    }

    private static String name(JsonObject user) {
        return str(user, "firstName") + " " + str(user, "lastName");
    }

    /** A copy of o with only the given keys, in that order; missing keys become null. */
    private static JsonObject project(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) out.add(k, o.has(k) ? o.get(k).deepCopy() : null);
        return out;
    }

    /** Seconds as "HH:mm"; hours may pass 24 in totals. */
    private static String hhmm(long seconds) {
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 3600, seconds / 60 % 60);
    }
}
