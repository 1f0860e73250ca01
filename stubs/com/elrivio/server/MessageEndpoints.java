// Replacement of the app's backend server: the message endpoints (a user's case push messages,
// a case's details and pushed steps, whose files and images it serves itself).
package com.elrivio.server;

import com.elrivio.server.ReplacementServer.HttpError;
import com.elrivio.server.ReplacementServer.Request;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MessageEndpoints {
    private MessageEndpoints() {
    }

    static void register(ReplacementServer server) {
        server.load("/server-data-message.json");
        server.route("case-management/query/jpush/message/byId", r -> ReplacementServer.answer("pushList", server.select("pushes", "userId", server.userOf(r))));
        server.route("case-management/query/jpush/message/byorderId", r -> details(server, r));
    }

    /** The case of a push (by its orderId) with its steps; the names of their files become served addresses. */
    private static Object details(ReplacementServer server, Request request) {
        JsonObject details = ReplacementServer.find(server.data.getAsJsonArray("caseDetails"), "orderId", request.param("orderId"));
        if (details == null) {
            throw new HttpError(404, "no case details for " + request.param("orderId"));
        }
        details = details.deepCopy();
        for (JsonElement step : details.getAsJsonArray("manjianList")) {
            for (String key : new String[]{"imagePath", "filePath"}) {
                StringBuilder urls = new StringBuilder();
                for (String name : step.getAsJsonObject().get(key).getAsString().split(",")) {
                    if (!name.isEmpty()) {
                        urls.append(urls.length() == 0 ? "" : ",").append(server.baseUrl()).append("files/").append(name);
                    }
                }
                step.getAsJsonObject().addProperty(key, urls.toString());
            }
        }
        return ReplacementServer.answer("deatils", details);
    }
}
