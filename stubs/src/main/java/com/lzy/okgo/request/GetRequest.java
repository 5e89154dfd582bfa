// Stand-in for OkGo 3.x com.lzy.okgo.request.GetRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A GET request; see {@link Request} for where the params go. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    private static final long serialVersionUID = 1L;

    public GetRequest(String url) {
        super(url, HttpMethod.GET);
    }
}
