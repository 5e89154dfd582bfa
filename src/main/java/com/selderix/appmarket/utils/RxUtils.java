package com.selderix.appmarket.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;
import com.lzy.okrx2.adapter.ObservableBody;
import com.selderix.appmarket.callback.JsonConvert;

import io.reactivex.Observable;

import java.lang.reflect.Type;

/**
 * @功能描述:RxJava+OkHttp，网络请求框架
 */
public class RxUtils {

    /**
     * Normal request, no parameters, GSON conversion based on Type
     *
     * @param method
     * @param url
     * @param typeOfT
     * @param <T>
     * @return
     */
    public static <T> Observable<T> request(HttpMethod method, String url, Type typeOfT) {
        // Every overload funnels into the six-argument method. A null argument there means that
        // part is left out.
        return request(method, url, typeOfT, null);
    }

    /**
     * Normal requests based on type parameters, GSON conversion, with parameters
     *
     * @param method
     * @param url
     * @param typeOfT
     * @param httpParams
     * @param <T>
     * @return
     */
    public static <T> Observable<T> request(HttpMethod method, String url, Type typeOfT, HttpParams httpParams) {
        return request(method, url, typeOfT, httpParams, null);
    }

    /**
     * Universal request, GSON conversion, with parameters, headers
     * @param method
     * @param url
     * @param typeOfT
     * @param httpParams
     * @param headers
     * @param <T>
     * @return
     */

    public static <T> Observable<T> request(HttpMethod method, String url, Type typeOfT, HttpParams httpParams, HttpHeaders headers) {
        // Type-based overloads pass a null Class, so typeOfT decides the converter.
        return request(method, url, typeOfT, null, httpParams, headers);
    }
    /**
     * Normal request, no parameters,GSON conversion based on Class
     * @param method
     * @param url
     * @param clazz
     * @param <T>
     * @return
     */

    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz) {
        return request(method, url, clazz, null);
    }

    /**
     * Normal request, with parameters, GSON conversion based on Class
     * @param method
     * @param url
     * @param clazz
     * @param requestParams
     * @param <T>
     * @return
     */
    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz, HttpParams requestParams) {
        return request(method, url, clazz, requestParams, null);
    }

    /**
     * Universal request, GSON conversion, with parameters, headers
     * @param method
     * @param url
     * @param clazz
     * @param requestParams
     * @param headers
     * @param <T>
     * @return
     */
    public static <T> Observable<T> request(HttpMethod method, String url, Class<T> clazz, HttpParams requestParams, HttpHeaders headers) {
        // Class-based overloads pass a null Type, so clazz decides the converter.
        return request(method, url, null, clazz, requestParams, headers);
    }

    /**
     * Universal request, GSON conversion, with parameters, headers
     *
     * @param method
     * @param url
     * @param typeOfT
     * @param clazz
     * @param requestParams
     * @param headers
     * @param <T>
     * @return
     */
    public static <T> Observable<T> request(HttpMethod method, String url, Type typeOfT, Class<T> clazz, HttpParams requestParams, HttpHeaders headers) {
        // A null or unlisted method falls back to GET.
        Request request;
        if (method == HttpMethod.GET) {
            request = OkGo.get(url);
        } else if (method == HttpMethod.POST) {
            request = OkGo.post(url);
        } else if (method == HttpMethod.PUT) {
            request = OkGo.put(url);
        } else if (method == HttpMethod.DELETE) {
            request = OkGo.delete(url);
        } else if (method == HttpMethod.HEAD) {
            request = OkGo.head(url);
        } else if (method == HttpMethod.PATCH) {
            request = OkGo.patch(url);
        } else if (method == HttpMethod.OPTIONS) {
            request = OkGo.options(url);
        } else if (method == HttpMethod.TRACE) {
            request = OkGo.trace(url);
        } else {
            request = OkGo.get(url);
        }

        request.headers(headers);

        request.params(requestParams);

        // typeOfT takes priority over clazz. If both are null, the no-argument JsonConvert is
        // used.
        if(typeOfT == null) {
            if (clazz == null) {
                request.converter(new JsonConvert<T>());
            } else {
                request.converter(new JsonConvert<T>(clazz));
            }
        } else {
            request.converter(new JsonConvert<T>(typeOfT));
        }

        // The emitted item is the converted body only, not the whole response. The cast is
        // unchecked, so T must match the type given to the converter.
        return (Observable<T>) request.adapt(new ObservableBody<T>());
    }

}
