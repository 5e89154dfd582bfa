/*
 * Shows the splash screen, starts the download service and a service component in another package,
 * then waits two seconds before opening MainActivity. A broadcast goes out first when the
 * launching intent carries a true "open" extra. On API 23 and above the timer starts only after
 * every requested permission is granted, and a denial finishes the activity instead. Subscriptions
 * are collected in one CompositeDisposable that onDestroy disposes, so a pending timer cannot open
 * MainActivity after the splash is gone.
 */
package com.selderix.appmarket.ui.home.splash;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selderix.appmarket.R;
import com.selderix.appmarket.service.DownLoadService;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.utils.StatusBarUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Holds the timer and permission subscriptions. A disposed CompositeDisposable cannot be
     * reused, which is why addDisposable checks isDisposed.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.immersive(this);

        if (getIntent() != null && getIntent().getBooleanExtra("open", false)) {
            sendBroadcast(new Intent("com.selderix.appmarket.open_success"));
        }

        Intent intent = new Intent(SplashActivity.this,
                DownLoadService.class);
        intent.putExtra("startdownload", false);
        startService(intent);
        // Starting a component in another package can throw, for example a SecurityException, so
        // any Throwable is caught and only logged, and the splash carries on.
        try {
            Intent hss = new Intent();
            ComponentName hcn = new ComponentName("com.selderix.uhome",
                    "com.selderix.uhome.service.UHomeService");
            hss.setComponent(hcn);
            startService(hss);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Runtime permission requests exist only from API 23. Older versions grant permissions at
        // install, so they only need the delay.
        if (Build.VERSION.SDK_INT >= 23) {
            requestPermissions();
        } else {
            // The timer emits once after 2000 ms. The result is observed on the main thread
            // because jumpActivity starts an Activity.
            addDisposable(Observable.timer(2000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> jumpActivity()));
        }
    }

    @Override
    protected void setUp() {

    }

    @Override
    protected void onDestroy() {
        compositeDisposable.dispose();
        super.onDestroy();
    }

    private void addDisposable(Disposable disposable) {
        if (!compositeDisposable.isDisposed()) compositeDisposable.add(disposable);
    }

    /**
     * Calling finish after the fade transition removes the splash from the back stack, so Back
     * from MainActivity does not return here.
     */
    private void jumpActivity() {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    public void requestPermissions() {
        // RxPermissions emits a single boolean that is true only when all five listed permissions
        // are granted.
        addDisposable(new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.CAMERA,
                        "android.permission.RECEIVE_BOOT_COMPLETED"
                ).subscribe(granted -> {
                    if (granted) {
                        addDisposable(Observable.timer(2000, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> jumpActivity()));
                    } else {
                        // Any denied permission closes the splash without ever reaching
                        // MainActivity.
                        finish();
                    }
                }));
    }
}
