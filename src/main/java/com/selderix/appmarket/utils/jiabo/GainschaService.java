/*
 * Background service that polls the server for apps to deploy, downloads them, and reports back
 * once every package of a config batch has installed. onCreate publishes the service on
 * BaseApplication, starts the DeployAppTimer poll and subscribes to EventBus. Each tick calls
 * deployApps, which downloads entries that are due and sets exact alarms for later ones; those
 * alarms come back through onStartCommand. The static package_url and deployMap hold shared state,
 * and depolyEvent prunes deployMap as installs succeed.
 */
package com.selderix.appmarket.utils.jiabo;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.DownloadEvent;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.HttpUtils;
import com.selderix.appmarket.utils.NetUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GainschaService extends Service {
    /**
     * Package name to download URL for every app queued so far. A later entry for the same package
     * overwrites the URL.
     */
    public static HashMap<String, String> package_url = new HashMap<>();
    /**
     * Config code to the packages of that batch still waiting for a successful install.
     */
    public static HashMap<String, Set<String>> deployMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Published so that DeployDownloadListener can use this service as the Context for its
        // system-alert dialog.
        BaseApplication.getInstance().service = this;
        starDeployPollTime();
        EventBus.getDefault().register(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Entries whose deployTime has passed are downloaded now. Later ones get an exact RTC_WAKEUP
     * alarm that restarts this service with the deploy action and the time in the "sss" extra. The
     * request code is deployTime.hashCode() with FLAG_UPDATE_CURRENT, so entries with the same
     * time string share one alarm, and onStartCommand downloads all of them.
     */
    private void deployApps() {
        boolean isAvailable = NetUtil.isNetworkAvailable(this);
        if (isAvailable == false) {
            Log.d("deployApps", "网络不可用");
            return;
        }
        HttpUtils.getDeployApps(new NetListener() {
            @Override
            public void netResponse(Object data) {
                if (data != null && ((List) data).size() != 0) {
                    List<AppDeployApp> model = new ArrayList<>();
                    List<AppDeployApp> models = (List<AppDeployApp>) data;
                    for (AppDeployApp d : models) {
                        model.add(d);
                    }
                    if (model.isEmpty()) {
                        Log.d("deployApps", "强制下载列表为空");
                        return;
                    }

                    // Kept for onStartCommand to match alarm times against; each non-empty poll
                    // replaces it.
                    fullAppList = model;

                    for (AppDeployApp deployApp : model) {
                        // Parsed in the device's default time zone, so the alarm fires at that
                        // local wall-clock time.
                        SimpleDateFormat simDf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date = null;
                        try {
                            date = simDf.parse(deployApp.deployTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        long time = date.getTime();
                        if (System.currentTimeMillis() > time) {
                            downloadDeployApp(deployApp);
                        } else {
                            AlarmManager alarmMgr = (AlarmManager) getSystemService(ALARM_SERVICE);
                            Intent startIntent = new Intent(GainschaService.this, GainschaService.class);
                            startIntent.setAction("com.selderix.uhome.deploy");
                            startIntent.putExtra("sss", deployApp.deployTime);
                            PendingIntent startPendingIntent = PendingIntent.getService(GainschaService.this, deployApp.deployTime.hashCode(), startIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, time, startPendingIntent);
                        }
                    }
                } else {
                    Log.e("sss", "获取数据为空");
                }
            }

            @Override
            public void netError(Object error) {
            }
        });
    }

    /**
     * Copies the batch's configCode, detailId and deployMode onto each app, because the listener
     * receives only the app. Each package joins its batch's set in deployMap before downloading.
     * Download tasks are keyed by URL. A new task sends the device id and request time as
     * parameters and is saved. An existing one is reused. In both cases a new listener is
     * registered and the task started.
     */
    private void downloadDeployApp(AppDeployApp deployApp) {
        String configCode = deployApp.getConfigCode();
        String detailId = deployApp.getDetailId();
        Integer deployMode = deployApp.getDeployMode();
        List<AppDeployApp.DeployApp> apps = deployApp.getAppDeployApps();
        for (AppDeployApp.DeployApp app : apps) {
            app.configCode = configCode;
            app.detailId = detailId;
            app.deployMode = deployMode;
            package_url.put(app.getAppPackage(), app.getAppUrl());
            Set<String> pakNames = deployMap.get(deployApp.getConfigCode());
            if (pakNames == null){
                pakNames = new HashSet<>();
            }
            pakNames.add(app.appPackage);
            deployMap.put(app.configCode, pakNames);

            if (OkDownload.getInstance().hasTask(app.getAppUrl()) == false) {
                GetRequest request = (GetRequest) OkGo.get(app.getAppUrl())
                        .params("dvcid", DeviceControl.getInstance().getDeviceId())
                        .params("requestTime", System.currentTimeMillis());
                DownloadTask downloadTask = OkDownload.request(app.getAppUrl(), request)
                        .extra1(app)
                        .save();
                downloadTask.register(new DeployDownloadListener(app.getAppUrl(), this, app, detailId, configCode));
                downloadTask.start();
            } else {
                DownloadTask downloadTask = OkDownload.getInstance().getTask(app.getAppUrl());
                downloadTask.register(new DeployDownloadListener(app.getAppUrl(), this, app, detailId, configCode));
                downloadTask.start();
            }
        }
    }

    List<AppDeployApp> fullAppList;

    /**
     * On reconnect the poll timer restarts, which also resets its three-minute first delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppDownloadEvent(DownloadEvent event) {
        if (event.type.equals("network_connected")) {
            starDeployPollTime();
        }
    }

    /**
     * With the default posting mode this runs on the thread that posted the event, the install
     * observer's binder thread. The first pass drops the package from every batch. The second
     * removes emptied batches through the iterator, which avoids ConcurrentModificationException,
     * and reports each one with quDeployApps.
     */
    @Subscribe
    public void depolyEvent(DepolyEvent depolyEvent) {
        Set<Map.Entry<String, Set<String>>> entrySet = deployMap.entrySet();
        for (Map.Entry<String, Set<String>> entry : entrySet) {
            Set<String> vas = entry.getValue();
            if (vas.contains(depolyEvent.packageName)) {
                vas.remove(depolyEvent.packageName);
            }
        }
        Iterator<Map.Entry<String, Set<String>>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, Set<String>> entry = iterator.next();
            String key = entry.getKey();
            Set<String> vas = entry.getValue();

            if (vas.isEmpty()) {
                iterator.remove();
                HttpUtils.quDeployApps(null, key, 1, new NetListener() {
                    @Override
                    public void netResponse(Object data) {
                    }

                    @Override
                    public void netError(Object error) {
                    }
                });
            }
        }
    }

    /**
     * Runs on the Timer thread. Errors are caught because an exception escaping a TimerTask
     * cancels the Timer and stops all later polls.
     */
    private void starDeployPollTime() {
        DeployAppTimer.startTimer(() -> {
            boolean isAvailable = NetUtil.isNetworkAvailable(this);
            if (!isAvailable) {
                Log.d("aaa", "网络不可用");
                return;
            }
            try {
                deployApps();
            } catch (NoSuchMethodError e) {
                Log.d("aaa", e.toString());
            } catch (Exception e) {
                Log.d("aaa", e.toString());
            }
        });
    }

    /**
     * The intent is null when the system restarts a sticky service. fullAppList lives only in
     * memory, so an alarm that fires before a poll has run finds nothing to download.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            String action = intent.getAction();

            if (TextUtils.equals(action, "com.selderix.uhome.deploy")) {

                String sss = intent.getStringExtra("sss");

                if (fullAppList != null) {
                    for (AppDeployApp app : fullAppList) {
                        if (TextUtils.equals(app.deployTime, sss)) {
                            downloadDeployApp(app);
                        }
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
