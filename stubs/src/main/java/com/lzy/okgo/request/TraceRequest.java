// Stand-in for OkGo 3.x com.lzy.okgo.request.TraceRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A TRACE request; see {@link Request} for where the params go. */
public class TraceRequest<T> extends Request<T, TraceRequest<T>> {
    private static final long serialVersionUID = 1L;

    public TraceRequest(String url) {
        super(url, HttpMethod.TRACE);
    }
}
