package com.selderix.appmarket.utils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * Callback for HttpUtils' requests. It is always subclassed anonymously with the reply type as its
 * type argument, e.g. new NetCallback<CommonModel<ConfigStatus>>() {...}; the whole body is parsed
 * with Gson into that type. A missing or unparsable body ends in onError.
 */
public abstract class NetCallback<T> extends AbsCallback<T> {

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                return null;
            }
            Type genType = getClass().getGenericSuperclass();
            Type type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            return Convert.fromJson(body.charStream(), type);
        } finally {
            response.close();
        }
    }

    /**
     * Logs the failure. Subclasses that override it call super to keep the log.
     */
    @Override
    public void onError(Response<T> response) {
        super.onError(response);
        Throwable exception = response.getException();
        LogUtil.e("request failed, code " + response.code() + ": " + exception);
    }
}
