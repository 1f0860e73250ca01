package com.elrivio.module_skeleton.service.http;

import io.reactivex.Observable;

import java.util.Map;

/**
 * HTTP calls as RxJava Observables; in every method, cls names the type T the response is turned
 * into. Most methods take a raw Map, so key and value types are not checked at compile time; only
 * delete takes Map<String, String>. delete is overloaded with and without params, so callers that
 * have none can skip the map.
 */
public interface IHttpClient {


    /**
     * Get请求
     *
     * @param params
     * @param cls    类反射
     */
    <T> Observable<T> get(final String url, Map params, Class<T> cls);


    /**
     * Post请求
     *
     * @param params post参数
     * @param cls    类反射
     */
    <T> Observable<T> post(final String url, Map params, Class<T> cls);


    /**
     * Put请求
     *
     * @param params put参数
     * @param cls    类反射
     */
    <T> Observable<T> put(final String url, Map params, Class<T> cls);

    /**
     * 上传文件
     *
     * @param url      请求地址
     * @param fileKey  文件参数key
     * @param fileType 文件类型
     * @param filePath 文件地址
     */
    <T> Observable<T> upFiles(String url, String fileKey, String fileType, String filePath, Class<T> cls);


    /**
     * delete 请求
     *
     * @param url：请求地址
     * @param params：删除参数
     * @param cls：类反射
     */
    <T> Observable<T> delete(final String url, Map<String, String> params, Class<T> cls);

    /**
     * delete 请求
     *
     * @param url：请求地址
     * @param cls：类反射
     */
    <T> Observable<T> delete(final String url, Class<T> cls);

    /**
     * Post请求
     *
     * @param url      请求地址
     * @param params   post参数
     * @param fileKey  文件参数key
     */
    <T> Observable<T> postFile(String url, Map params, String fileKey, Class<T> cls);

    /**
     * get 请求
     *
     * @param url：请求地址
     * @param auth：密文地址
     * @param cls：类反射
     */
    <T> Observable<T> getHead(final String url, String auth, Class<T> cls);

    /**
     * Post请求
     *
     * @param params     query 参数
     * @param jsonObject body参数
     * @param cls        类反射
     */
    <T> Observable<T> postWithQueryBody(final String url, Map params, Object jsonObject, Class<T> cls);

    /**
     * Post请求
     *
     * @param jsonObject body参数
     * @param cls        类反射
     */
    <T> Observable<T> postWithBody(final String url, Object jsonObject, Class<T> cls);

}
