// Stand-in for the app's server: the in-memory state of the stub server, loaded from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Everything the server knows, as read from the seed. Entities are gson JsonObjects whose keys are
 * the JSON keys of the app's gson classes; keys that no gson class has (nurseId, cancelReason,
 * record, labels, ...) stay inside. A new Store is a reset; the server's lock guards it.
 */
final class Store {

    /** An order's keys as Order.ObjectBean.ListBean and OrderDetail.ObjectBean read them. */
    static final String[] ORDER_KEYS = {"id", "orderNum", "orderState", "orderTime", "beginTime", "userId",
            "hospitalId", "hospitalName", "hospitalRemarks", "programName", "programPic", "skuAttribute",
            "treatmentPrice", "actualAmount", "doorFree", "address", "latitude", "longitude", "serviceDistance",
            "contactName", "contactPhone", "targetName", "targetSex", "targetAge", "targetIdcard", "illnessSign",
            "remarks", "assessmentResult", "nurseName", "nurseAge", "nurseIntro", "nursePlace", "isConfirm",
            "isRefund", "cancelState", "isHadRisk", "isHadtool", "doorPic", "workPic", "recordPics", "commentId",
            "commentUser", "score", "extraId", "extraState", "extraDesc", "extraAmount", "consumeItems"};

    final Random random = new SecureRandom();
    final String base;
    long nextId = 10000;
    final Map<Long, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, Long> sessions = new HashMap<>();
    /** Verification codes not used yet, and the last one sent, by mobile. */
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> sentCodes = new HashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<Long, JsonObject> extras = new LinkedHashMap<>();
    final Map<Long, JsonObject> messages = new LinkedHashMap<>();
    final Map<Long, JsonObject> warnings = new LinkedHashMap<>();
    final Map<String, JsonObject> risks = new HashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Map<String, byte[]> files = new HashMap<>();
    final JsonArray hospitals, programs, materials, riskQuestions;
    final JsonObject version;

