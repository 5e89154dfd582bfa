// Stand-in for OkGo 3.x's call implementation behind com.lzy.okgo.adapter.Call (library not served by any registry).
package com.lzy.okgo.adapter;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.io.IOException;

/**
 * Runs a Request through OkHttp without any cache. HTTP 404 and 5xx, I/O failures, a converter
 * exception and a null converter result all end as an error Response.
 */
@SuppressWarnings("rawtypes")
public class DefaultCall<T> implements Call<T> {

    private final Request<T, ? extends Request> request;
    private volatile boolean canceled;
    private boolean executed;
    private okhttp3.Call rawCall;

    public DefaultCall(Request<T, ? extends Request> request) {
        this.request = request;
    }

    @Override
    public Response<T> execute() {
        okhttp3.Call call;
        try {
            call = prepareRawCall();
        } catch (Throwable t) {
            return Response.error(null, null, t);
        }
        okhttp3.Response raw;
        try {
            raw = call.execute();
        } catch (Throwable t) {
            return Response.error(call, null, t);
        }
        return parse(call, raw);
    }

    @Override
    public void execute(final Callback<T> callback) {
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> callback.onStart(request));
        okhttp3.Call call;
        try {
            call = prepareRawCall();
        } catch (Throwable t) {
            deliver(main, callback, Response.error(null, null, t));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call c, IOException e) {
                deliver(main, callback, Response.<T>error(c, null, e));
            }

            @Override
            public void onResponse(okhttp3.Call c, okhttp3.Response raw) {
                deliver(main, callback, parse(c, raw));
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response) {
        main.post(() -> {
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    private synchronized okhttp3.Call prepareRawCall() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
        rawCall = request.getRawCall();
        if (canceled) {
            rawCall.cancel();
        }
        return rawCall;
    }

    private Response<T> parse(okhttp3.Call call, okhttp3.Response raw) {
        try {
            int code = raw.code();
            if (code == 404 || code >= 500) {
                return Response.error(call, raw, new HttpException(raw));
            }
            Converter<T> converter = request.getConverter();
            if (converter == null) {
                return Response.error(call, raw, new IllegalStateException("no converter set on the request"));
            }
            T body = converter.convertResponse(raw);
            if (body == null) {
                return Response.error(call, raw, new IllegalStateException("the converter returned null"));
            }
            return Response.success(body, call, raw);
        } catch (Throwable t) {
            return Response.error(call, raw, t);
        } finally {
            if (raw.body() != null) {
                raw.body().close();
            }
        }
    }

    @Override
    public void cancel() {
        canceled = true;
        okhttp3.Call call;
        synchronized (this) {
            call = rawCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public Call<T> clone() {
        return new DefaultCall<>(request);
    }
}
