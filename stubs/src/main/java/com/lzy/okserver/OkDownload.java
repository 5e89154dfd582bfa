// Stand-in for OkServer 2.x com.lzy.okserver.OkDownload (library not served by any registry).
package com.lzy.okserver;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The download tasks of this process, keyed by tag, and the pool that runs them (up to three
 * downloads at once). Files go to the folder set with setFolder.
 */
@SuppressWarnings("rawtypes")
public class OkDownload {

    private static final int MAX_RUNNING = 3;

    private static OkDownload instance;

    private final Context context;
    private final ConcurrentHashMap<String, DownloadTask> taskMap = new ConcurrentHashMap<>();
    private final ThreadPoolExecutor executor;
    private volatile String folder;

    /**
     * The downloader of the Application given to OkGo.init. A new Application given to init (a
     * new process, or a new test) gets a new downloader with no tasks in memory.
     */
    public static synchronized OkDownload getInstance() {
        Context ctx = OkGo.getInstance().getContext();
        if (instance == null || instance.context != ctx) {
            String folder = instance != null ? instance.folder
                    : Environment.getExternalStorageDirectory() + File.separator + "download" + File.separator;
            if (instance != null) {
                instance.executor.shutdownNow();
            }
            instance = new OkDownload(ctx, folder);
        }
        return instance;
    }

    private OkDownload(Context context, String folder) {
        this.context = context;
        this.folder = folder;
        final AtomicInteger count = new AtomicInteger();
        executor = new ThreadPoolExecutor(MAX_RUNNING, MAX_RUNNING, 60, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), r -> {
                    Thread t = new Thread(r, "OkDownload-" + count.incrementAndGet());
                    t.setDaemon(true);
                    return t;
                });
        executor.allowCoreThreadTimeOut(true);
    }

    /**
     * The task of this tag if there is one (the request is then ignored), else a new task in
     * status NONE for the request. Call save() before start().
     */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        DownloadTask task = taskMap.get(tag);
        if (task == null) {
            task = new DownloadTask(tag, request);
            taskMap.put(tag, task);
        }
        return task;
    }

    /** One task per record: the one in memory for its tag, else a new task on the record. */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        Map<String, DownloadTask> taskMap = getInstance().getTaskMap();
        List<DownloadTask> tasks = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = taskMap.get(progress.tag);
            if (task == null) {
                task = new DownloadTask(progress);
                taskMap.put(progress.tag, task);
            }
            tasks.add(task);
        }
        return tasks;
    }

    /** Folder new tasks download into (created when needed). */
    public OkDownload setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public String getFolder() {
        return folder;
    }

    /** Runs downloads, at most three at a time, in the order they were queued. */
    public ExecutorService getExecutor() {
        return executor;
    }

    public DownloadTask getTask(String tag) {
        return taskMap.get(tag);
    }

    public boolean hasTask(String tag) {
        return taskMap.containsKey(tag);
    }

    /** The live map (safe to iterate while tasks are added or removed). */
    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    /** Pauses waiting tasks first, then loading ones. */
    public void pauseAll() {
        for (DownloadTask task : taskMap.values()) {
            if (task.progress.status != Progress.LOADING) {
                task.pause();
            }
        }
        for (DownloadTask task : taskMap.values()) {
            if (task.progress.status == Progress.LOADING) {
                task.pause();
            }
        }
    }
}
