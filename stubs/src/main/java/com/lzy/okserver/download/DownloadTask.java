// Stand-in for OkServer 2.x com.lzy.okserver.download.DownloadTask (library not served by any registry).
package com.lzy.okserver.download;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

/**
 * One download: a GET through OkHttp into progress.folder, resumed with "Range: bytes=N-" from the
 * bytes already on disk. The task keeps one Progress object for its whole life, stores it through
 * DownloadManager on each status change and progress step, and calls its listeners on the main
 * thread: onProgress at most every 300 ms while loading, plus once on every status change.
 */
@SuppressWarnings("rawtypes")
public class DownloadTask {

    private static final long PROGRESS_INTERVAL_NANOS = 300_000_000L;
    private static final Pattern DISPOSITION_EXT = Pattern.compile("filename\\*\\s*=\\s*([^']*)'[^']*'([^;]+)", Pattern.CASE_INSENSITIVE);
    private static final Pattern DISPOSITION = Pattern.compile("filename\\s*=\\s*\"?([^\";]+)\"?", Pattern.CASE_INSENSITIVE);

    private static OkHttpClient downloadClient;
    private static OkHttpClient downloadClientBase;

    public Progress progress;

    private final Map<Object, DownloadListener> listeners = new LinkedHashMap<>();
    /** The Application this task belongs to; once OkGo is given another, the task goes quiet. */
    private final Context context;
    /** Guards status changes and file writes against pause/remove/restart from other threads. */
    private final Object lock = new Object();
    /** Bumped whenever the running or queued download must stop; a run only acts while current. */
    private int generation;
    private okhttp3.Call rawCall;

    /** A new task in status NONE (use OkDownload.request). */
    public DownloadTask(String tag, Request<File, ? extends Request> request) {
        if (tag == null) {
            throw new NullPointerException("tag == null");
        }
        context = OkGo.getInstance().getContext();
        progress = new Progress();
        progress.tag = tag;
        progress.folder = OkDownload.getInstance().getFolder();
        progress.url = request.getBaseUrl();
        progress.status = Progress.NONE;
        progress.totalSize = -1;
        progress.request = request;
    }

    /** A task on a stored record (use OkDownload.restore). */
    public DownloadTask(Progress progress) {
        context = OkGo.getInstance().getContext();
        this.progress = progress;
        if (progress.request == null) {
            progress.request = new GetRequest<File>(progress.url);
        }
    }

    public DownloadTask extra1(Serializable extra1) {
        progress.extra1 = extra1;
        return this;
    }

    /** Stores the record (needed before start). */
    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    /** Adds the listener, replacing one with an equal tag. */
    public DownloadTask register(DownloadListener listener) {
        if (listener != null) {
            synchronized (listeners) {
                listeners.put(listener.tag, listener);
            }
        }
        return this;
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /**
     * NONE, PAUSE, ERROR: onStart, then WAITING and the download is queued. FINISH: onFinish again
     * when the file is complete, else onError. WAITING, LOADING: nothing.
     *
     * @throws IllegalStateException when the task is not in OkDownload or not saved
     */
    public void start() {
        if (OkDownload.getInstance().getTask(progress.tag) == null
                || DownloadManager.getInstance().get(progress.tag) == null) {
            throw new IllegalStateException("you must call DownloadTask#save() before DownloadTask#start()");
        }
        synchronized (lock) {
            int status = progress.status;
            if (status == Progress.NONE || status == Progress.PAUSE || status == Progress.ERROR) {
                progress.speed = 0;
                progress.status = Progress.NONE;
                updateDatabase();
                post(Event.START, null);
                setStatus(Progress.WAITING);
                final int gen = ++generation;
                OkDownload.getInstance().getExecutor().execute(() -> download(gen));
            } else if (status == Progress.FINISH) {
                File file = progress.filePath == null ? null : new File(progress.filePath);
                if (file != null && file.exists() && file.length() == progress.totalSize) {
                    finish(file);
                } else {
                    fail(new IOException("the file of task " + progress.tag
                            + " is missing or damaged, call restart() to download again"));
                }
            }
        }
    }

    /** WAITING or LOADING: stops the download and becomes PAUSE (with onProgress). */
    public void pause() {
        synchronized (lock) {
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                stopRun();
                setStatus(Progress.PAUSE);
            }
        }
    }

