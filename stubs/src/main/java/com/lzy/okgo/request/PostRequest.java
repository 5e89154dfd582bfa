// Stand-in for OkGo 3.x com.lzy.okgo.request.PostRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A POST request; see {@link Request} for where the params go. */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final long serialVersionUID = 1L;

    public PostRequest(String url) {
        super(url, HttpMethod.POST);
    }
}
