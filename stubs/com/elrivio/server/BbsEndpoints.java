// Replacement of the app's backend server: the community endpoints (sections, picture upload,
// saving an article, the articles of a section), on server-data-bbs.json and on what earlier
// requests stored.
package com.elrivio.server;

import com.elrivio.server.ReplacementServer.HttpError;
import com.elrivio.server.ReplacementServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

final class BbsEndpoints {
    private static final int PAGE_SIZE = 10;
    private final ReplacementServer s;

    private BbsEndpoints(ReplacementServer server) {
        s = server;
    }

    static void register(ReplacementServer server) {
        server.load("/server-data-bbs.json");
        BbsEndpoints e = new BbsEndpoints(server);
        server.route("bbs-section/get/bbsConfiguration", r -> ReplacementServer.answer("bbsConfigurations", server.data.getAsJsonArray("bbsConfigurations")));
        server.route("bbs-section/upload/picture", e::upload);
        server.route("bbs-section/edit/the/article", e::edit);
        server.route("bbs-section/look/for/article", e::articles);
    }

    /** Keeps the uploaded picture and answers where it is served. */
    private Object upload(Request request) {
        s.userOf(request);
        byte[] picture = request.files.get("file");
        if (picture == null || picture.length == 0) {
            throw new HttpError(400, "no picture");
        }
        String fileName = request.param("file");
        String name = "bbs-" + UUID.randomUUID() + fileName.substring(Math.max(0, fileName.lastIndexOf('.')));
        s.mFiles.put(name, picture);
        JsonObject answer = new JsonObject();
        answer.addProperty("imageLinks", s.baseUrl() + "files/" + name);
        return answer;
    }

    /** Saves an article of the logged-in user in a section. */
    private Object edit(Request request) {
        JsonObject user = ReplacementServer.find(s.data.getAsJsonArray("users"), "userId", s.userOf(request));
        if (request.param("title").isEmpty() || request.param("content").isEmpty()) {
            throw new HttpError(400, "title and content needed");
        }
        if (ReplacementServer.find(s.data.getAsJsonArray("bbsConfigurations"), "typeNumber", request.param("typeNumber")) == null) {
            throw new HttpError(400, "no section " + request.param("typeNumber"));
        }
        JsonObject article = new JsonObject();
        for (String key : new String[]{"title", "content", "typeNumber", "theThUmbnail"}) {
            article.addProperty(key, request.param(key));
        }
        article.add("userId", user.get("userId"));
        String nickname = user.get("nickname").getAsString();
        article.addProperty("userName", nickname.isEmpty() ? user.get("username").getAsString() : nickname);
        article.add("headPortait", user.get("headPortrait"));
        article.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        s.data.getAsJsonArray("articles").add(article);
        return ReplacementServer.message("保存成功");
    }

    /** One page of a section's articles, newest first. */
    private Object articles(Request request) {
        JsonArray all = s.select("articles", "typeNumber", request.param("typeNumber"));
        int page = request.param("currentPage").isEmpty() ? 1 : Integer.parseInt(request.param("currentPage"));
        JsonArray list = new JsonArray();
        for (int i = all.size() - 1 - (page - 1) * PAGE_SIZE; i >= 0 && list.size() < PAGE_SIZE; i--) {
            list.add(all.get(i));
        }
        return ReplacementServer.answer("articleList", list);
    }
}