    /** Pauses, deletes the file, resets the progress to NONE, saves and starts again. */
    public void restart() {
        pause();
        synchronized (lock) {
            stopRun();
            deleteFile();
            progress.status = Progress.NONE;
            progress.currentSize = 0;
            progress.fraction = 0;
            progress.speed = 0;
        }
        DownloadManager.getInstance().replace(progress);
        start();
    }

    /**
     * Pauses, deletes the file if asked, deletes the record, drops the task from OkDownload and
     * calls onRemove; the listeners are then cleared.
     */
    public DownloadTask remove(boolean isDeleteFile) {
        pause();
        synchronized (lock) {
            stopRun();
            if (isDeleteFile) {
                deleteFile();
            }
        }
        DownloadManager.getInstance().delete(progress.tag);
        OkDownload.getInstance().getTaskMap().remove(progress.tag, this);
        post(Event.REMOVE, null);
        return this;
    }

    // ---- download thread ----

    private boolean current(int gen) {
        return gen == generation && alive();
    }

    private boolean alive() {
        return OkGo.getInstance().getContext() == context;
    }

    private void download(int gen) {
        RandomAccessFile raf = null;
        okhttp3.Response response = null;
        try {
            long start;
            okhttp3.Call call;
            synchronized (lock) {
                if (!current(gen)) {
                    return;
                }
                File old = progress.filePath == null ? null : new File(progress.filePath);
                start = old != null && old.isFile() ? old.length() : 0;
                if (progress.totalSize > 0 && start == progress.totalSize) {
                    finish(old);
                    return;
                }
                if (progress.totalSize > 0 && start > progress.totalSize) {
                    deleteFile();
                    start = 0;
                }
                progress.currentSize = start;
                progress.fraction = progress.totalSize > 0 ? (float) start / progress.totalSize : 0;
                progress.speed = 0;
                setStatus(Progress.LOADING);
                okhttp3.Request request = progress.request.generateRequest();
                if (start > 0) {
                    request = request.newBuilder().header("Range", "bytes=" + start + "-").build();
                }
                call = client().newCall(request);
                rawCall = call;
            }

            response = call.execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            ResponseBody body = response.body();
            if (start > 0 && response.code() != 206) {
                // The server ignored the range and sends the whole file.
                start = 0;
            }
            long length = body.contentLength();
            File file;
            synchronized (lock) {
                if (!current(gen)) {
                    return;
                }
                if (TextUtils.isEmpty(progress.fileName)) {
                    progress.fileName = fileName(response, progress.url);
                }
                File folder = new File(progress.folder);
                if (!folder.isDirectory() && !folder.mkdirs() && !folder.isDirectory()) {
                    throw new IOException("cannot create folder " + folder);
                }
                file = new File(folder, progress.fileName);
                progress.filePath = file.getAbsolutePath();
                progress.totalSize = length < 0 ? -1 : start + length;
                progress.currentSize = start;
                raf = new RandomAccessFile(file, "rw");
                raf.setLength(start);
                raf.seek(start);
                progress.fraction = progress.totalSize > 0 ? (float) start / progress.totalSize : 0;
                updateDatabase();
            }

            InputStream in = body.byteStream();
            byte[] buffer = new byte[8192];
            long tickTime = System.nanoTime();
            long tickBytes = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                long now = System.nanoTime();
                synchronized (lock) {
                    if (!current(gen)) {
                        return;
                    }
                    raf.write(buffer, 0, n);
                    progress.currentSize += n;
                    tickBytes += n;
                    if (now - tickTime >= PROGRESS_INTERVAL_NANOS) {
                        progress.speed = tickBytes * 1_000_000_000L / (now - tickTime);
                        progress.fraction = progress.totalSize > 0
                                ? Math.min(1f, (float) progress.currentSize / progress.totalSize) : 0;
                        updateDatabase();
                        post(Event.PROGRESS, null);
                        tickTime = now;
                        tickBytes = 0;
                    }
                }
            }

            synchronized (lock) {
                if (!current(gen)) {
                    return;
                }
                raf.close();
                raf = null;
                rawCall = null;
                if (progress.totalSize < 0) {
                    // No Content-Length: the stream ended normally, so what arrived is the file.
                    progress.totalSize = file.length();
                }
                if (file.length() == progress.totalSize) {
                    finish(file);
                } else {
                    fail(new IOException("download of " + progress.tag + " ended at " + file.length()
                            + " of " + progress.totalSize + " bytes"));
                }
            }
        } catch (Throwable t) {
            synchronized (lock) {
                if (current(gen)) {
                    rawCall = null;
                    fail(t);
                }
            }
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
            if (response != null && response.body() != null) {
                response.body().close();
            }
        }
    }

    /**
     * OkGo's client without keep-alive: pause cancels calls mid-body, and OkHttp 3.14 can then
     * loop forever on a pooled connection whose socket the cancel closed.
     */
    private static synchronized OkHttpClient client() {
        OkHttpClient base = OkGo.getInstance().getOkHttpClient();
        if (downloadClient == null || downloadClientBase != base) {
            downloadClientBase = base;
            downloadClient = base.newBuilder()
                    .connectionPool(new ConnectionPool(0, 1, TimeUnit.SECONDS))
                    .build();
        }
        return downloadClient;
    }

    /** Makes a queued or running download stop without further events. Call under lock. */
    private void stopRun() {
        generation++;
        if (rawCall != null) {
            rawCall.cancel();
            rawCall = null;
        }
    }

    private void deleteFile() {
        if (progress.filePath != null) {
            new File(progress.filePath).delete();
        }
    }

    private static String fileName(okhttp3.Response response, String url) {
        String disposition = response.header("Content-Disposition");
        if (disposition != null) {
            Matcher m = DISPOSITION_EXT.matcher(disposition);
            if (m.find()) {
                try {
                    String charset = m.group(1).trim();
                    String name = new File(URLDecoder.decode(m.group(2).trim(),
                            charset.isEmpty() ? "UTF-8" : charset)).getName();
                    if (!name.isEmpty()) {
                        return name;
                    }
                } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                    // fall back to the plain form
                }
            }
            m = DISPOSITION.matcher(disposition);
            if (m.find()) {
                String name = new File(m.group(1).trim()).getName();
                if (!name.isEmpty()) {
                    return name;
                }
            }
        }
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null) {
            parsed = response.request().url();
        }
        List<String> segments = parsed.pathSegments();
        String last = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
        return last.isEmpty() ? "nofilename" : last;
    }

    // ---- status changes, all under lock ----

    private void setStatus(int status) {
        progress.status = status;
        if (status != Progress.LOADING) {
            progress.speed = 0;
        }
        updateDatabase();
        post(Event.PROGRESS, null);
    }

    private void finish(File file) {
        progress.status = Progress.FINISH;
        progress.speed = 0;
        progress.fraction = 1.0f;
        updateDatabase();
        post(Event.FINISH, file);
    }

    private void fail(Throwable t) {
        progress.status = Progress.ERROR;
        progress.speed = 0;
        progress.exception = t;
        updateDatabase();
        post(Event.ERROR, null);
    }

    private void updateDatabase() {
        if (alive()) {
            DownloadManager.getInstance().update(progress);
        }
    }

    private enum Event { START, PROGRESS, ERROR, FINISH, REMOVE }

    /** Calls the listeners registered when the main thread runs it. */
    private void post(final Event event, final File file) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (!alive()) {
                return;
            }
            List<DownloadListener> snapshot;
            synchronized (listeners) {
                snapshot = new ArrayList<>(listeners.values());
            }
            for (DownloadListener listener : snapshot) {
                switch (event) {
                    case START:
                        listener.onStart(progress);
                        break;
                    case PROGRESS:
                        listener.onProgress(progress);
                        break;
                    case ERROR:
                        listener.onProgress(progress);
                        listener.onError(progress);
                        break;
                    case FINISH:
                        listener.onProgress(progress);
                        listener.onFinish(file, progress);
                        break;
                    case REMOVE:
                        listener.onRemove(progress);
                        break;
                }
            }
            if (event == Event.REMOVE) {
                synchronized (listeners) {
                    listeners.clear();
                }
            }
        });
    }
}
