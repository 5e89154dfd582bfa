/*
 * Handles a finished okserver download of one deployed app. It reports the result to the server,
 * then either installs at once or, when deployMode is 1, shows a system-alert dialog that asks the
 * user and closes itself after about five seconds. On API 26 and above the install goes through
 * DeviceManager.installApplication. Below that, installPackage1 and installPackage(Uri, ...) call
 * the hidden PackageManager.installPackage through reflection. Both routes report to
 * DepolyInstallObesrverStub. On success it deletes the APK and posts a DepolyEvent, which
 * GainschaService uses to track when a batch is complete.
 */
package com.selderix.appmarket.utils.jiabo;

import android.content.Context;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.device.DeviceManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;

import com.flyco.dialog.listener.OnBtnClickL;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadListener;
import com.selderix.appmarket.R;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.ui.set.setcenter.address.FileUtil;
import com.selderix.appmarket.utils.HttpUtils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;

public class DeployDownloadListener extends DownloadListener {
    /**
     * The single app this listener installs. Its deployMode was copied onto it from its batch
     * before the download started.
     */
    private AppDeployApp.DeployApp model;
    private Context context;
    private PackageManager pm;
    /**
     * Batch config code and detail id handed over by the service when it registers the listener.
     */
    private String code;
    private String id;
    /**
     * Reflection handle to the hidden installPackage, filled in by installPackage(Uri, ...).
     */
    private Method method;

    public DeployDownloadListener(Object tag, Context context, AppDeployApp.DeployApp model, String id, String code) {
        super(tag);
        this.model = model;
        this.context = context;
        this.id = id;
        this.code = code;
    }

    @Override
    public void onStart(Progress progress) {

    }

    @Override
    public void onProgress(Progress progress) {
        Log.d("onProgress", "下载：" + progress.fileName + "  " + progress.fraction);
    }

    /**
     * Looks up this app's own package name through PackageManager. Any failure is logged and
     * yields an empty string.
     */
    public static String getPackageName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onFinish(File file, Progress progress) {
        HttpUtils.uploadDownloadResult(model.getAppPackage(), model.getAppVersionCode() + "");
        if (model.getAppPackage().equals(getPackageName(context))) {
            if (model.deployMode == 1) {
                showDialog(file);
            } else {
                try {
                    installPackage(file);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (model.deployMode == 1) {
                showDialog(file);
            } else {
                try {
                    installPackage(file);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Uses the running service as the Context and TYPE_SYSTEM_ALERT so the dialog can appear
     * without an activity, which needs the overlay permission. The left button only dismisses, the
     * right one installs and then dismisses, and TimeThread closes the dialog after about five
     * seconds if neither is pressed.
     */
    private void showDialog(File file) {
        OrderDialog pd = new OrderDialog(BaseApplication.getInstance().service);
        pd.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        pd.setCanceledOnTouchOutside(false);
        pd.isTitleShow(false)
                .cornerRadius(5)
                .content(model.appName + " " + BaseApplication.getInstance().getString(R.string.bscg))
                .btnNum(2)
                .btnText(BaseApplication.getInstance().getString(R.string.refuse), BaseApplication.getInstance().getString(R.string.execute))
                .contentGravity(Gravity.CENTER)
                .btnTextSize(15.5f)
                .widthScale(0.85f)
                .show();
        pd.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        pd.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        try {
                            installPackage(file);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        }
                        pd.dismiss();
                    }
                });
        TimeThread countThread = new TimeThread(pd);
        countThread.start();
    }

    /**
     * TimeThread posts its label updates and dismissal here. They run on the looper of the thread
     * that built this listener, not on the counting thread.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onError(Progress progress) {
    }

    @Override
    public void onRemove(Progress progress) {

    }

    /**
     * Flag passed to the hidden installPackage so that an already-installed package can be
     * replaced.
     */
    public final int INSTALL_REPLACE_EXISTING = 2;

    /**
     * API 26 and above hand the APK path to DeviceManager. Older releases use the reflective
     * route. Either way the same observer handles the result.
     */
    public void installPackage(File file) throws IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        pm = context.getPackageManager();
        DepolyInstallObesrverStub observer = new DepolyInstallObesrverStub(file.getAbsolutePath());
        if (Build.VERSION.SDK_INT >= 26) {
            new DeviceManager().installApplication(file.getAbsolutePath(), false, observer);
        } else {
            installPackage1(file, observer);
        }
    }

    /**
     * Binder callback for the install result. Only return code 1, the install-succeeded code,
     * deletes the downloaded APK and posts a DepolyEvent with the package name. Other codes leave
     * the file and post nothing.
     */
    class DepolyInstallObesrverStub extends IPackageInstallObserver.Stub {
        private String fileStr;

        public DepolyInstallObesrverStub(String fileStr) {
            this.fileStr = fileStr;
        }

        @Override
        public void packageInstalled(String packageName, int returnCode) throws RemoteException {
            if (returnCode == 1) {
                new File(fileStr).delete();
                DepolyEvent depolyEvent = new DepolyEvent();
                depolyEvent.packageName = packageName;
                EventBus.getDefault().post(depolyEvent);
            }
        }
    }

    /**
     * Observer that ignores the result.
     */
    class PackageInstallObserver extends IPackageInstallObserver.Stub {

        @Override
        public void packageInstalled(String packageName, int returnCode) throws RemoteException {
        }
    }

    /**
     * Counts down on its own thread. Each second the refuse label shows the time left, for example
     * "(5s)", then 4, 3, 2 and 1. After the fifth decrement countDown reaches 0, a dismiss is
     * posted and the loop ends. Label runnables read countDown when they run, not when they are
     * posted.
     */
    private class TimeThread extends Thread {
        private int countDown = 5;
        private OrderDialog orderDialog;


        public TimeThread(OrderDialog pd) {
            this.orderDialog = pd;
        }

        @Override
        public void run() {
            super.run();
            countDown = 5;
            while (countDown > 0) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (orderDialog != null && orderDialog.isShowing()) {
                            orderDialog.setBtnLeftText(BaseApplication.getInstance().getBaseContext().getString(R.string.refuse) + "(" + countDown + "s)");
                        }
                    }
                });
                try {
                    Thread.sleep(1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                countDown--;

                if (countDown == 0) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (orderDialog != null && orderDialog.isShowing()) {
                                orderDialog.dismiss();

                            }
                        }
                    });
                }
            }
        }
    }

    public void installPackage1(File file, IPackageInstallObserver.Stub observer) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException {
        if (!file.exists()) {
            throw new IllegalArgumentException();
        }
        Uri packageURI = Uri.fromFile(file);
        installPackage(packageURI, observer);
    }

    /**
     * Does nothing on API 26 and above. Below that it looks up installPackage(Uri,
     * IPackageInstallObserver, int, String) on the runtime PackageManager class. If that method is
     * absent, the error is logged and the call returns, so the observer is never called.
     */
    public void installPackage(Uri packageURI, IPackageInstallObserver.Stub observer) throws IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        PackageManager pm = context.getPackageManager();

        if(Build.VERSION.SDK_INT >= 26){

        }else {

            try {
                Class[] types = new Class[] { Uri.class, IPackageInstallObserver.class, int.class, String.class };
                method = pm.getClass().getMethod("installPackage", types);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                return;
            }
            method.invoke(pm, packageURI, observer, INSTALL_REPLACE_EXISTING, null);

        }

    }
}
