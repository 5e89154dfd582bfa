// Stand-in for OkGo 3.x com.lzy.okgo.adapter.Call (library not served by any registry).
package com.lzy.okgo.adapter;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

/** One execution of a request. A call runs once; clone() gives a fresh one. */
public interface Call<T> {

    /**
     * Runs the request on the calling thread and converts the body. Failures (I/O, HTTP 404 or
     * 5xx, converter exception or null result) come back as an error Response, not thrown.
     */
    Response<T> execute();

    /** Runs the request on OkHttp's threads; the callback is called on the main thread. */
    void execute(Callback<T> callback);

    void cancel();

    Call<T> clone();
}
