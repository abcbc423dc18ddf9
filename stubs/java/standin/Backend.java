// Stand-in for the app's backend server (not the real one): a small HTTP server on loopback that
// answers the endpoints of https/BaseApi in the JSON shapes the beans read, with in-memory state
// seeded from stubs/backend-data.json, and the TTS gateway's PCM answer.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.BiConsumer;

public final class Backend {

    /** What the backend publishes over MQTT (topic, payload); set by whoever runs a broker. */
    public static volatile BiConsumer<String, String> publisher;

    interface Api {
        Object answer(Req r);
    }

    static final Gson GSON = new Gson();
    static final Random RANDOM = new Random();
    static final Map<String, Api> ROUTES = new HashMap<>();
    static final Map<String, String> EMAIL_CODES = new HashMap<>();
    static final Map<String, byte[]> FILES = new HashMap<>();
    static JsonObject db;
    static String base;
    static int controlPort = 10500;
    static int videoPort = 10600;
    static int debugPort = 10700;
    private static HttpServer server;

    static {
        AccountApi.register();
        VehicleApi.register();
        ShareApi.register();
        WalletApi.register();
    }

    private Backend() {
    }

    /**
     * Starts the server on 127.0.0.1 (port from jingyuan.backend.port, 0 = a free one) once, seeds
     * the state afresh on every call, points jingyuan.api and jingyuan.tts at it, returns its URL.
     */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                        Integer.getInteger("jingyuan.backend.port", 0)), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", Backend::exchange);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        // The vehicle stand-in (standin.Vehicle) publishes where it listens.
        setVehiclePorts(Integer.getInteger("jingyuan.vehicle.control.port", controlPort),
                Integer.getInteger("jingyuan.vehicle.video.port", videoPort),
                Integer.getInteger("jingyuan.vehicle.diag.port", debugPort));
        // All state lives in memory, and each start() replaces it from the data file, so accounts,
        // e-mail codes and uploads made earlier are lost.
        db = new JsonParser().parse(readData()).getAsJsonObject();
        EMAIL_CODES.clear();
        FILES.clear();
        for (Map.Entry<String, JsonElement> e : (db.has("files") ? db.getAsJsonObject("files") : new JsonObject()).entrySet()) {
            FILES.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        System.setProperty("jingyuan.api", base);
        System.setProperty("jingyuan.tts", base);
        System.out.println("[backend stand-in] listening on " + base);
        return base;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static String url() {
        return base;
    }

    /** Where the vehicle stand-ins listen (control UDP, video/audio, diagnosis TCP), on 127.0.0.1. */
    public static synchronized void setVehiclePorts(int control, int video, int debug) {
        controlPort = control;
        videoPort = video;
        debugPort = debug;
    }

    /** The last code the stand-in "sent" to this address (also printed to its log). */
    public static synchronized String lastEmailCode(String email) {
        return EMAIL_CODES.get(email);
    }

    /** Publishes a new release of the app (what api/common/upgrade answers). */
    public static synchronized void setAppVersion(String version) {
        db.getAsJsonObject("app").addProperty("version", version);
    }

    /** Lets the account's current login token run out, as the real server does after a while. */
    public static synchronized void expireToken(String email) {
        JsonObject a = find("accounts", "email", email);
        if (a != null) {
            a.addProperty("token", "expired-" + hex(8));
        }
    }

    /** Lets the account's line rental run out, as the real server does when its plan time is over. */
    public static synchronized void expireRental(String email) {
        JsonObject a = find("accounts", "email", email);
        if (a != null && a.has("appointment")) {
            a.getAsJsonObject("appointment").addProperty("status", "expired");
        }
    }

    /** A field the backend holds for this account (e.g. the push token the app reported), "" when unset. */
    public static synchronized String account(String email, String key) {
        return str(find("accounts", "email", email), key);
    }

    private static String readData() {
        try {
            File f = new File(System.getProperty("jingyuan.backend.data", "stubs/backend-data.json"));
            if (f.exists()) {
                return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
            try (InputStream in = Backend.class.getResourceAsStream("/backend-data.json")) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("backend-data.json not found", e);
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> q = new LinkedHashMap<>();
        JsonObject b = new JsonObject();
        JsonObject acct;
        String upload;

        /** The parameter from the query, else from the body, else "". */
        String s(String key) {
            if (q.containsKey(key)) {
                return q.get(key);
            }
            JsonElement e = b.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The signed-in account, or the answer "-2" (user not found). */
        JsonObject acct() {
            if (acct == null) {
                throw no("-2", "user not found");
            }
            return acct;
        }

        String phone() {
            return str(acct(), "phone");
        }
    }

    /** An answer thrown from inside a handler. */
    static final class Reply extends RuntimeException {
        final JsonObject body;

        Reply(JsonObject body) {
            super(null, null, false, false);
            this.body = body;
        }
    }

    static void on(String methodAndPaths, Api api) {
        String[] parts = methodAndPaths.split(" ");
        for (String m : parts[0].split(",")) {
            for (int i = 1; i < parts.length; i++) {
                ROUTES.put(m + " " + parts[i], api);
            }
        }
    }

    private static void exchange(HttpExchange ex) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Object answer;
            synchronized (Backend.class) {
                answer = dispatch(ex);
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = out.length > 0 && out[0] == '<' ? "text/html; charset=utf-8" : "application/octet-stream";
            } else {
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = GSON.toJson(fail("-99", "stand-in error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Object dispatch(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int i = pair.indexOf('=');
                r.q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ctype.startsWith("multipart/")) {
            r.upload = keepUpload(body, ctype.replaceFirst(".*boundary=", ""));
        } else if (body.length > 0) {
            try {
                JsonElement e = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    r.b = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: the handlers read the query only
            }
        }
        Api api = ROUTES.get(r.method + " " + r.path);
        if (api == null) {
            api = ROUTES.get(r.method + " " + r.path.replaceFirst("/[^/]*$", "/*"));
        }
        if (api == null) {
            return fail("-404", "not served by the backend stand-in: " + r.method + " " + r.path);
        }
        // A token in the URL must be the account's current one (MyInterceptor refreshes on "-100").
        if (r.path.startsWith("stream/")) {
            r.acct = null; // the TTS gateway's token is the voice token, checked by its handler
        } else if (r.q.containsKey("token")) {
            r.acct = byToken(r.q.get("token"));
            if (r.acct == null) {
                return fail("-100", "token expired");
            }
        } else if (r.b.has("token")) {
            r.acct = byToken(r.s("token"));
        }
        try {
            return api.answer(r);
        } catch (Reply reply) {
            return reply.body;
        }
    }

    private static JsonObject byToken(String token) {
        return token == null || token.isEmpty() ? null : find("accounts", "token", token);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bos.write(buf, 0, n);
        }
        return bos.toByteArray();
    }

    /** Keeps the first part of a multipart body as a file served under files/; returns its name. */
    private static String keepUpload(byte[] body, String boundary) {
        // Only the first part of a multipart body is kept, and it is always named .jpg whatever
        // was sent. ISO-8859-1 maps each byte to one char and back, so the file bytes come through
        // unchanged.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.indexOf("\r\n--" + boundary, start);
        if (start < 0 || end < 0) {
            return null;
        }
        String name = "upload-" + hex(6) + ".jpg";
        FILES.put(name, text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1));
        return name;
    }

    // ---- answers ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = obj("code", "1", "reason", "success");
        JsonObject more = obj(kv);
        for (Map.Entry<String, JsonElement> e : more.entrySet()) {
            o.add(e.getKey(), e.getValue());
        }
        return o;
    }

    static JsonObject fail(String code, String reason) {
        return obj("code", code, "reason", reason);
    }

    static Reply no(String code, String reason) {
        return new Reply(fail(code, reason));
    }

    // ---- state ----

    static JsonArray arr(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    static JsonObject find(String array, String key, String value) {
        if (value == null || db == null) {
            return null;
        }
        for (JsonElement e : arr(array)) {
            if (value.equals(str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static List<JsonObject> all(String array, String key, String value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(array)) {
            if (value == null || value.equals(str(e.getAsJsonObject(), key))) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject copy(JsonObject o, String... keys) {
        JsonObject c = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                c.add(k, o.get(k));
            }
        }
        return c;
    }

    static JsonObject with(JsonObject o, Object... kv) {
        JsonObject c = o.deepCopy();
        for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) {
            c.add(e.getKey(), e.getValue());
        }
        return c;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A stable uuid per vehicle and stream, as the transfer servers address them. */
    static String uuid(String flashid, String stream) {
        String u = UUID.nameUUIDFromBytes((flashid + "/" + stream).getBytes(StandardCharsets.UTF_8)).toString();
        if (stream.startsWith("audio")) {
            Vehicle.serveAudio(u);
        }
        return u;
    }

    static String link(String relative) {
        return relative == null || relative.isEmpty() || relative.matches(".*[:@].*") ? relative : base + relative;
    }

    /** What a client (the car) publishes through the broker: a driven vehicle keeps the positions it reports. */
    static synchronized void heard(String topic, String payload) {
        if (topic.matches("realfly/app/[^/]+/trajectory")) {
            VehicleApi.position(topic.split("/")[2], payload);
        }
    }

    static void publish(String topic, Object payload) {
        BiConsumer<String, String> p = publisher;
        if (p != null) {
            p.accept(topic, payload instanceof String ? (String) payload : GSON.toJson(payload));
        }
    }
}
