// Stand-in for OkGo 3.x com.lzy.okgo.callback.Callback (library not served by any registry).
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * Result of Request.execute(Callback). The callback is also the request's converter
 * (convertResponse runs on a worker thread); the other methods run on the main thread, in the
 * order onStart, then onSuccess or onError, then onFinish.
 */
public interface Callback<T> extends Converter<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();
}
