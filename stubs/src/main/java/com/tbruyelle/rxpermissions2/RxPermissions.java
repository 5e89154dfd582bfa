// Stand-in for RxPermissions 0.9 (com.tbruyelle.rxpermissions2.RxPermissions): asks the user for
// runtime permissions and reports the answer as one Boolean. Without a helper fragment the answer
// is read the way the user gives it: the system permission dialog pauses the activity and resumes
// it when answered, so the first resume after a pause that followed the request re-checks the
// permissions.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(@NonNull Activity activity) {
        mActivity = activity;
    }

    /**
     * On subscription: emits true at once when every permission is already granted; otherwise
     * asks for the missing ones and, once answered, emits true if all are granted and false if
     * not. Completes after emitting. Subscribe on the main thread.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = missing(permissions);
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            final Application application = mActivity.getApplication();
            final Application.ActivityLifecycleCallbacks callbacks = new LifecycleAdapter() {
                private boolean mPaused;

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                    if (activity == mActivity) {
                        mPaused = true;
                    }
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                    if (activity == mActivity && mPaused) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        emitter.onNext(missing(permissions).isEmpty());
                        emitter.onComplete();
                    }
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    if (activity == mActivity) {
                        application.unregisterActivityLifecycleCallbacks(this);
                        emitter.onComplete();
                    }
                }
            };
            application.registerActivityLifecycleCallbacks(callbacks);
            emitter.setCancellable(() -> application.unregisterActivityLifecycleCallbacks(callbacks));
            mActivity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        });
    }

    private List<String> missing(String... permissions) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return missing;
        }
        for (String permission : permissions) {
            if (mActivity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private abstract static class LifecycleAdapter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
