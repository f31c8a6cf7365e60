// Stand-in for the app's server: a loopback HTTP server answering the app's endpoints under /nurse/.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's server on 127.0.0.1. POST /nurse/api/... are the endpoints of ApiService (form fields,
 * or multipart for the upload; header "sessionid"); GET /nurse/files/NAME serves stored files, GET
 * /nurse/pay/EXTRAID is the payment link of an extra charge; /control/... is the back office (GET or
 * POST with query or form fields). Tests in the same JVM use shared() and the methods below.
 */
public final class StubServer implements HttpHandler {

    private static final java.nio.charset.Charset ISO = StandardCharsets.ISO_8859_1;

    private static StubServer shared;

    private final HttpServer http;
    private final String base;
    /** Replaced by reset(); read and changed only under the server's lock. */
    private Store store;
    private NurseApi api;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/nurse/";
        reset();
        http.createContext("/", this);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        // The dispatcher thread takes its creator's daemon flag, so a daemon starts it: the server never holds the JVM open.
        Thread starter = new Thread(http::start, "stub-server-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Starts a server on the port (0: a free one). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    /** The one server of this JVM, started on a free port the first time; sets "hsapp.baseUrl" to its base URL. */
    public static synchronized StubServer shared() {
        if (shared == null) {
            shared = start(0);
        }
        System.setProperty("hsapp.baseUrl", shared.baseUrl());
        return shared;
    }

    /** Runs the server on args[0], else the "hsapp.port" property, else a free port, until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("hsapp.port", "0")));
        System.out.println("[stub server] " + server.baseUrl() + "  (nurse 13800000001, to verify 13800000002, password 123456)");
        Thread.currentThread().join();
    }

    /** http://127.0.0.1:PORT/nurse/, the app's base URL. */
    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- for tests in the same JVM: copies of the state, keyed as seed.json and the app's gson classes ----

    private synchronized <T> T locked(Supplier<T> f) {
        return f.get();
    }

    private synchronized void locked(Runnable r) {
        r.run();
    }

    private static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Reloads the seed: sessions, codes, uploads and all changes are gone. */
    public synchronized void reset() {
        store = new Store(base);
        api = new NurseApi(store);
    }

    /** The last verification code sent to the mobile (also once used), or null. */
    public String lastCode(String mobile) {
        return locked(() -> store.sentCodes.get(mobile));
    }

    /** Approves or rejects the pending application (applyStatus 1) of the account with this mobile. */
    public void decide(String mobile, boolean approve, String reason) {
        locked(() -> api.decide(store.accountByMobile(mobile), approve, reason));
    }

    /** A new session of the account, as login gives it (no password check). */
    public String openSession(String mobile) {
        return locked(() -> store.newSession(store.accountByMobile(mobile)));
    }

    /** Ends every session: the app's next call gets code 10001. */
    public void expireSessions() {
        locked(() -> store.sessions.clear());
    }

    /** The stored order (all keys, also nurseId, cancelReason, refundReason, record, labels, trackId), or null. */
    public JsonObject order(long id) {
        return locked(() -> copy(store.orders.get(id)));
    }

    public boolean orderExists(long id) {
        return order(id) != null;
    }

    public int orderState(long id) {
        return order(id).get("orderState").getAsInt();
    }

    /** Sets an order's state, as the patient or the back office would (4 to 5, 3 to 6 after a cancel request). */
    public void setOrderState(long id, int state) {
        locked(() -> store.orders.get(id).addProperty("orderState", state));
    }

    /** The extra charge {extraId, orderId, extraState 1 pending, 2 paid, 3 cancelled, amount, extraDesc, qrcode}, or null. */
    public JsonObject extra(long extraId) {
        return locked(() -> copy(store.extras.get(extraId)));
    }

    public int extraState(long extraId) {
        return extra(extraId).get("extraState").getAsInt();
    }

    /** Pays the extra charge, as opening its payment link does. */
    public void pay(long extraId) {
        locked((Runnable) () -> api.pay(extraId));
    }

    public boolean messageExists(long id) {
        return locked(() -> store.messages.containsKey(id));
    }

    public boolean messageRead(long id) {
        return locked(() -> store.messages.get(id).get("isRead").getAsInt() == 1);
    }

    /** The feedback received, oldest first: {accountId, content, phone, time}. */
    public List<JsonObject> feedback() {
        return locked(() -> {
            List<JsonObject> list = new ArrayList<>();
            store.feedback.forEach(f -> list.add(f.deepCopy()));
            return list;
        });
    }

    /** The account whose mobile this is now ({id, mobile, password, applyStatus, canService, workState, profile, apply, skilled}), or null. */
    public JsonObject account(String mobile) {
        return locked(() -> copy(store.accountByMobile(mobile)));
    }

    /** The mobile of the account with this id (changePhone changes it). */
    public String phone(long accountId) {
        return locked(() -> store.accounts.get(accountId).get("mobile").getAsString());
    }

    /** The saved risk assessment {userId, targetName, data, result}, or null. */
    public JsonObject risk(long userId, String targetName) {
        return locked(() -> copy(store.risks.get(userId + "|" + targetName)));
    }

    /** A stored file's bytes (an upload's name is the last part of its URL), or null. */
    public byte[] file(String name) {
        return locked(() -> store.files.get(name));
    }

    /** The warningId of the account's active hospital notice, or 0. */
    public long activeWarning(String mobile) {
        JsonObject w = locked(() -> copy(api.activeWarning(store.accountByMobile(mobile))));
        return w == null ? 0 : w.get("warningId").getAsLong();
    }

    // ---- HTTP ----

    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = new LinkedHashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            byte[] body = Store.readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(body, type, p, uploads);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            if (path.startsWith("/nurse/api/") && "POST".equals(ex.getRequestMethod())) {
                String session = ex.getRequestHeaders().getFirst("sessionid");
                JsonObject reply = locked(() -> {
                    try {
                        JsonElement object = api.call(path.substring("/nurse/".length()), p, session, uploads);
                        return Store.obj("code", "1", "message", api.message, "object", object);
                    } catch (NurseApi.Fail f) {
                        return Store.obj("code", f.code, "message", f.getMessage());
                    }
                });
                System.out.println("[stub server] " + path + " " + p.keySet() + " -> " + reply.get("code").getAsString());
                send(ex, 200, "application/json;charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/nurse/files/")) {
                String name = path.substring("/nurse/files/".length());
                byte[] file = file(name);
                send(ex, file == null ? 404 : 200, file == null ? "text/plain" : contentType(name),
                        file == null ? "not found".getBytes(StandardCharsets.UTF_8) : file);
            } else if (path.startsWith("/nurse/pay/")) {
                String page = locked(() -> api.pay(Long.parseLong(path.substring("/nurse/pay/".length()))));
                send(ex, page == null ? 404 : 200, "text/html;charset=UTF-8", ("<html><body><h2>"
                        + (page == null ? "该费用不存在或已取消" : page) + "</h2></body></html>").getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/control/")) {
                send(ex, 200, "application/json;charset=UTF-8", control(path.substring("/control/".length()), p)
                        .toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * decide?mobile=&decision=approve|reject&reason=, code?mobile=, reset, expire,
     * order?orderId=[&orderState=] (sets the state, answers the stored order).
     */
    private JsonObject control(String what, Map<String, String> p) {
        JsonObject reply = Store.obj("code", "1", "message", "成功");
        try {
            switch (what) {
                case "decide":
                    decide(p.get("mobile"), "approve".equals(p.get("decision")) || "1".equals(p.get("decision")), p.get("reason"));
                    break;
                case "code":
                    reply.addProperty("object", lastCode(p.get("mobile")));
                    break;
                case "reset":
                    reset();
                    break;
                case "expire":
                    expireSessions();
                    break;
                case "order":
                    long id = Long.parseLong(p.get("orderId"));
                    if (p.containsKey("orderState")) {
                        setOrderState(id, Integer.parseInt(p.get("orderState")));
                    }
                    reply.add("object", order(id));
                    break;
                default:
                    throw new IllegalArgumentException("unknown control " + what);
            }
        } catch (RuntimeException e) {
            reply.addProperty("code", "0");
            reply.addProperty("message", String.valueOf(e.getMessage()));
        }
        return reply;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** Text parts go to the fields; a part with a filename goes to files as NAME (bytes) and NAME.name. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> fields, Map<String, byte[]> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        // ISO-8859-1 maps each byte to one char and back, so the parts' bytes survive the split.
        for (String part : b.find() ? new String(body, ISO).split(Pattern.quote("--" + b.group(1))) : new String[0]) {
            int end = part.indexOf("\r\n\r\n");
            Matcher name = NAME.matcher(part);
            if (end < 0 || !part.endsWith("\r\n") || !name.find() || name.start() > end) {
                continue;
            }
            String headers = new String(part.substring(0, end).getBytes(ISO), StandardCharsets.UTF_8);
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(ISO);
            Matcher filename = FILENAME.matcher(headers);
            if (filename.find()) {
                files.put(name.group(1), content);
                files.put(name.group(1) + ".name", filename.group(1).getBytes(StandardCharsets.UTF_8));
            } else {
                fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }
}
