// Replacement of the app's backend server: the endpoints of 我的 (user, orders, contracts, feedback, coins).
package com.elrivio.server;

import com.elrivio.server.ReplacementServer.HttpError;
import com.elrivio.server.ReplacementServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class MineEndpoints {
    private static final int PAGE_SIZE = 10;
    /** Online orders by service type: 1 咨询, 2 代书, 3 法律意见书, 4 诉讼指导. */
    private static final String[] ONLINE_TYPES = {"", "咨询", "代书", "法律意见书", "诉讼指导"};
    private static final Map<String, String> OFFLINE_TYPES = new HashMap<>();
    private final ReplacementServer s;

    static {
        OFFLINE_TYPES.put("5", "诉讼");
        OFFLINE_TYPES.put("6", "法律顾问");
        OFFLINE_TYPES.put("8", "律师函");
        OFFLINE_TYPES.put("9", "专项法律服务");
    }

    private MineEndpoints(ReplacementServer server) {
        s = server;
    }

    static void register(ReplacementServer server) {
        server.load("/server-data-mine.json");
        MineEndpoints e = new MineEndpoints(server);
        server.route("login-test/sms/code/login", r -> server.session(required(r, "phone")));
        server.route("law-user/test/get/userInfo/byUserId", e::userInfo);
        server.route("law-user/test/modify/userInfo", e::modify);
        server.route("law-user/test/delete/user/byUserId", e::delete);
        server.route("law-user/test/get/follow/list", e::follows);
        server.route("law-user/get/orderList/byUserId", e::consultOrders);
        server.route("case-management/getonLine/order/byUserId", e::onlineOrders);
        server.route("law-pay/wxpay/changeOrderStaus", e::payOrder);
        server.route("case-management/get/entrust/order", e::entrustOrders);
        server.route("case-management/modify/contract", e::signature);
        server.route("law-user/add/feedBack", e::addFeedback);
        server.route("law-user/get/feedBackList/byUserId", e::thread);
        server.route("law-user/insert/feedback", e::reply);
        server.route("law-pay/rechargeRecord/findSysRechargeRecordByUserId", e::coins);
        server.route("law-pay/rechargeType/doQueryRechargeByNumberId", r -> server.data.get("rechargeActivity"));
        server.route("law-pay/recharge/doCreateAdvanceRechargeForAPP", e::recharge);
    }

    private static String required(Request request, String name) {
        if (request.param(name).isEmpty()) {
            throw new HttpError(400, "no " + name);
        }
        return request.param(name);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private JsonObject user(String userId) {
        JsonObject user = ReplacementServer.find(s.data.getAsJsonArray("users"), "userId", userId);
        if (user == null) {
            throw new HttpError(404, "no user " + userId);
        }
        return user;
    }

    private String lawyerName(JsonElement lawyerId) {
        JsonObject lawyer = ReplacementServer.find(s.data.getAsJsonArray("lawyers"), "userId", lawyerId.getAsString());
        return lawyer == null ? "" : lawyer.get("nickname").getAsString();
    }

    /** The profile of the user the app names in the header "auth". */
    private Object userInfo(Request request) {
        return user(request.header("auth")).deepCopy();
    }

    /** A new nickname and avatar (multipart parts userId, nickname, file); the avatar is then served. */
    private Object modify(Request request) {
        Map<String, String> parts = multipart(request);
        JsonObject user = user(parts.get("userId"));
        String avatar = "avatar-" + user.get("userId").getAsString() + "-" + parts.get("file.filename");
        s.mFiles.put(avatar, parts.get("file").getBytes(StandardCharsets.ISO_8859_1));
        user.addProperty("nickname", new String(parts.get("nickname").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        user.addProperty("headPortrait", s.baseUrl() + "files/" + avatar);
        return ReplacementServer.message("修改成功");
    }

    /** The parts of a multipart/form-data body by name, as ISO-8859-1 text (bytes kept); a file part also gives "<name>.filename". */
    private static Map<String, String> multipart(Request request) {
        String type = request.header("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        Map<String, String> parts = new HashMap<>();
        for (String part : new String(request.body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int start = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (start < 0 || !name.find()) {
                continue;
            }
            parts.put(name.group(1), part.substring(start + 4, part.length() - 2));
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, start));
            if (file.find()) {
                parts.put(name.group(1) + ".filename", file.group(1));
            }
        }
        return parts;
    }

    /** Deletes the user's account and what it follows. */
    private Object delete(Request request) {
        JsonObject user = user(required(request, "userId"));
        s.data.getAsJsonArray("users").remove(user);
        JsonArray follows = s.data.getAsJsonArray("follows");
        for (JsonElement follow : s.select("follows", "userId", user.get("userId").getAsString())) {
            follows.remove(follow);
        }
        return ReplacementServer.message("账号已注销");
    }

    /** The lawyers the user follows. */
    private Object follows(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement follow : s.select("follows", "userId", s.userOf(request))) {
            JsonObject row = new JsonObject();
            row.add("lawyerId", follow.getAsJsonObject().get("lawyerId"));
            row.addProperty("nickname", lawyerName(follow.getAsJsonObject().get("lawyerId")));
            list.add(row);
        }
        return ReplacementServer.answer("followList", list);
    }

    /** The user's online orders of a service type (1 to 4), newest first, as the order list shows them. */
    private JsonArray orders(String userId, String serviceType) {
        JsonArray list = new JsonArray();
        JsonArray mine = s.select("orders", "userId", userId);
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject order = mine.get(i).getAsJsonObject();
            if (!order.get("serviceType").getAsString().equals(serviceType)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.add("id", order.get("id"));
            row.add("orderNumber", order.get("id"));
            row.add("lawyerId", order.get("lawyerId"));
            row.addProperty("nickname", lawyerName(order.get("lawyerId")));
            row.addProperty("serviceType", ONLINE_TYPES[Integer.parseInt(serviceType)]);
            row.addProperty("price", Integer.parseInt(order.get("totalFee").getAsString()));
            row.add("createTime", order.get("createTime"));
            row.addProperty("state", order.get("paid").getAsBoolean() ? 2 : 1);
            if (order.has("fileName")) {
                row.add("fileName", order.get("fileName"));
                row.addProperty("filePath", s.baseUrl() + "files/" + order.get("fileName").getAsString());
            }
            list.add(row);
        }
        return list;
    }

    /** Consultation orders, one page (currentPage, 10 a page) at a time. */
    private Object consultOrders(Request request) {
        JsonArray all = orders(s.userOf(request), required(request, "serviceType"));
        int page = Integer.parseInt(required(request, "currentPage"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            list.add(all.get(i));
        }
        JsonObject answer = ReplacementServer.answer("orderList", list);
        answer.addProperty("pages", Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        return answer;
    }

    /** All the user's orders of a document service type (type 2 to 4) on one page. */
    private Object onlineOrders(Request request) {
        JsonObject answer = ReplacementServer.answer("orderList", orders(s.userOf(request), required(request, "type")));
        answer.addProperty("pages", 1);
        return answer;
    }

    /** Pays an unpaid online order again: a new WeChat prepay order for it. */
    private Object payOrder(Request request) {
        JsonObject order = ReplacementServer.find(s.select("orders", "userId", s.userOf(request)), "id", required(request, "id"));
        if (order == null || order.get("paid").getAsBoolean()) {
            throw new HttpError(404, "no unpaid order " + request.param("id"));
        }
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        order.addProperty("prepayid", prepayId);
        return prepay(prepayId);
    }

    private static JsonObject prepay(String prepayId) {
        JsonObject answer = new JsonObject();
        answer.addProperty("partnerid", "1900000109");
        answer.addProperty("prepayid", prepayId);
        answer.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("sign", LawyerEndpoints.sign(answer.toString()));
        return answer;
    }

    /** The user's entrustments of a type (5, 6, 8, 9) with the state of their contract. */
    private Object entrustOrders(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : s.select("entrusts", "userId", s.userOf(request))) {
            JsonObject entrust = element.getAsJsonObject();
            if (!entrust.get("serviceType").getAsString().equals(required(request, "type"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            for (String key : new String[]{"orderId", "lawyerId", "lawyerName", "createTime", "identity"}) {
                row.add(key, entrust.get(key));
            }
            row.add("orderNumber", entrust.get("orderId"));
            row.addProperty("serviceType", OFFLINE_TYPES.get(request.param("type")));
            JsonObject service = ReplacementServer.find(s.select("services", "lawyerId", entrust.get("lawyerId").getAsString()),
                    "serviceType", request.param("type"));
            row.addProperty("price", service == null ? "" : service.get("price").getAsString());
            row.addProperty("engagePart", entrust.has("engagePart") ? entrust.get("engagePart").getAsString() : "");
            row.addProperty("identityState", entrust.has("identityState") ? entrust.get("identityState").getAsString() : "");
            row.addProperty("fileState", entrust.has("fileState") ? entrust.get("fileState").getAsInt() : 0);
            row.addProperty("confirmContract", entrust.has("confirmContract") ? entrust.get("confirmContract").getAsInt() : 0);
            if (row.get("fileState").getAsInt() > 0) {
                row.addProperty("filePath", s.baseUrl() + "files/" + contract(entrust));
            }
            list.add(row);
        }
        return ReplacementServer.answer("entrustOrder", list);
    }

    /** The contract document of an entrustment (a one-page PDF naming the parties), made once. */
    private String contract(JsonObject entrust) {
        String name = "contract-" + entrust.get("orderId").getAsString() + ".pdf";
        s.mFiles.computeIfAbsent(name, n -> ("%PDF-1.4\n% 委托合同 " + entrust.get("orderId").getAsString() + " "
                + entrust.get("lawyerName").getAsString() + "\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%%EOF\n").getBytes(StandardCharsets.UTF_8));
        return name;
    }

    /**
     * A signature on an entrustment's contract (file content in Base64): kept, and the contract is
     * signed by the legal representative (legal "1", identityState "1"), the agent ("2"), or both ("4").
     */
    private Object signature(Request request) {
        JsonObject entrust = ReplacementServer.find(s.select("entrusts", "userId", s.userOf(request)), "orderId", required(request, "orderId"));
        if (entrust == null) {
            throw new HttpError(404, "no entrustment " + request.param("orderId"));
        }
        s.mFiles.put("signature-" + request.param("orderId") + "-" + required(request, "fileName"), Base64.getDecoder().decode(required(request, "path")));
        boolean legal = request.param("legal").equals("1");
        String before = entrust.has("identityState") ? entrust.get("identityState").getAsString() : "";
        entrust.addProperty("identityState", before.equals(legal ? "2" : "1") || before.equals("4") ? "4" : legal ? "1" : "2");
        entrust.addProperty("fileState", 2);
        return ReplacementServer.message("签名已上传");
    }

    /** A new feedback of the logged-in user. */
    private Object addFeedback(Request request) {
        JsonArray feedback = s.data.getAsJsonArray("feedback");
        JsonObject entry = new JsonObject();
        entry.addProperty("feedBackId", "F" + (feedback.size() + 1));
        entry.addProperty("userId", s.userOf(request));
        entry.addProperty("content", required(request, "content"));
        entry.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        entry.addProperty("image", "");
        feedback.add(entry);
        return ReplacementServer.message("提交成功");
    }

    /** One page of a feedback's thread: the feedback itself (type 0), then the replies in order. */
    private Object thread(Request request) {
        JsonObject feedback = feedback(request);
        JsonArray all = new JsonArray();
        JsonObject first = new JsonObject();
        first.addProperty("feedbackType", 0);
        first.add("suggestion", feedback.get("content"));
        first.add("createTime", feedback.get("createTime"));
        first.add("image", feedback.get("image"));
        all.add(first);
        all.addAll(s.select("feedbackReplies", "feedBackId", request.param("feedId")));
        int page = Integer.parseInt(required(request, "currentPage"));
        int limit = Integer.parseInt(required(request, "limit"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) {
            list.add(all.get(i));
        }
        JsonObject answer = ReplacementServer.answer("feedbackList", list);
        answer.addProperty("pages", (all.size() + limit - 1) / limit);
        return answer;
    }

    private JsonObject feedback(Request request) {
        JsonObject feedback = ReplacementServer.find(s.data.getAsJsonArray("feedback"), "feedBackId", required(request, "feedId"));
        if (feedback == null) {
            throw new HttpError(404, "no feedback " + request.param("feedId"));
        }
        return feedback;
    }

    /** A message added to a feedback's thread (type 0 the user's, 1 the platform's). */
    private Object reply(Request request) {
        feedback(request);
        JsonObject reply = new JsonObject();
        reply.addProperty("feedBackId", request.param("feedId"));
        reply.addProperty("userId", request.param("userId"));
        reply.addProperty("feedbackType", Integer.parseInt(required(request, "type")));
        reply.addProperty("suggestion", required(request, "content"));
        reply.addProperty("createTime", now("yyyy-MM-dd HH:mm:ss"));
        reply.addProperty("image", "");
        s.data.getAsJsonArray("feedbackReplies").add(reply);
        return ReplacementServer.message("回复成功");
    }

    /** The user's lawyer coins: what the paid recharges brought. */
    private Object coins(Request request) {
        int coins = 0;
        for (JsonElement recharge : s.select("recharges", "userId", s.userOf(request))) {
            if (recharge.getAsJsonObject().get("paid").getAsBoolean()) {
                coins += Integer.parseInt(recharge.getAsJsonObject().get("totalFee").getAsString());
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("lubiCount", coins);
        return ReplacementServer.answer("result", result);
    }

    /** A recharge of lawyer coins (usrId, totalFee): kept unpaid with its WeChat prepay order. */
    private Object recharge(Request request) {
        JsonObject recharge = new JsonObject();
        recharge.addProperty("userId", user(required(request, "usrId")).get("userId").getAsString());
        recharge.addProperty("totalFee", Integer.parseInt(required(request, "totalFee")));
        recharge.addProperty("createTime", now("yyyy.MM.dd HH:mm:ss"));
        recharge.addProperty("paid", false);
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        recharge.addProperty("prepayid", prepayId);
        s.data.getAsJsonArray("recharges").add(recharge);
        return prepay(prepayId);
    }
}
