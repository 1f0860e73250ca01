// Replacement of the app's backend server: the home page and lawyer pool endpoints (best lawyers,
// lawyers of a field or a cause, the pool with its filters and pages, search, the user's province),
// on the lawyers and orders of the data and the root causes of server-data-home.json.
package com.elrivio.server;

import com.elrivio.server.ReplacementServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class HomeEndpoints {
    private static final int PAGE_SIZE = 4;
    private static final int BEST = 4;
    /** Lower bounds of the years-of-practice choices 1..5 (0-1, 1-3, 3-5, 5-10, 10+ years). */
    private static final int[] YEARS = {0, 0, 1, 3, 5, 10, Integer.MAX_VALUE};
    private final ReplacementServer s;

    private HomeEndpoints(ReplacementServer server) {
        s = server;
    }

    static void register(ReplacementServer server) {
        server.load("/server-data-home.json");
        HomeEndpoints e = new HomeEndpoints(server);
        server.route("law-user/lawyer/get/lawyerList/ByOrderCount", e::bestLawyers);
        server.route("law-user/lawyer/get/lawyerList/ByType", r -> e.lawyers(l -> l.get("type").getAsString().contains(r.param("caseName"))));
        server.route("law-firm/get/root/case", e::rootCauses);
        server.route("law-user/lawyer/get/lawyerList/ByRootBrief", e::lawyersOfCause);
        server.route("law-user/lawyer/query/lawyer", e::pool);
        server.route("law-user/lawyer/get/lawyerList/ByLike", e::search);
        server.route("law-user/test/get/province", e::province);
    }

    private List<JsonObject> lawyers() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement lawyer : s.data.getAsJsonArray("lawyers")) {
            list.add(lawyer.getAsJsonObject());
        }
        return list;
    }

    private JsonObject lawyers(Predicate<JsonObject> filter) {
        JsonArray list = new JsonArray();
        for (JsonObject lawyer : lawyers()) {
            if (filter.test(lawyer)) {
                list.add(lawyer);
            }
        }
        return ReplacementServer.answer("lawyerList", list);
    }

    /** How many consultations (orders of service type 1) a lawyer has had. */
    private int consultations(JsonObject lawyer) {
        int count = 0;
        for (JsonElement order : s.select("orders", "lawyerId", lawyer.get("userId").getAsString())) {
            count += order.getAsJsonObject().get("serviceType").getAsString().equals("1") ? 1 : 0;
        }
        return count;
    }

    /** The lawyers with the most orders first. */
    private Object bestLawyers(Request request) {
        List<JsonObject> list = lawyers();
        list.sort(Comparator.comparingInt((JsonObject l) -> s.select("orders", "lawyerId", l.get("userId").getAsString()).size()).reversed());
        JsonArray best = new JsonArray();
        list.stream().limit(BEST).forEach(best::add);
        return ReplacementServer.answer("lawyerList", best);
    }

    private Object rootCauses(Request request) {
        JsonObject answer = new JsonObject();
        answer.add("civilRootBrief", s.data.get("civilRootBrief"));
        answer.add("criminalRootBrief", s.data.get("criminalRootBrief"));
        return answer;
    }

    /** The lawyers who have handled a case of that root cause. */
    private Object lawyersOfCause(Request request) {
        JsonObject cause = ReplacementServer.find(s.data.getAsJsonArray("civilRootBrief"), "id", request.param("briefId"));
        if (cause == null) {
            cause = ReplacementServer.find(s.data.getAsJsonArray("criminalRootBrief"), "id", request.param("briefId"));
        }
        if (cause == null) {
            throw new ReplacementServer.HttpError(404, "no cause " + request.param("briefId"));
        }
        JsonArray cases = s.select("cases", "caseCauses", cause.get("name").getAsString());
        return lawyers(l -> ReplacementServer.find(cases, "lawyerId", l.get("userId").getAsString()) != null);
    }

    /** One page of the lawyers within the filters: price range, least stars, sex, years of practice, consultations order. */
    private Object pool(Request request) {
        String low = request.param("lowPrice");
        String high = request.param("highPrice");
        String stars = request.param("starNumber");
        String sex = request.param("sex");
        List<String> years = Arrays.asList(request.param("numberOfyear").split(","));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : lawyers()) {
            double price = l.get("consultPrice").getAsDouble();
            int practice = l.get("practiceYears").getAsInt();
            boolean inYears = years.contains("");
            for (String choice : years) {
                int i = choice.isEmpty() ? 0 : Integer.parseInt(choice);
                inYears |= i > 0 && practice >= YEARS[i] && practice < YEARS[i + 1];
            }
            if ((low.isEmpty() || price >= Double.parseDouble(low)) && (high.isEmpty() || price <= Double.parseDouble(high))
                    && (stars.isEmpty() || 6 - l.get("professionalRank").getAsInt() >= Float.parseFloat(stars))
                    && (sex.isEmpty() || sex.equals(l.get("sex").getAsString())) && inYears) {
                list.add(l);
            }
        }
        if (!request.param("ziXun").isEmpty()) {
            Comparator<JsonObject> byConsultations = Comparator.comparingInt(this::consultations);
            list.sort(request.param("ziXun").equals("1") ? byConsultations.reversed() : byConsultations);
        }
        int pages = Math.max(1, (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int page = Integer.parseInt(request.param("currentPage"));
        JsonArray rows = new JsonArray();
        list.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).forEach(rows::add);
        JsonObject answer = ReplacementServer.answer("lawyerList", rows);
        answer.addProperty("currentPage", page);
        answer.addProperty("pages", pages);
        return answer;
    }

    /** The lawyers whose name, field, firm or district holds the keyword, all on one page. */
    private Object search(Request request) {
        String keyword = request.param("keyword");
        JsonObject answer = lawyers(l -> {
            for (String key : new String[]{"username", "type", "lawFirm", "district"}) {
                if (l.get(key).getAsString().contains(keyword)) {
                    return true;
                }
            }
            return false;
        });
        answer.addProperty("currentPage", 1);
        answer.addProperty("pages", 1);
        return answer;
    }

    /** Keeps the province the user is in. */
    private Object province(Request request) {
        JsonObject user = ReplacementServer.find(s.data.getAsJsonArray("users"), "userId", s.userOf(request));
        user.addProperty("province", request.param("province"));
        return ReplacementServer.message("ok");
    }
}
