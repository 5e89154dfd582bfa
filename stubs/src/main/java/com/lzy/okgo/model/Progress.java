// Stand-in for OkGo 3.x com.lzy.okgo.model.Progress (library not served by any registry).
package com.lzy.okgo.model;

import com.lzy.okgo.request.base.Request;

import java.io.Serializable;

/**
 * The state of one download. A task keeps one Progress object for its whole life and hands that
 * same object to every listener call; DownloadManager stores it as a database row.
 */
public class Progress implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Key of the task (callers use the download URL). */
    public String tag;
    /** The download URL as given to OkGo.get, without the params. */
    public String url;
    /** Folder the file is written to. */
    public String folder;
    public String filePath;
    public String fileName;
    /** Share downloaded, 0..1. */
    public float fraction;
    /** Length of the whole file in bytes, -1 while unknown. */
    public long totalSize;
    /** Bytes on disk. */
    public long currentSize;
    /** Bytes per second, 0 when not loading. */
    public transient long speed;
    public int status;
    public int priority;
    /** Creation time in ms; lists from DownloadManager are ordered by it. */
    public long date;
    /** The request that downloads the file (its URL carries the params). */
    public transient Request<?, ? extends Request> request;
    /** Caller's data, stored Java-serialized. */
    public Serializable extra1;
    /** Why the last attempt failed. */
    public transient Throwable exception;

    public Progress() {
        totalSize = -1;
        priority = 0;
        date = System.currentTimeMillis();
    }
}
