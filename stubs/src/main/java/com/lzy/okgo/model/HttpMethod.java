// Stand-in for OkGo 3.x com.lzy.okgo.model.HttpMethod (library not served by any registry).
package com.lzy.okgo.model;

/** The HTTP verbs a request can use; {@link #hasBody()} says where the params go. */
public enum HttpMethod {
    GET("GET"), POST("POST"), PUT("PUT"), DELETE("DELETE"), HEAD("HEAD"), PATCH("PATCH"),
    OPTIONS("OPTIONS"), TRACE("TRACE");

    private final String value;

    HttpMethod(String value) {
        this.value = value;
    }

    /** POST, PUT and PATCH always send a form body; DELETE sends one when it has params. */
    public boolean hasBody() {
        return this == POST || this == PUT || this == PATCH || this == DELETE;
    }

    @Override
    public String toString() {
        return value;
    }
}
