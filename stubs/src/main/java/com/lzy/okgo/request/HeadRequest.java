// Stand-in for OkGo 3.x com.lzy.okgo.request.HeadRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A HEAD request; see {@link Request} for where the params go. */
public class HeadRequest<T> extends Request<T, HeadRequest<T>> {
    private static final long serialVersionUID = 1L;

    public HeadRequest(String url) {
        super(url, HttpMethod.HEAD);
    }
}
