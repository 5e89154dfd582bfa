// Stand-in for OkGo 3.x com.lzy.okgo.db.DownloadManager (library not served by any registry).
package com.lzy.okgo.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The download records, one row per task tag, in SQLite database "okgo.db" of the context given
 * to OkGo.init. A row keeps the download URL with its params, so a task restored in a later
 * process can download again; extra1 is stored Java-serialized. Each read returns new Progress
 * objects. On the first use in a process, rows left WAITING, LOADING or PAUSE become NONE.
 */
public class DownloadManager {

    private static final String DB_NAME = "okgo.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download";

    private static final String TAG = "tag";
    private static final String URL = "url";
    private static final String REQUEST_URL = "request_url";
    private static final String FOLDER = "folder";
    private static final String FILE_PATH = "filePath";
    private static final String FILE_NAME = "fileName";
    private static final String FRACTION = "fraction";
    private static final String TOTAL_SIZE = "totalSize";
    private static final String CURRENT_SIZE = "currentSize";
    private static final String STATUS = "status";
    private static final String PRIORITY = "priority";
    private static final String DATE = "date";
    private static final String EXTRA1 = "extra1";

    private static DownloadManager instance;

    private final Context context;
    private final Helper helper;

    /**
     * The manager of the context given to OkGo.init. A new Application given to init (a new
     * process, or a new test) gets its own database.
     */
    public static synchronized DownloadManager getInstance() {
        Context ctx = OkGo.getInstance().getContext();
        if (ctx == null) {
            throw new IllegalStateException("call OkGo.getInstance().init(application) first");
        }
        if (instance == null || instance.context != ctx) {
            if (instance != null) {
                instance.helper.close();
            }
            instance = new DownloadManager(ctx);
        }
        return instance;
    }

    private DownloadManager(Context context) {
        this.context = context;
        this.helper = new Helper(context);
        // A task that was waiting, loading or paused when its process died is not running now.
        ContentValues values = new ContentValues();
        values.put(STATUS, Progress.NONE);
        db().update(TABLE, values, STATUS + " IN (?,?,?)", new String[]{
                String.valueOf(Progress.WAITING), String.valueOf(Progress.LOADING), String.valueOf(Progress.PAUSE)});
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    /** The stored record of this tag, or null. */
    public Progress get(String tag) {
        List<Progress> list = query(TAG + "=?", new String[]{tag});
        return list.isEmpty() ? null : list.get(0);
    }

    /** Every record, oldest first. */
    public List<Progress> getAll() {
        return query(null, null);
    }

    /** Records not finished, oldest first. */
    public List<Progress> getDownloading() {
        return query(STATUS + "!=?", new String[]{String.valueOf(Progress.FINISH)});
    }

    /** Finished records, oldest first. */
    public List<Progress> getFinished() {
        return query(STATUS + "=?", new String[]{String.valueOf(Progress.FINISH)});
    }

    /** Inserts the record, or replaces the one with the same tag. */
    public boolean replace(Progress progress) {
        return db().insertWithOnConflict(TABLE, null, toValues(progress), SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    /** Rewrites the record of progress.tag if there is one; does not insert. */
    public boolean update(Progress progress) {
        return db().update(TABLE, toValues(progress), TAG + "=?", new String[]{progress.tag}) > 0;
    }

    public void delete(String tag) {
        db().delete(TABLE, TAG + "=?", new String[]{tag});
    }

    private List<Progress> query(String selection, String[] args) {
        List<Progress> list = new ArrayList<>();
        try (Cursor c = db().query(TABLE, null, selection, args, null, null, DATE + " ASC, rowid ASC")) {
            while (c.moveToNext()) {
                list.add(fromCursor(c));
            }
        }
        return list;
    }

    private static ContentValues toValues(Progress p) {
        ContentValues v = new ContentValues();
        v.put(TAG, p.tag);
        v.put(URL, p.url);
        v.put(REQUEST_URL, p.request != null ? p.request.getUrl() : p.url);
        v.put(FOLDER, p.folder);
        v.put(FILE_PATH, p.filePath);
        v.put(FILE_NAME, p.fileName);
        v.put(FRACTION, p.fraction);
        v.put(TOTAL_SIZE, p.totalSize);
        v.put(CURRENT_SIZE, p.currentSize);
        v.put(STATUS, p.status);
        v.put(PRIORITY, p.priority);
        v.put(DATE, p.date);
        v.put(EXTRA1, serialize(p.extra1));
        return v;
    }

    private static Progress fromCursor(Cursor c) {
        Progress p = new Progress();
        p.tag = c.getString(c.getColumnIndexOrThrow(TAG));
        p.url = c.getString(c.getColumnIndexOrThrow(URL));
        String requestUrl = c.getString(c.getColumnIndexOrThrow(REQUEST_URL));
        // The stored URL already carries the params.
        p.request = new GetRequest<java.io.File>(requestUrl != null ? requestUrl : p.url);
        p.folder = c.getString(c.getColumnIndexOrThrow(FOLDER));
        p.filePath = c.getString(c.getColumnIndexOrThrow(FILE_PATH));
        p.fileName = c.getString(c.getColumnIndexOrThrow(FILE_NAME));
        p.fraction = c.getFloat(c.getColumnIndexOrThrow(FRACTION));
        p.totalSize = c.getLong(c.getColumnIndexOrThrow(TOTAL_SIZE));
        p.currentSize = c.getLong(c.getColumnIndexOrThrow(CURRENT_SIZE));
        p.status = c.getInt(c.getColumnIndexOrThrow(STATUS));
        p.priority = c.getInt(c.getColumnIndexOrThrow(PRIORITY));
        p.date = c.getLong(c.getColumnIndexOrThrow(DATE));
        p.extra1 = deserialize(c.getBlob(c.getColumnIndexOrThrow(EXTRA1)));
        return p;
    }

    private static byte[] serialize(Serializable value) {
        if (value == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            return bytes.toByteArray();
        } catch (Exception e) {
            throw new IllegalArgumentException("extra1 cannot be serialized: " + value.getClass().getName(), e);
        }
    }

    /** Null when the blob is empty or its class no longer reads. */
    private static Serializable deserialize(byte[] blob) {
        if (blob == null || blob.length == 0) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(blob))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    private static final class Helper extends SQLiteOpenHelper {

        Helper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + TAG + " TEXT PRIMARY KEY, "
                    + URL + " TEXT, "
                    + REQUEST_URL + " TEXT, "
                    + FOLDER + " TEXT, "
                    + FILE_PATH + " TEXT, "
                    + FILE_NAME + " TEXT, "
                    + FRACTION + " REAL, "
                    + TOTAL_SIZE + " INTEGER, "
                    + CURRENT_SIZE + " INTEGER, "
                    + STATUS + " INTEGER, "
                    + PRIORITY + " INTEGER, "
                    + DATE + " INTEGER, "
                    + EXTRA1 + " BLOB)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }
}
