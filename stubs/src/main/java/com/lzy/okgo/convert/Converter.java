// Stand-in for OkGo 3.x com.lzy.okgo.convert.Converter (library not served by any registry).
package com.lzy.okgo.convert;

/** Turns the raw OkHttp response into the request's result type. Runs on a worker thread. */
public interface Converter<T> {

    /** A thrown exception or a null result makes the request fail. */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
