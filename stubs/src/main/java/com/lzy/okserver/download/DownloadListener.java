// Stand-in for OkServer 2.x com.lzy.okserver.download.DownloadListener (library not served by any registry).
package com.lzy.okserver.download;

import com.lzy.okgo.model.Progress;

import java.io.File;

/**
 * Receives a download task's events, always on the main thread. A task keeps one listener per
 * tag: registering another listener with an equal tag replaces it.
 */
public abstract class DownloadListener {

    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    /** The task was started (status NONE, WAITING follows). */
    public abstract void onStart(Progress progress);

    /** Status or progress changed; also called right before onError and onFinish. */
    public abstract void onProgress(Progress progress);

    /** The download failed; progress.exception says why. */
    public abstract void onError(Progress progress);

    /** The file is complete. */
    public abstract void onFinish(File file, Progress progress);

    /** The task was removed; no further calls follow. */
    public abstract void onRemove(Progress progress);
}
