/*
 * Every public method builds an OkHttp request and hands it to call, which returns a cold
 * Observable: nothing is sent until subscription, and the request then runs synchronously on the
 * subscribing thread. call adds the token header where the path needs it, then parses the body
 * with Gson, failing with IOException on a non-2xx status or an empty answer.
 */
package com.elrivio.module_skeleton.service.http;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.elrivio.module_skeleton.R;
import com.elrivio.module_skeleton.service.path.CustomerPathManger;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's IHttpClient: requests against the server named by the "base_url" setting (or the
 * string server_base_url), the user token in header "userToken" where the path needs it, and the
 * JSON answer turned into the asked class with Gson.
 */
public class CustomerHttpClientImp implements IHttpClient {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; the
     * lock is taken only while sInstance is still null.
     */
    private static volatile CustomerHttpClientImp sInstance;
    private final OkHttpClient mClient = new OkHttpClient();
    private final Gson mGson = new Gson();

    private CustomerHttpClientImp() {
    }

    public static CustomerHttpClientImp getInstance() {
        if (sInstance == null) {
            synchronized (CustomerHttpClientImp.class) {
                if (sInstance == null) {
                    sInstance = new CustomerHttpClientImp();
                }
            }
        }
        return sInstance;
    }

    private HttpUrl.Builder url(String path, Map params) {
        // Read on every request, so a change to the "base_url" preference takes effect on the next
        // call.
        String base = SPUtils.getInstance().getString("base_url", Utils.getApp().getString(R.string.server_base_url));
        // Leading slashes are stripped so "/a/b" and "a/b" both append under the base;
        // addPathSegments splits the rest on slashes, and a malformed base makes HttpUrl.get
        // throw.
        HttpUrl.Builder builder = HttpUrl.get(base).newBuilder().addPathSegments(path.replaceFirst("^/+", ""));
        if (params != null) {
            for (Object key : params.keySet()) {
                // Keys and values go through String.valueOf, so a null value is sent as the text
                // "null".
                builder.addQueryParameter(String.valueOf(key), String.valueOf(params.get(key)));
            }
        }
        return builder;
    }

    private <T> Observable<T> call(final String path, final Request.Builder request, final Class<T> cls) {
        return Observable.fromCallable(() -> {
            // Read inside the callable, so each subscription uses the token current at that
            // moment.
            String token = SPUtils.getInstance().getString("usertoken", "");
            if (!token.isEmpty() && CustomerPathManger.getInstance().custmoerisNeedToken(path)) {
                request.header("userToken", token);
            }
            try (Response response = mClient.newCall(request.build()).execute()) {
                String body = response.body().string();
                // The body is read before the status check, so a 404 becomes an IOException
                // reading "404 " followed by the body.
                if (!response.isSuccessful()) {
                    throw new IOException(response.code() + " " + body);
                }
                T result = mGson.fromJson(body, cls);
                // Gson returns null for an empty body, which is reported as an error, since an
                // Observable may not emit null.
                if (result == null) {
                    throw new IOException("empty answer from " + path);
                }
                return result;
            }
        });
    }

    private RequestBody form(Map params) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Object key : params.keySet()) {
                form.add(String.valueOf(key), String.valueOf(params.get(key)));
            }
        }
        return form.build();
    }

    @Override
    public <T> Observable<T> get(String url, Map params, Class<T> cls) {
        return call(url, new Request.Builder().url(url(url, params).build()), cls);
    }

    @Override
    public <T> Observable<T> post(String url, Map params, Class<T> cls) {
        // POST and PUT send params as a form body and never in the query; get and delete put them
        // in the query.
        return call(url, new Request.Builder().url(url(url, null).build()).post(form(params)), cls);
    }

    @Override
    public <T> Observable<T> put(String url, Map params, Class<T> cls) {
        return call(url, new Request.Builder().url(url(url, null).build()).put(form(params)), cls);
    }

    @Override
    public <T> Observable<T> upFiles(String url, String fileKey, String fileType, String filePath, Class<T> cls) {
        File file = new File(filePath);
        // One part under fileKey, named after the file and typed with fileType; the file is
        // streamed when the request is written.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse(fileType), file))
                .build();
        return call(url, new Request.Builder().url(url(url, null).build()).post(body), cls);
    }

    @Override
    public <T> Observable<T> delete(String url, Map<String, String> params, Class<T> cls) {
        return call(url, new Request.Builder().url(url(url, params).build()).delete(), cls);
    }

    @Override
    public <T> Observable<T> delete(String url, Class<T> cls) {
        return delete(url, null, cls);
    }

    @Override
    public <T> Observable<T> postFile(String url, Map params, String fileKey, Class<T> cls) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // params must not be null here; the entry whose key equals fileKey is taken as a path and
        // sent as a file part with no media type, and every other entry becomes a text part.
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (String.valueOf(key).equals(fileKey)) {
                File file = new File(String.valueOf(value));
                body.addFormDataPart(fileKey, file.getName(), RequestBody.create(null, file));
            } else {
                body.addFormDataPart(String.valueOf(key), String.valueOf(value));
            }
        }
        return call(url, new Request.Builder().url(url(url, null).build()).post(body.build()), cls);
    }

    @Override
    public <T> Observable<T> getHead(String url, String auth, Class<T> cls) {
        // Sends auth in the "auth" header, where a null auth becomes the text "null".
        return call(url, new Request.Builder().url(url(url, null).build()).header("auth", String.valueOf(auth)), cls);
    }

    @Override
    public <T> Observable<T> postWithQueryBody(String url, Map params, Object jsonObject, Class<T> cls) {
        // The object goes as a Gson JSON body, while params, if any, go into the query string.
        return call(url, new Request.Builder().url(url(url, params).build())
                .post(RequestBody.create(JSON, mGson.toJson(jsonObject))), cls);
    }

    @Override
    public <T> Observable<T> postWithBody(String url, Object jsonObject, Class<T> cls) {
        return postWithQueryBody(url, null, jsonObject, cls);
    }
}
