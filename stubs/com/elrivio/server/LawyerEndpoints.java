// Replacement of the app's backend server: the lawyer endpoints (profile, case statistics,
// services, follows, payments, entrustments, IM signature), on the data and on what earlier
// requests stored.
package com.elrivio.server;

import com.elrivio.server.ReplacementServer.HttpError;
import com.elrivio.server.ReplacementServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

final class LawyerEndpoints {
    private static final String[] CATEGORY_COUNTS = {"civilCaseCount", "criminalCaseCount", "enforcementCaseCount", "administrativeCaseCount"};
    private final ReplacementServer s;

    private LawyerEndpoints(ReplacementServer server) {
        s = server;
    }

    static void register(ReplacementServer server) {
        LawyerEndpoints e = new LawyerEndpoints(server);
        server.route("law-user/lawyer/query/lawyer/byLawyerId", e::lawyerDetails);
        server.route("case-management/query/caseCount/byProvince", e::regionalCount);
        server.route("law-user/lawyer/add/follow", e::follow);
        server.route("case-management/query/count/byType", e::casesByType);
        server.route("case-management/query/caseInfo/byLawyerId", e::casesOfCause);
        server.route("case-management/court/doCountAllByJurisdiction", e::casesByPlace);
        server.route("law-user/query/service/byLawyerId", r -> ReplacementServer.answer("serviceList", s(server, "services", "lawyerId", r.param("lawyerId"))));
        server.route("law-pay/wxpay/doCreateAdvancePaymentForApp", e::pay);
        server.route("case-management/add/entrust/basicInformation", e::entrust);
        server.route("law-user/signal/doCreateUserSig", e::userSig);
    }

    private static JsonArray s(ReplacementServer server, String array, String key, String value) {
        return server.select(array, key, value);
    }

    JsonObject lawyer(String lawyerId) {
        JsonObject lawyer = ReplacementServer.find(s.data.getAsJsonArray("lawyers"), "userId", lawyerId);
        if (lawyer == null) {
            throw new HttpError(404, "no lawyer " + lawyerId);
        }
        return lawyer;
    }

    private JsonArray cases(String lawyerId, int category) {
        JsonArray list = new JsonArray();
        for (JsonElement element : s.select("cases", "lawyerId", lawyerId)) {
            if (element.getAsJsonObject().get("category").getAsInt() == category) {
                list.add(element);
            }
        }
        return list;
    }

    /** The profile: the lawyer, its case counts and whether the asking user follows it. */
    private Object lawyerDetails(Request request) {
        String lawyerId = request.param("userId");
        JsonObject answer = lawyer(lawyerId).deepCopy();
        for (int category = 0; category < CATEGORY_COUNTS.length; category++) {
            answer.addProperty(CATEGORY_COUNTS[category], cases(lawyerId, category).size());
        }
        answer.addProperty("isFollow", isFollowed(s.sessionUser(request), lawyerId) ? 1 : 0);
        return answer;
    }

    private boolean isFollowed(String userId, String lawyerId) {
        for (JsonElement follow : s.select("follows", "userId", userId)) {
            if (follow.getAsJsonObject().get("lawyerId").getAsString().equals(lawyerId)) {
                return true;
            }
        }
        return false;
    }

