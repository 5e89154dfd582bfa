// Stand-in for OkGo 3.x com.lzy.okgo.adapter.CallAdapter (library not served by any registry).
package com.lzy.okgo.adapter;

/** Turns a not yet executed call into another form (for example an Observable). */
public interface CallAdapter<T, R> {

    R adapt(Call<T> call);
}
