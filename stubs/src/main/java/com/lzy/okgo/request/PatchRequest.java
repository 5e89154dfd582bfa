// Stand-in for OkGo 3.x com.lzy.okgo.request.PatchRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A PATCH request; see {@link Request} for where the params go. */
public class PatchRequest<T> extends Request<T, PatchRequest<T>> {
    private static final long serialVersionUID = 1L;

    public PatchRequest(String url) {
        super(url, HttpMethod.PATCH);
    }
}
