// Stand-in for OkGo 3.x com.lzy.okgo.request.DeleteRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A DELETE request; see {@link Request} for where the params go. */
public class DeleteRequest<T> extends Request<T, DeleteRequest<T>> {
    private static final long serialVersionUID = 1L;

    public DeleteRequest(String url) {
        super(url, HttpMethod.DELETE);
    }
}
