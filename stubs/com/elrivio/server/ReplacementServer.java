// Replacement of the app's backend server (the real one can't be had): the JDK's HTTP server on a
// loopback port, answering the endpoints of CustomerPath that the app calls, each on the data of
// server-data.json and on what earlier requests stored. Answers carry the bean's fields at the top
// level of the JSON, with the data's /files/ addresses made absolute. Started by the tests and by
// the start command.
package com.elrivio.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReplacementServer {
    /** Thrown by a handler to answer with an HTTP error. */
    public static class HttpError extends RuntimeException {
        final int status;

        public HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: the method, its headers, every parameter of query, form, JSON and multipart body, and its files. */
    public static class Request {
        public final String method;
        public final Map<String, List<String>> headers;
        public final Map<String, String> params = new HashMap<>();
        /** The files of a multipart body by field name; the field's parameter is the file's name. */
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject json = new JsonObject();
        /** The request's body as sent. */
        public byte[] body;

        Request(String method, Map<String, List<String>> headers) {
            this.method = method;
            this.headers = headers;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null || value.equals("null") ? "" : value;
        }

        public String header(String name) {
            for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                if (entry.getKey() != null && entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue().get(0);
                }
            }
            return "";
        }
    }

    public interface Handler {
        Object handle(Request request);
    }

    private final Gson mGson = new Gson();
    private final Map<String, Handler> mRoutes = new HashMap<>();
    /** usertoken -> userId of the users who logged in. */
    private final Map<String, String> mSessions = new ConcurrentHashMap<>();
    /** Files uploaded by requests, by name. */
    final Map<String, byte[]> mFiles = new ConcurrentHashMap<>();
    public final JsonObject data;
    private HttpServer mHttp;

    public ReplacementServer() {
        data = new JsonObject();
        load("/server-data.json");
        route("login-test/auth/login", this::login);
        route("law-user/get/user/feedBackList", this::feedbackList);
        route("case-management/query/current/verison", this::appVersion);
        LawyerEndpoints.register(this);
        HomeEndpoints.register(this);
        MessageEndpoints.register(this);
        MineEndpoints.register(this);
        BbsEndpoints.register(this);
    }

    /** Adds the top-level arrays and values of a data file on the class path to the data. */
    void load(String resource) {
        try (InputStream in = ReplacementServer.class.getResourceAsStream(resource)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                data.add(entry.getKey(), entry.getValue());
            }
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException(resource + " not readable", e);
        }
    }

    void route(String path, Handler handler) {
        mRoutes.put(path, handler);
    }

    public synchronized ReplacementServer start() throws IOException {
        mHttp = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mHttp.createContext("/", this::serve);
        mHttp.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mHttp.getAddress().getPort() + "/";
    }

    public void stop() {
        mHttp.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] answer;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            Handler handler = mRoutes.get(path);
            if (handler == null) {
                throw new HttpError(404, "no endpoint " + path);
            }
            Request request = read(exchange);
            Object result;
            synchronized (this) {
                result = handler.handle(request);
            }
            answer = mGson.toJson(result).replace("\"/files/", "\"" + baseUrl() + "files/").getBytes(StandardCharsets.UTF_8);
        } catch (HttpError e) {
            status = e.status;
            answer = mGson.toJson(message(e.getMessage())).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Files the server hands out: what requests uploaded, the pictures of stubs/files, else a plain stand-in file of that name. */
    private void serveFile(HttpExchange exchange, String name) throws IOException {
        byte[] content = mFiles.get(name);
        if (content == null) {
            try (InputStream picture = ReplacementServer.class.getResourceAsStream("/files/" + name)) {
                content = picture == null ? null : readAll(picture);
            }
        }
        if (content == null) {
            content = ("stand-in file " + name).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(200, content.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(content);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange.getRequestMethod(), exchange.getRequestHeaders());
        parseQuery(exchange.getRequestURI().getRawQuery(), request.params);
        String type = request.header("Content-Type");
        byte[] body = readAll(exchange.getRequestBody());
        request.body = body;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(body, StandardCharsets.UTF_8), request.params);
        } else if (type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                request.json = json.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : request.json.entrySet()) {
                    if (entry.getValue().isJsonPrimitive()) {
                        request.params.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + "boundary=".length()), body, request);
        }
        return request;
    }

    private static void parseMultipart(String boundary, byte[] body, Request request) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(part);
            if (head < 0 || !name.find() || name.start() > head) {
                continue;
            }
            byte[] content = part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (name.group(3) != null) {
                request.files.put(name.group(1), content);
                request.params.put(name.group(1), name.group(3));
            } else {
                request.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static void parseQuery(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static JsonObject message(String msg) {
        JsonObject object = new JsonObject();
        object.addProperty("msg", msg);
        return object;
    }

    static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement element : array) {
            JsonObject object = element.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equals(value)) {
                return object;
            }
        }
        return null;
    }

    /** The user a request is made for: its token, else its userId parameter. */
    String userOf(Request request) {
        String userId = sessionUser(request);
        if (userId.isEmpty()) {
            userId = request.param("userId");
        }
        if (userId.isEmpty() || find(data.getAsJsonArray("users"), "userId", userId) == null) {
            throw new HttpError(401, "not logged in");
        }
        return userId;
    }

    /** The logged-in user whose token the request carries, or "". */
    String sessionUser(Request request) {
        String userId = mSessions.get(request.header("userToken"));
        return userId == null ? "" : userId;
    }

    /** The elements of a data array whose key has the given value. */
    JsonArray select(String array, String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(array)) {
            JsonElement field = element.getAsJsonObject().get(key);
            if (field != null && field.getAsString().equals(value)) {
                list.add(element);
            }
        }
        return list;
    }

    static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }

    /** One-key login: the sign-in stand-in's token names the phone ("sv-" + number); a new number becomes a new user. */
    private Object login(Request request) {
        String token = request.param("token");
        if (!token.startsWith("sv-") || token.length() < 4) {
            throw new HttpError(401, "verification token not accepted");
        }
        return session(token.substring(3));
    }

    /** Logs the user with that phone number in (a new number becomes a new user): its token and user. */
    public JsonObject session(String phone) {
        JsonArray users = data.getAsJsonArray("users");
        JsonObject user = find(users, "username", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", "U" + (users.size() + 1));
            user.addProperty("username", phone);
            user.addProperty("nickname", "");
            user.addProperty("headPortrait", "");
            users.add(user);
        }
        String usertoken = UUID.randomUUID().toString();
        mSessions.put(usertoken, user.get("userId").getAsString());
        JsonObject answer = new JsonObject();
        answer.addProperty("usertoken", usertoken);
        answer.add("userInfo", user.deepCopy());
        return answer;
    }

    /** The newest app version: its code, description and where its APK is. */
    private Object appVersion(Request request) {
        JsonObject app = data.getAsJsonObject("app").deepCopy();
        app.addProperty("apkUrl", baseUrl() + "files/" + app.get("apkName").getAsString());
        JsonObject answer = new JsonObject();
        answer.add("app", app);
        return answer;
    }

    private Object feedbackList(Request request) {
        return answer("feedbackList", select("feedback", "userId", userOf(request)));
    }
}
