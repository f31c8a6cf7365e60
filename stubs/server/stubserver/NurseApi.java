// Stand-in for the app's server: the endpoints of app/api/ApiService.java, working on the Store.
package stubserver;

import static stubserver.Store.obj;
import static stubserver.Store.pick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One method per endpoint. Each returns the envelope's object (or null) and throws Fail for an
 * answer with another code; the caller holds the server's lock.
 */
final class NurseApi {

    /** An answer with a code other than "1"; the app shows its message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final String SESSION_EXPIRED = "10001";
    static final String LATEST_VERSION = "20001";
    static final int MESSAGE_PAGE = 10;

    private final Store s;
    /** The success message of the current call ("成功" unless the endpoint sets another). */
    String message;

    NurseApi(Store store) {
        this.s = store;
    }

    /** Runs the endpoint at path (below /nurse/) with the form fields p and the uploaded files. */
    JsonElement call(String path, Map<String, String> p, String sessionId, Map<String, byte[]> uploads) {
        message = "成功";
        switch (path) {
            case "api/common/msg.json": return sendVerifyCode(p);
            case "api/auths/register.json": return register(p);
            case "api/auths/login.json": return login(p);
            case "api/auths/resetPassword.json": return resetPassword(p);
            case "api/common/version.json": return checkVersion(p);
            default: break;
        }
        Long accountId = sessionId == null ? null : s.sessions.get(sessionId);
        JsonObject a = accountId == null ? null : s.accounts.get(accountId);
        if (a == null) {
            throw new Fail(SESSION_EXPIRED, "登录信息已失效");
        }
        switch (path) {
            case "api/personal/info.json": return personalInfo(a);
            case "api/personal/setState.json": return updateState(a, p);
            case "api/personal/feedback.json": return feedback(a, p);
            case "api/personal/allProgram.json": return allPrograms();
            case "api/personal/mySkilledPro.json": return a.get("skilled").deepCopy();
            case "api/personal/saveMySkilledPro.json": return saveSkilled(a, p);
            case "api/personal/changePhone.json": return changePhone(a, p);
            case "api/personal/changeInfo.json": return changeInfo(a, p);
            case "api/ddnurse/getPrivacyPhone.json": return privacyPhone(a, p);
            case "api/ddnurse/myOrderList.json": return listOrders(a, p);
            case "api/ddnurse/orderDetail.json": return s.orderView(order(a, p));
            case "api/ddnurse/confirmOrder.json": return confirmOrder(a, p);
            case "api/ddnurse/extraDetail.json": return extraView(extra(a, p));
            case "api/ddnurse/extraConsume.json": return extraConsume(a, p);
            case "api/ddnurse/allMaterials.json": return s.materials.deepCopy();
            case "api/ddnurse/showHospital.json": return hospitals(p);
            case "api/ddnurse/noticeHospital.json": return noticeHospital(a, p);
            case "api/ddnurse/stopNoticeHospital.json": return stopNoticeHospital(a, p);
            case "api/ddnurse/programDetail.json": return programDetail(p);
            case "api/ddnurse/readyStart.json": return readyStart(a, p);
            case "api/ddnurse/isArrive.json": return arrive(a, p);
            case "api/ddnurse/finishOrder.json": return finishOrder(a, p);
            case "api/ddnurse/cancelExtra.json": return cancelExtra(a, p);
            case "api/ddnurse/commentUser.json": return commentUser(a, p);
            case "api/ddnurse/showUserComment.json": return userComments(p);
            case "api/ddnurse/showMyUserComment.json": return myComment(a, p);
            case "api/ddnurse/findRisk.json": return findRisk(p);
            case "api/ddnurse/assessmentQuestionList.json": return s.riskQuestions.deepCopy();
            case "api/ddnurse/addRiskData.json": return addRisk(a, p);
            case "api/ddnurse/uploadTrack.json": return uploadTrack(a, p);
            case "api/ddnurse/cancelOrder.json": return cancelOrder(a, p);
            case "api/ddnurse/refundOrder.json": return refundOrder(a, p);
            case "api/ddnurse/apply.json": return apply(a, p);
            case "api/common/upload.json": return upload(uploads);
            case "api/ddnurse/delOrder.json": return deleteOrder(a, p);
            case "api/ddnurse/indexShow.json": return index(a);
            case "api/message/myMessage.json": return messages(a, p);
            case "api/message/readMessage.json": return readMessage(a, p);
            case "api/message/deleteMessage.json": return deleteMessages(a, p);
            default: throw new Fail("404", "接口不存在：" + path);
        }
    }

