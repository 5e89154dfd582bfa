// Stand-in for OkRx2 com.lzy.okrx2.adapter.ObservableBody (library not served by any registry).
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;

/**
 * Adapts a call to an Observable of the converted body. Each subscription runs the request
 * synchronously on the subscribing thread (callers add subscribeOn), then emits the body and
 * completes, or signals the failure (HTTP 404/5xx, I/O, converter exception or null result).
 * Disposing cancels the HTTP call.
 */
public class ObservableBody<T> implements CallAdapter<T, Observable<T>> {

    @Override
    public Observable<T> adapt(final Call<T> call) {
        return Observable.create(emitter -> {
            Call<T> c = call.clone();
            emitter.setCancellable(c::cancel);
            Response<T> response = c.execute();
            if (emitter.isDisposed()) {
                return;
            }
            if (response.isSuccessful()) {
                emitter.onNext(response.body());
                emitter.onComplete();
            } else {
                emitter.tryOnError(response.getException());
            }
        });
    }
}
