// Stand-in for OkGo 3.x com.lzy.okgo.request.base.Request (library not served by any registry).
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.adapter.DefaultCall;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;

/**
 * One HTTP request being built: URL, verb, headers and params (insertion order, null values
 * dropped). For POST, PUT, PATCH and DELETE with params, the params go in an
 * application/x-www-form-urlencoded body; otherwise they go in the query string.
 *
 * @param <T> type the converter produces
 * @param <R> the concrete request type, returned by the builder methods
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> implements Serializable {
    private static final long serialVersionUID = 1L;

    protected String baseUrl;
    protected HttpMethod method;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected transient Converter<T> converter;
    protected transient Callback<T> callback;

    public Request(String url, HttpMethod method) {
        this.baseUrl = url;
        this.method = method;
    }

    /** Adds these headers; null is ignored. */
    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    /** Adds these params, each key replacing earlier values; null is ignored. */
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** The URL as given, without the params. */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The URL the request goes to: with the params as query unless they go in the body. */
    public String getUrl() {
        return paramsInBody() ? baseUrl : urlWithQuery(baseUrl, params);
    }

    /** The converter set on the request, otherwise the callback given to execute. */
    public Converter<T> getConverter() {
        return converter != null ? converter : callback;
    }

    private boolean paramsInBody() {
        if (method == HttpMethod.DELETE) {
            return !params.isEmpty();
        }
        return method.hasBody();
    }

    /** Builds the OkHttp request; throws IllegalArgumentException for a malformed URL. */
    public okhttp3.Request generateRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> e : headers.headersMap.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        if (paramsInBody()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    form.add(e.getKey(), value);
                }
            }
            RequestBody body = form.build();
            builder.url(baseUrl).method(method.toString(), body);
        } else {
            builder.url(urlWithQuery(baseUrl, params)).method(method.toString(), null);
        }
        return builder.build();
    }

    /** A new OkHttp call for this request on OkGo's client. */
    public okhttp3.Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Runs the request asynchronously; the callback is called on the main thread. */
    public void execute(Callback<T> callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        this.callback = callback;
        adapt().execute(callback);
    }

    public Call<T> adapt() {
        return new DefaultCall<>(this);
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(adapt());
    }

    static String urlWithQuery(String url, HttpParams params) {
        if (params.isEmpty()) {
            return url;
        }
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed != null) {
            HttpUrl.Builder b = parsed.newBuilder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    b.addQueryParameter(e.getKey(), value);
                }
            }
            return b.build().toString();
        }
        // Not a URL OkHttp can parse: join by hand, the call will then fail with OkHttp's error.
        StringBuilder sb = new StringBuilder(String.valueOf(url));
        sb.append(sb.indexOf("?") >= 0 ? '&' : '?');
        try {
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String value : e.getValue()) {
                    sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(value, "UTF-8")).append('&');
                }
            }
        } catch (UnsupportedEncodingException ignored) {
            // UTF-8 is always there
        }
        sb.setLength(sb.length() - 1);
        return sb.toString();
    }
}