    // ---- parameters and checks ----

    private static String str(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) {
            throw new Fail("0", "缺少参数：" + key);
        }
        return v.trim();
    }

    private static String opt(Map<String, String> p, String key) {
        return p.get(key) == null ? "" : p.get(key);
    }

    private static long num(Map<String, String> p, String key) {
        try {
            return new BigDecimal(str(p, key)).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail("0", "参数错误：" + key);
        }
    }

    private static long num(Map<String, String> p, String key, long fallback) {
        return opt(p, key).trim().isEmpty() ? fallback : num(p, key);
    }

    private static JsonArray jsonArray(String text, String what) {
        try {
            return JsonParser.parseString(text).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail("0", what + "格式错误");
        }
    }

    /** A success with this message and no object. */
    private JsonElement ok(String text) {
        message = text;
        return null;
    }

    private static void need(boolean ok, String message) {
        if (!ok) {
            throw new Fail("0", message);
        }
    }

    private static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    private static int state(JsonObject o) {
        return o.get("orderState").getAsInt();
    }

    private static int intOf(JsonObject o, String key) {
        return o.get(key).getAsInt();
    }

    private void checkCode(String mobile, Map<String, String> p) {
        String code = s.codes.get(mobile);
        need(code != null && code.equals(str(p, "vcode")), "验证码错误");
        s.codes.remove(mobile);
    }

    // ---- account ----

    private JsonElement sendVerifyCode(Map<String, String> p) {
        String mobile = str(p, "mobile");
        need(mobile.matches("1\\d{10}"), "手机号格式不正确");
        long type = num(p, "msgType", 0);
        JsonObject a = s.accountByMobile(mobile);
        need(!((type == 1 || type == 3) && a != null), "该手机号已注册");
        need(!(type == 2 && a == null), "该手机号未注册");
        String code = s.newCode(mobile);
        // The code is not delivered to the phone: it is only kept in the store's codes map and
        // printed to standard output, though the answer still reports it as sent, so a tester has
        // to read it from the console.
        System.out.println("[stub server] verification code for " + mobile + " (msgType " + type + "): " + code);
        return ok("验证码已发送");
    }

    private JsonElement register(Map<String, String> p) {
        String mobile = str(p, "mobile");
        String password = str(p, "password");
        need(s.accountByMobile(mobile) == null, "该手机号已注册");
        checkCode(mobile, p);
        long id = s.newId();
        s.accounts.put(id, obj("id", id, "mobile", mobile, "password", password, "nurseType", 1, "applyStatus", 0,
                "canService", 0, "workState", 1, "skilled", new JsonArray(),
                "profile", obj("name", "", "sex", "0", "age", 0, "idCard", "", "department", "", "title", "",
                        "workLength", 0, "profile", "", "serviceDays", 0, "rating", "0")));
        return ok("注册成功");
    }

    private JsonElement login(Map<String, String> p) {
        JsonObject a = s.accountByMobile(str(p, "mobile"));
        if (a == null || !a.get("password").getAsString().equals(opt(p, "password"))) {
            throw new Fail("0", "手机号或密码错误");
        }
        return obj("applyStatus", a.get("applyStatus"), "canService", a.get("canService"), "sessionid", s.newSession(a));
    }

    private JsonElement resetPassword(Map<String, String> p) {
        String mobile = str(p, "mobile");
        String password = str(p, "password");
        JsonObject a = s.accountByMobile(mobile);
        need(a != null, "该手机号未注册");
        checkCode(mobile, p);
        a.addProperty("password", password);
        return ok("密码已重置");
    }

    private JsonElement checkVersion(Map<String, String> p) {
        if (compareVersions(s.version.get("version").getAsString(), opt(p, "version")) <= 0) {
            throw new Fail(LATEST_VERSION, "已经是最新版本");
        }
        return obj("content", s.version.get("content").getAsString(), "force", s.version.get("force").getAsBoolean(),
                "url", s.base + "files/" + s.apkName());
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+");
        String[] y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long u = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long v = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (u != v) {
                return u < v ? -1 : 1;
            }
        }
        return 0;
    }

    private JsonElement personalInfo(JsonObject a) {
        JsonObject o = pick(a.getAsJsonObject("profile"), "name", "sex", "age", "idCard", "photo", "department",
                "title", "workLength", "profile", "serviceDays", "rating");
        for (String k : new String[]{"photo", "profile"}) {
            if (!o.has(k) || o.get(k).isJsonNull()) {
                o.addProperty(k, "");
            }
        }
        o.addProperty("loginAccount", a.get("mobile").getAsString());
        o.addProperty("phone", a.get("mobile").getAsString());
        int count = 0;
        for (JsonObject order : s.orders.values()) {
            if (order.get("nurseId").getAsLong() == id(a) && (state(order) == 4 || state(order) == 5)) {
                count++;
            }
        }
        o.addProperty("orderCount", count);
        return o;
    }

    private JsonElement updateState(JsonObject a, Map<String, String> p) {
        long state = num(p, "workState");
        need(state == 1 || state == 2, "参数错误：workState");
        need(intOf(a, "canService") == 1, "认证通过后才能接单");
        a.addProperty("workState", state);
        return null;
    }

    private JsonElement feedback(JsonObject a, Map<String, String> p) {
        need(!opt(p, "content").trim().isEmpty(), "请输入反馈内容");
        s.feedback.add(obj("accountId", id(a), "content", p.get("content"), "phone", opt(p, "phone"),
                "time", Store.time(System.currentTimeMillis())));
        return ok("感谢您的反馈");
    }

    private JsonElement allPrograms() {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.programs) {
            list.add(obj("id", e.getAsJsonObject().get("id").getAsString(), "service_name", e.getAsJsonObject().get("service_name")));
        }
        return list;
    }

    private JsonElement saveSkilled(JsonObject a, Map<String, String> p) {
        JsonArray saved = new JsonArray();
        for (JsonElement e : jsonArray(str(p, "skilledProJson"), "skilledProJson")) {
            JsonObject program = Store.find(s.programs, e.getAsJsonObject().get("id").getAsLong());
            need(program != null, "项目不存在：" + e.getAsJsonObject().get("id").getAsString());
            saved.add(obj("id", program.get("id").getAsString(), "service_name", program.get("service_name").getAsString()));
        }
        a.add("skilled", saved);
        return null;
    }

    private JsonElement changePhone(JsonObject a, Map<String, String> p) {
        String mobile = str(p, "newPhone");
        need(s.accountByMobile(mobile) == null, "该手机号已注册");
        checkCode(mobile, p);
        a.addProperty("mobile", mobile);
        return ok("手机号已修改");
    }

    private JsonElement changeInfo(JsonObject a, Map<String, String> p) {
        JsonObject profile = a.getAsJsonObject("profile");
        if (p.containsKey("workAge")) {
            profile.addProperty("workLength", num(p, "workAge"));
        }
        for (String k : new String[]{"photo", "department", "profile"}) {
            if (p.containsKey(k)) {
                profile.addProperty(k, p.get(k));
            }
        }
        return ok("保存成功");
    }

    // ---- orders ----

    /** The session nurse's order named by orderId. */
    private JsonObject order(JsonObject a, Map<String, String> p) {
        JsonObject o = s.orders.get(num(p, "orderId"));
        need(o != null && o.get("nurseId").getAsLong() == id(a), "订单不存在");
        return o;
    }

    private JsonElement privacyPhone(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) != 6, "订单已取消");
        if (!o.has("privacyPhone")) {
            // No real number is set up here. On the first request a number is made from "170" and
            // eight random zero-padded digits. It is kept on the order, so later requests for the
            // same order return that same number, and nothing places or routes a call through it.
            o.addProperty("privacyPhone", "170" + String.format("%08d", s.random.nextInt(100000000)));
        }
        return o.get("privacyPhone").deepCopy();
    }

    /** The list tabs: 2 not started, 3 departed or in progress, 5 service done or completed, 6 cancelled. */
    static int[] stateGroup(int state) {
        return state == 3 ? new int[]{7, 3} : state == 5 ? new int[]{4, 5} : new int[]{state};
    }

    private JsonElement listOrders(JsonObject a, Map<String, String> p) {
        long filter = num(p, "orderState", 0);
        String date = opt(p, "date").trim();
        long page = Math.max(1, num(p, "page", 1));
        long size = Math.max(1, num(p, "size", 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : s.orders.values()) {
            if ((filter == 0 || Arrays.stream(stateGroup((int) filter)).anyMatch(st -> st == state(o)))
                    && o.get("nurseId").getAsLong() == id(a) && o.get("beginTime").getAsString().startsWith(date)) {
                found.add(o);
            }
        }
        int order = filter == 5 || filter == 6 ? -1 : 1;
        found.sort((x, y) -> order * x.get("beginTime").getAsString().compareTo(y.get("beginTime").getAsString()));
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(s.orderView(found.get((int) i)));
        }
        return obj("hasNext", page * size < found.size(), "list", list);
    }

    private JsonElement confirmOrder(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        long confirm = num(p, "confirm");
        need(confirm == 1 || confirm == 2, "参数错误：confirm");
        need(state(o) == 2, "订单状态已变更");
        need(intOf(o, "isConfirm") == 0, "订单已确认");
        o.addProperty("isConfirm", confirm);
        return ok(confirm == 1 ? "已接受订单" : "已拒绝接单");
    }

    private static JsonObject place(Map<String, String> p) {
        return obj("longitude", opt(p, "longitude"), "latitude", opt(p, "latitude"), "location", opt(p, "location"),
                "time", Store.time(System.currentTimeMillis()));
    }

    private JsonElement readyStart(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 2, "订单状态已变更");
        o.addProperty("orderState", 7);
        o.add("departPlace", place(p));
        // No service, terminal or track is created with any tracking service. serviceId is always
        // 880001, terminalId is 770000 plus the account id (account 5 gives 770005), and trackId
        // is just the store's next id.
        o.addProperty("serviceId", 880001L);
        o.addProperty("terminalId", 770000L + id(a));
        o.addProperty("trackId", s.newId());
        message = "出发已记录";
        return pick(o, "serviceId", "terminalId", "trackId");
    }

    private JsonElement arrive(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 7, "订单状态已变更");
        o.addProperty("orderState", 3);
        o.add("arrivePlace", place(p));
        return ok("已确认到达");
    }

    private JsonElement uploadTrack(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need((state(o) == 7 || state(o) == 3) && o.has("trackId"), "订单不在服务中");
        return pick(o, "serviceId", "terminalId", "trackId");
    }

    private JsonElement finishOrder(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 3, "订单状态已变更");
        need(intOf(o, "extraState") != 1, "额外耗材尚未支付，请确认后完成订单");
        // The app sends the record pictures joined with ","; the order keeps them as the JSON array it reads.
        JsonArray pics = new JsonArray();
        for (String pic : opt(p, "recordPics").replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!pic.trim().isEmpty()) {
                pics.add(pic.trim());
            }
        }
        o.add("record", new Gson().toJsonTree(p));
        o.addProperty("orderState", 4);
        o.addProperty("doorPic", opt(p, "doorPic"));
        o.addProperty("workPic", opt(p, "servicePic1"));
        o.addProperty("recordPics", pics.toString());
        return ok("服务已完成");
    }

    private JsonElement cancelOrder(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        String reason = str(p, "cancelReason");
        if (state(o) == 2 || state(o) == 7) {
            o.addProperty("cancelReason", reason);
            o.addProperty("orderState", 6);
            o.addProperty("cancelState", 1);
            message = "订单已取消";
            return new JsonPrimitive(1);
        }
        need(state(o) == 3, "订单当前状态不能取消");
        need(intOf(o, "cancelState") != 0, "取消申请审核中");
        o.addProperty("cancelReason", reason);
        o.addProperty("cancelState", 0);
        message = "取消申请已提交";
        return new JsonPrimitive(3);
    }

    private JsonElement refundOrder(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 4 || state(o) == 5, "订单当前状态不能申诉");
        need(intOf(o, "isRefund") == 0, "已提交过申诉");
        o.addProperty("refundReason", str(p, "reason"));
        o.addProperty("isRefund", 1);
        return ok("申诉已提交");
    }

    private JsonElement deleteOrder(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 6, "只能删除已取消的订单");
        s.orders.remove(id(o));
        return ok("删除成功");
    }

    private JsonElement commentUser(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 4 || state(o) == 5, "订单当前状态不能评价");
        need(intOf(o, "commentUser") == 0, "已评价");
        long score = num(p, "score");
        need(score >= 1 && score <= 5, "参数错误：score");
        o.add("labels", opt(p, "label").trim().isEmpty() ? new JsonArray() : jsonArray(p.get("label"), "label"));
        o.addProperty("score", String.valueOf(score));
        o.addProperty("commentUser", 1);
        o.addProperty("commentId", s.newId());
        return ok("评价成功");
    }

    private JsonElement myComment(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(intOf(o, "commentUser") == 1, "暂无评价");
        return obj("score", Integer.parseInt(o.get("score").getAsString()));
    }

    /** What nurses said of the patient userId: the average score, the labels and how often each was given. */
    private JsonElement userComments(Map<String, String> p) {
        long userId = num(p, "userId");
        int n = 0;
        BigDecimal sum = BigDecimal.ZERO;
        Map<String, Integer> counts = new LinkedHashMap<>();
        counts.put("态度良好", 0);
        counts.put("积极配合", 0);
        JsonArray labels = new JsonArray();
        for (JsonObject o : s.orders.values()) {
            if (o.get("userId").getAsLong() == userId && intOf(o, "commentUser") == 1) {
                n++;
                sum = sum.add(new BigDecimal(o.get("score").getAsString()));
                for (JsonElement l : o.getAsJsonArray("labels")) {
                    Integer c = counts.get(l.getAsString());
                    counts.put(l.getAsString(), c == null ? 1 : c + 1);
                    if (!labels.contains(l)) {
                        labels.add(l);
                    }
                }
            }
        }
        JsonObject label = new JsonObject();
        counts.forEach(label::addProperty);
        String score = n == 0 ? "" : sum.divide(new BigDecimal(n), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        return obj("score", score, "label", label, "labelList", labels);
    }

    // ---- extra charges ----

    private JsonObject extra(JsonObject a, Map<String, String> p) {
        JsonObject x = s.extras.get(num(p, "extraId"));
        JsonObject o = x == null ? null : s.orders.get(x.get("orderId").getAsLong());
        need(o != null && o.get("nurseId").getAsLong() == id(a), "费用不存在");
        return x;
    }

    private JsonObject extraView(JsonObject x) {
        JsonObject v = pick(x, "extraId", "extraDesc", "amount", "qrcode", "extraState");
        JsonObject o = s.orders.get(x.get("orderId").getAsLong());
        v.add("hospitalName", o.get("hospitalName").deepCopy());
        v.add("programName", o.get("programName").deepCopy());
        return v;
    }

    private JsonElement extraConsume(JsonObject a, Map<String, String> p) {
        JsonObject o = order(a, p);
        need(state(o) == 3, "订单不在服务中");
        need(intOf(o, "extraState") != 1, "已有待支付的额外费用");
        need(intOf(o, "extraState") != 2, "该订单已支付过额外费用");
        JsonArray items = jsonArray(str(p, "extraDesc"), "extraDesc");
        need(items.size() > 0, "请添加额外服务或耗材");
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : items) {
            need(e.isJsonObject() && e.getAsJsonObject().has("type") && e.getAsJsonObject().has("name")
                    && e.getAsJsonObject().has("price"), "extraDesc格式错误");
            sum = sum.add(e.getAsJsonObject().get("price").getAsBigDecimal());
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(p, "amount"));
        } catch (NumberFormatException e) {
            throw new Fail("0", "参数错误：amount");
        }
        need(amount.compareTo(sum) == 0, "金额与明细不符");
        long id = s.newId();
        JsonObject x = obj("extraId", id, "orderId", id(o), "extraState", 1, "amount", str(p, "amount"),
                "extraDesc", items.toString(), "qrcode", s.base + "pay/" + id);
        s.extras.put(id, x);
        o.addProperty("extraId", id);
        o.addProperty("extraState", 1);
        o.add("extraAmount", x.get("amount").deepCopy());
        o.add("extraDesc", x.get("extraDesc").deepCopy());
        message = "提交成功";
        return extraView(x);
    }

    private JsonElement cancelExtra(JsonObject a, Map<String, String> p) {
        JsonObject x = extra(a, p);
        need(intOf(x, "extraState") == 1, intOf(x, "extraState") == 2 ? "费用已支付，不能取消" : "费用已取消");
        x.addProperty("extraState", 3);
        JsonObject o = s.orders.get(x.get("orderId").getAsLong());
        o.addProperty("extraId", 0);
        o.addProperty("extraState", 0);
        o.remove("extraAmount");
        o.remove("extraDesc");
        return ok("已取消");
    }

    /** The patient pays through the QR code's link; returns the page's text, or null for no such charge. */
    String pay(long extraId) {
        // No payment is taken. Opening the link alone marks the charge paid, sets the order's
        // extraState to 2, copies the charge's items into the order's consumeItems and returns a
        // confirmation text. A cancelled or unknown charge gives null, and a second visit to a
        // paid charge gives "该费用已支付".
        JsonObject x = s.extras.get(extraId);
        if (x == null || intOf(x, "extraState") == 3) {
            return null;
        }
        if (intOf(x, "extraState") == 2) {
            return "该费用已支付";
        }
        x.addProperty("extraState", 2);
        JsonObject o = s.orders.get(x.get("orderId").getAsLong());
        if (o != null) {
            o.addProperty("extraState", 2);
            for (JsonElement e : JsonParser.parseString(x.get("extraDesc").getAsString()).getAsJsonArray()) {
                JsonObject i = e.getAsJsonObject();
                o.getAsJsonArray("consumeItems").add(Store.item(intOf(i, "type"), i.get("name").getAsString(),
                        i.get("price").getAsDouble()));
            }
        }
        return "支付成功：￥" + x.get("amount").getAsString();
    }

    // ---- catalogue, risk assessment, hospital notice ----

    private JsonElement hospitals(Map<String, String> p) {
        long type = num(p, "applyType", -1);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.hospitals) {
            if (type <= 0 || e.getAsJsonObject().getAsJsonArray("applyTypes").contains(new JsonPrimitive(type))) {
                list.add(pick(e.getAsJsonObject(), "id", "name", "branchId"));
            }
        }
        return list;
    }

    private JsonElement programDetail(Map<String, String> p) {
        String ids = str(p, "programId");
        JsonArray list = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject program = id.trim().matches("\\d{1,9}") ? Store.find(s.programs, Long.parseLong(id.trim())) : null;
            need(program != null, "项目不存在：" + id);
            list.add(obj("id", id(program), "serviceName", program.get("service_name").getAsString(),
                    "servicePrice", program.get("servicePrice").getAsString(),
                    "specification", program.get("specification").toString(), "skuInfo", program.get("skuInfo").deepCopy()));
        }
        return ids.contains(",") ? list : list.get(0);
    }

    private JsonElement findRisk(Map<String, String> p) {
        JsonObject r = s.risks.get(str(p, "userId") + "|" + opt(p, "targetName"));
        return r == null ? null : r.get("data").deepCopy();
    }

    private JsonElement addRisk(JsonObject a, Map<String, String> p) {
        long userId = num(p, "userId");
        JsonArray data = jsonArray(str(p, "data"), "data");
        JsonArray result = jsonArray(str(p, "result"), "result");
        s.risks.put(userId + "|" + opt(p, "targetName"), obj("userId", userId, "targetName", opt(p, "targetName"),
                "data", data.toString(), "result", result.toString()));
        JsonObject o = s.orders.get(num(p, "orderId", -1));
        if (o != null && o.get("nurseId").getAsLong() == id(a)) {
            o.addProperty("assessmentResult", result.toString());
            o.addProperty("isHadRisk", 1);
        }
        return ok("提交成功");
    }

    JsonObject activeWarning(JsonObject a) {
        for (JsonObject w : s.warnings.values()) {
            if (w.get("accountId").getAsLong() == id(a) && w.get("active").getAsBoolean()) {
                return w;
            }
        }
        return null;
    }

    private static JsonObject warningView(JsonObject w) {
        return pick(w, "warningId", "serviceId", "terminalId", "terminalName", "trackId");
    }

    private JsonElement noticeHospital(JsonObject a, Map<String, String> p) {
        JsonObject w = activeWarning(a);
        if (w == null) {
            long id = s.newId();
            // As in readyStart, the ids are made up rather than registered with a tracking
            // service: serviceId is fixed at 880001, terminalId is 770000 plus the account id, and
            // trackId is a new store id.
            w = obj("warningId", id, "accountId", id(a), "active", true, "serviceId", 880001L, "terminalId", 770000L + id(a),
                    "terminalName", a.get("mobile").getAsString(), "trackId", s.newId(), "place", place(p));
            s.warnings.put(id, w);
        }
        message = "已通知医院";
        return warningView(w);
    }

    private JsonElement stopNoticeHospital(JsonObject a, Map<String, String> p) {
        JsonObject w = s.warnings.get(num(p, "warningId"));
        need(w != null && w.get("accountId").getAsLong() == id(a) && w.get("active").getAsBoolean(), "求助已结束");
        w.addProperty("active", false);
        return ok("已结束求助");
    }

    // ---- verification, upload, home ----

    private JsonElement apply(JsonObject a, Map<String, String> p) {
        need(intOf(a, "applyStatus") != 1, "申请审核中，请耐心等候");
        need(intOf(a, "applyStatus") != 2, "已通过认证");
        long hospitalId = num(p, "hospitalId");
        need(s.hospitalName(hospitalId) != null, "请选择医院");
        JsonObject ap = obj("id", s.newId(), "accountId", id(a), "applyDate", System.currentTimeMillis(), "applyState", 1,
                "hospitalId", hospitalId, "hospitalName", s.hospitalName(hospitalId), "nurse_type", intOf(a, "nurseType"),
                "branch_id", num(p, "branchId", Store.find(s.hospitals, hospitalId).get("branchId").getAsLong()));
        for (String k : new String[]{"name", "idNumber", "licenceNumber"}) {
            ap.addProperty(k, str(p, k));
        }
        for (String k : new String[]{"department", "duties", "title", "profile", "jobPic", "frontPic", "backPic", "licencePic"}) {
            ap.addProperty(k, opt(p, k));
        }
        a.add("apply", ap);
        a.addProperty("applyStatus", 1);
        a.addProperty("canService", 0);
        return ok("提交成功，请等待审核");
    }

    /** The back office's decision on the account's pending application; the nurse gets a message. */
    void decide(JsonObject a, boolean approve, String reason) {
        need(a != null, "账号不存在");
        need(intOf(a, "applyStatus") == 1 && a.has("apply"), "没有待审核的申请");
        JsonObject ap = a.getAsJsonObject("apply");
        ap.addProperty("applyState", approve ? 2 : 3);
        a.addProperty("applyStatus", approve ? 2 : 3);
        a.addProperty("canService", approve ? 1 : 0);
        if (approve) {
            ap.addProperty("passDate", System.currentTimeMillis());
            ap.remove("reason");
            JsonObject profile = a.getAsJsonObject("profile");
            Store.merge(profile, pick(ap, "name", "department", "title", "profile"));
            profile.add("idCard", ap.get("idNumber").deepCopy());
        } else {
            ap.addProperty("reason", reason == null ? "" : reason);
        }
        long id = s.newId();
        s.messages.put(id, obj("id", id, "accountId", id(a), "messageType", 1, "isRead", 0,
                "title", approve ? "认证审核通过" : "认证审核未通过",
                "content", approve ? "您的护士认证已审核通过，可以开始接单了。" : (reason == null ? "" : reason),
                "sendTime", Store.time(System.currentTimeMillis())));
    }

    private JsonElement upload(Map<String, byte[]> uploads) {
        need(uploads.get("file") != null && uploads.get("file.name") != null, "请选择文件");
        String name = new String(uploads.get("file.name"), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9._-]", "_");
        name = s.newId() + "-" + (name.isEmpty() ? "upload" : name);
        s.files.put(name, uploads.get("file"));
        message = "上传成功";
        return new JsonPrimitive(s.base + "files/" + name);
    }

    private JsonElement index(JsonObject a) {
        JsonObject o = pick(a, "applyStatus", "canService", "workState");
        o.addProperty("unread", s.unread(id(a)));
        JsonObject w = activeWarning(a);
        if (w != null) {
            Store.merge(o, warningView(w));
        }
        if (intOf(a, "applyStatus") == 3 && a.has("apply")) {
            JsonObject fail = obj("accountId", id(a), "nurse_type", intOf(a, "nurseType"));
            JsonObject ap = a.getAsJsonObject("apply");
            ap.addProperty("hospitalName", s.hospitalName(ap.get("hospitalId").getAsLong()));
            Store.merge(fail, pick(ap, "accountId", "applyDate", "applyState", "backPic", "branch_id", "department",
                    "duties", "frontPic", "hospitalId", "hospitalName", "id", "idNumber", "jobPic", "licenceNumber",
                    "licencePic", "name", "nurse_type", "passDate", "profile", "reason", "title"));
            o.add("applyFail", fail);
        }
        return o;
    }

    // ---- messages ----

    private JsonElement messages(JsonObject a, Map<String, String> p) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject m : s.messages.values()) {
            if (m.get("accountId").getAsLong() == id(a)) {
                all.add(m);
            }
        }
        all.sort((x, y) -> {
            int c = y.get("sendTime").getAsString().compareTo(x.get("sendTime").getAsString());
            return c != 0 ? c : Long.compare(id(y), id(x));
        });
        long page = Math.max(1, num(p, "page", 1));
        JsonArray list = new JsonArray();
        for (long i = (page - 1) * MESSAGE_PAGE; i < Math.min(all.size(), page * MESSAGE_PAGE); i++) {
            list.add(pick(all.get((int) i), "id", "messageType", "title", "sendTime", "content", "extra", "isRead"));
        }
        return obj("count", Math.max(1, (all.size() + MESSAGE_PAGE - 1) / MESSAGE_PAGE), "list", list);
    }

    private JsonObject ownMessage(JsonObject a, long id) {
        JsonObject m = s.messages.get(id);
        need(m != null && m.get("accountId").getAsLong() == id(a), "消息不存在");
        return m;
    }

    private JsonElement readMessage(JsonObject a, Map<String, String> p) {
        ownMessage(a, num(p, "mid")).addProperty("isRead", 1);
        return null;
    }

    private JsonElement deleteMessages(JsonObject a, Map<String, String> p) {
        List<Long> ids = new ArrayList<>();
        for (String id : str(p, "ids").split(",")) {
            need(id.trim().matches("\\d{1,18}"), "参数错误：ids");
            ids.add(ownMessage(a, Long.parseLong(id.trim())).get("id").getAsLong());
        }
        for (Long id : ids) {
            s.messages.remove(id);
        }
        return ok("删除成功");
    }
}
