// Stand-in for OkGo 3.x com.lzy.okgo.request.OptionsRequest (library not served by any registry).
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.request.base.Request;

/** A OPTIONS request; see {@link Request} for where the params go. */
public class OptionsRequest<T> extends Request<T, OptionsRequest<T>> {
    private static final long serialVersionUID = 1L;

    public OptionsRequest(String url) {
        super(url, HttpMethod.OPTIONS);
    }
}
