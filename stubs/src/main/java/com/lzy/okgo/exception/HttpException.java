// Stand-in for OkGo 3.x com.lzy.okgo.exception.HttpException (library not served by any registry).
package com.lzy.okgo.exception;

/** A reply whose HTTP status counts as a failure. */
public class HttpException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final int code;

    public HttpException(okhttp3.Response response) {
        super("HTTP " + response.code() + (response.message().isEmpty() ? "" : " " + response.message()));
        this.code = response.code();
    }

    public int code() {
        return code;
    }
}