    private Object regionalCount(Request request) {
        int yunnan = 0;
        JsonArray all = s.select("cases", "lawyerId", request.param("lawyerId"));
        for (JsonElement element : all) {
            if (element.getAsJsonObject().get("province").getAsString().equals("云南省")) {
                yunnan++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("yunnanCaseCount", yunnan);
        answer.addProperty("otherProvinceCaseCount", all.size() - yunnan);
        return answer;
    }

    /** Follow (isFocus 1) or unfollow (0) a lawyer. */
    private Object follow(Request request) {
        String userId = s.userOf(request);
        String lawyerId = lawyer(request.param("lawyerId")).get("userId").getAsString();
        JsonArray follows = s.data.getAsJsonArray("follows");
        for (int i = follows.size() - 1; i >= 0; i--) {
            JsonObject follow = follows.get(i).getAsJsonObject();
            if (follow.get("userId").getAsString().equals(userId) && follow.get("lawyerId").getAsString().equals(lawyerId)) {
                follows.remove(i);
            }
        }
        if (request.param("isFocus").equals("1")) {
            JsonObject follow = new JsonObject();
            follow.addProperty("userId", userId);
            follow.addProperty("lawyerId", lawyerId);
            follows.add(follow);
        }
        return ReplacementServer.message(request.param("isFocus").equals("1") ? "已关注" : "已取消关注");
    }

    private static JsonObject row(JsonObject aCase) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"caseCauses", "year", "caseNumber", "court", "caseName"}) {
            row.add(key, aCase.get(key));
        }
        return row;
    }

    /** Type 0 or 1: civil or criminal cases counted by cause; 2 and 3: enforcement and administrative cases. */
    private Object casesByType(Request request) {
        String lawyerId = request.param("lawyerId");
        int type = Integer.parseInt(request.param("type"));
        if (type < 2) {
            JsonArray causes = new JsonArray();
            for (JsonElement element : cases(lawyerId, type)) {
                String cause = element.getAsJsonObject().get("caseCauses").getAsString();
                JsonObject row = ReplacementServer.find(causes, "name", cause);
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("name", cause);
                    row.addProperty("count", 0);
                    causes.add(row);
                }
                row.addProperty("count", row.get("count").getAsInt() + 1);
            }
            return ReplacementServer.answer("causeList", causes);
        }
        JsonObject answer = new JsonObject();
        answer.add("enforcementCaseList", rows(cases(lawyerId, 2)));
        answer.add("administrativeCaseList", rows(cases(lawyerId, 3)));
        return answer;
    }

    private static JsonArray rows(JsonArray cases) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : cases) {
            rows.add(row(element.getAsJsonObject()));
        }
        return rows;
    }

    /** The cases of one cause (rootCaseName) of a lawyer. */
    private Object casesOfCause(Request request) {
        JsonArray list = new JsonArray();
        for (JsonElement element : s.select("cases", "lawyerId", request.param("lawyerId"))) {
            if (element.getAsJsonObject().get("caseCauses").getAsString().equals(request.param("rootCaseName"))) {
                list.add(row(element.getAsJsonObject()));
            }
        }
        return ReplacementServer.answer("caseBlongRootCase", list);
    }

    /** Id 2: a lawyer's Yunnan cases counted by jurisdiction, with its place; Id 1: the other provinces' counts. */
    private Object casesByPlace(Request request) {
        boolean yunnan = request.param("Id").equals("2");
        JsonArray places = new JsonArray();
        for (JsonElement element : s.select("cases", "lawyerId", request.param("lawyerId"))) {
            JsonObject aCase = element.getAsJsonObject();
            if (aCase.get("province").getAsString().equals("云南省") != yunnan) {
                continue;
            }
            String name = aCase.get(yunnan ? "jurisdiction" : "province").getAsString();
            JsonObject place = ReplacementServer.find(places, "jurisdiction", name);
            if (place == null) {
                place = new JsonObject();
                place.addProperty("jurisdiction", name);
                place.add("latitude", aCase.get("latitude"));
                place.add("longitude", aCase.get("longitude"));
                place.addProperty("caseSum", 0);
                places.add(place);
            }
            place.addProperty("caseSum", place.get("caseSum").getAsInt() + 1);
        }
        return ReplacementServer.answer("cases", places);
    }

    /** An order for a consultation or a service: free ones are paid at once, others get a WeChat prepay order. */
    private Object pay(Request request) {
        String userId = s.userOf(request);
        lawyer(request.param("lawyerId"));
        boolean free = request.param("totalFee").equals("0");
        JsonObject order = new JsonObject();
        order.addProperty("id", "P" + (s.data.getAsJsonArray("orders").size() + 1));
        order.addProperty("userId", userId);
        order.addProperty("lawyerId", request.param("lawyerId"));
        order.addProperty("totalFee", request.param("totalFee"));
        order.addProperty("detail", request.param("detail"));
        order.addProperty("serviceType", request.param("serviceType"));
        order.addProperty("createTime", new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date()));
        order.addProperty("paid", free);
        String prepayId = "wx" + UUID.randomUUID().toString().replace("-", "");
        order.addProperty("prepayid", prepayId);
        s.data.getAsJsonArray("orders").add(order);
        JsonObject answer = new JsonObject();
        if (free) {
            answer.addProperty("msg", "下单成功");
            return answer;
        }
        // partnerid is a fixed value here, and sign is the MD5 hex of this answer's JSON text, not
        // WeChat Pay's signature over the sorted key=value parameters with the merchant key.
        answer.addProperty("partnerid", "1900000109");
        answer.addProperty("prepayid", prepayId);
        answer.addProperty("noncestr", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        answer.addProperty("sign", sign(answer.toString()));
        return answer;
    }

    static String sign(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An entrustment or legal-adviser form: kept as an offline order of the user with that lawyer. */
    private Object entrust(Request request) {
        JsonObject entrust = request.json.deepCopy();
        entrust.addProperty("userId", s.userOf(request));
        entrust.addProperty("lawyerName", lawyer(request.param("lawyerId")).get("nickname").getAsString());
        entrust.addProperty("orderId", "E" + (s.data.getAsJsonArray("entrusts").size() + 1));
        entrust.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.data.getAsJsonArray("entrusts").add(entrust);
        return ReplacementServer.message("提交成功");
    }

    /** The IM signature of a user (the IM stand-in accepts any non-empty one). */
    private Object userSig(Request request) {
        String userId = s.userOf(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("userSig", sign("sig:" + userId));
        return answer;
    }
}