    /** Reads the seed; "{base}" in it becomes base, and offsets in minutes become times from now. */
    Store(String base) {
        this.base = base;
        JsonObject seed = JsonParser.parseString(readSeed().replace("{base}", base)).getAsJsonObject();
        long now = System.currentTimeMillis();
        version = seed.getAsJsonObject("version");
        hospitals = seed.getAsJsonArray("hospitals");
        programs = seed.getAsJsonArray("programs");
        materials = seed.getAsJsonArray("materials");
        riskQuestions = seed.getAsJsonArray("riskQuestions");
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject apply = a.getAsJsonObject("apply");
            for (String k : new String[]{"applyDate", "passDate"}) {
                String offset = k.replace("Date", "Offset");
                if (apply != null && apply.has(offset)) {
                    apply.addProperty(k, now + apply.get(offset).getAsLong() * 60000L);
                }
            }
            accounts.put(a.get("id").getAsLong(), a);
        }
        for (JsonElement e : seed.getAsJsonArray("risks")) {
            JsonObject r = e.getAsJsonObject();
            risks.put(r.get("userId").getAsString() + "|" + r.get("targetName").getAsString(), r);
        }
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = seed.getAsJsonObject("orderDefaults").deepCopy();
            merge(o, seed.getAsJsonObject("patients").getAsJsonObject(e.getAsJsonObject().get("userId").getAsString()));
            merge(o, e.getAsJsonObject());
            long begin = now + o.get("beginOffset").getAsLong() * 60000L;
            long ordered = begin - 26 * 3600000L;
            double price = Double.parseDouble(o.get("treatmentPrice").getAsString());
            JsonArray items = new JsonArray();
            items.add(item(10, o.get("programName").getAsString(), price));
            items.add(item(11, "上门费", o.get("doorFree").getAsDouble()));
            merge(o, obj("beginTime", time(begin), "orderTime", time(ordered), "consumeItems", items,
                    "orderNum", "HS" + new SimpleDateFormat("yyyyMMdd").format(new Date(ordered))
                            + String.format("%05d", o.get("id").getAsLong()),
                    "hospitalName", hospitalName(o.get("hospitalId").getAsLong()),
                    "actualAmount", price + o.get("doorFree").getAsDouble()));
            orders.put(o.get("id").getAsLong(), o);
        }
        for (JsonElement e : seed.getAsJsonArray("extras")) {
            JsonObject x = e.getAsJsonObject();
            x.addProperty("qrcode", base + "pay/" + x.get("extraId").getAsLong());
            extras.put(x.get("extraId").getAsLong(), x);
            merge(orders.get(x.get("orderId").getAsLong()), obj("extraId", x.get("extraId"), "extraState", x.get("extraState"),
                    "extraAmount", x.get("amount"), "extraDesc", x.get("extraDesc")));
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            m.addProperty("sendTime", time(now + m.get("sendOffset").getAsLong() * 60000L));
            messages.put(m.get("id").getAsLong(), m);
        }
        files.put("avatar-1.png", png(0x2DA9FF));
        files.put("record-1.png", png(0x5CB85C));
        // The file stored under the update package name holds only a short UTF-8 text with the
        // seed's version, not an installable Android package such as a real update server would
        // return.
        files.put(apkName(), ("stand-in update package " + version.get("version").getAsString()).getBytes(StandardCharsets.UTF_8));
    }

    private static String readSeed() {
        InputStream resource = Store.class.getResourceAsStream("/stubserver/seed.json");
        try (InputStream in = resource != null ? resource : new FileInputStream("stubs/server/stubserver/seed.json")) {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("stub server seed not found", e);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A JsonObject of key, value pairs (String, Number, Boolean or JsonElement; null values are left out). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], ((JsonElement) v).deepCopy());
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    /** A copy of those of the keys that from has. */
    static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            if (from.has(k)) {
                o.add(k, from.get(k).deepCopy());
            }
        }
        return o;
    }

    static void merge(JsonObject into, JsonObject from) {
        if (from != null) {
            for (Map.Entry<String, JsonElement> en : from.entrySet()) {
                into.add(en.getKey(), en.getValue().deepCopy());
            }
        }
    }

    static JsonObject item(int type, String name, double price) {
        return obj("type", type, "name", name, "price", price);
    }

    static JsonObject find(JsonArray list, long id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    long newId() {
        return ++nextId;
    }

    String apkName() {
        return "hsapp-" + version.get("version").getAsString() + ".apk";
    }

    String hospitalName(long id) {
        JsonObject h = find(hospitals, id);
        return h == null ? null : h.get("name").getAsString();
    }

    JsonObject accountByMobile(String mobile) {
        for (JsonObject a : accounts.values()) {
            if (a.get("mobile").getAsString().equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    String newSession(JsonObject account) {
        String id = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(id, account.get("id").getAsLong());
        return id;
    }

    String newCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        sentCodes.put(mobile, code);
        return code;
    }

    int unread(long accountId) {
        int n = 0;
        for (JsonObject m : messages.values()) {
            n += m.get("accountId").getAsLong() == accountId && m.get("isRead").getAsInt() != 1 ? 1 : 0;
        }
        return n;
    }

    /** The order as the app reads it: the gson keys only, with the nurse's own data filled in. */
    JsonObject orderView(JsonObject o) {
        JsonObject v = pick(o, ORDER_KEYS);
        JsonObject p = accounts.get(o.get("nurseId").getAsLong()).getAsJsonObject("profile");
        merge(v, obj("nurseName", p.get("name"), "nurseAge", p.get("age").getAsString(), "nurseIntro", p.get("profile"),
                "nursePlace", p.get("department")));
        return v;
    }

    /** A small solid PNG, the placeholder picture behind the seed's photo URLs. */
    static byte[] png(int rgb) {
        try {
            int size = 64;
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                for (int y = 0; y < size; y++) {
                    d.write(0);
                    for (int x = 0; x < size; x++) {
                        d.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }
}
