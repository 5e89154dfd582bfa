// Stand-in for OkGo 3.x com.lzy.okgo.request.PutRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A PUT request; see {@link Request} for where the params go. */
public class PutRequest<T> extends Request<T, PutRequest<T>> {
    private static final long serialVersionUID = 1L;

    public PutRequest(String url) {
        super(url, HttpMethod.PUT);
    }
}
