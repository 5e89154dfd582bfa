/*
 * Maps UMSMessageBean onto four columns for greenDAO. bindValues fills statement parameters 1 to
 * 4, readEntity and readKey read cursor columns from offset, and updateKeyAfterInsert stores the
 * new row id in the entity. Unlike the nullable text columns, isRead is a primitive boolean kept
 * as an integer, so it is written on every insert or update and read back without a null check.
 */
package com.selderix.appmarket.data.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "UMSMESSAGE_BEAN", keyed by SQLite's row id ("_id").
*/
public class UMSMessageBeanDao extends AbstractDao<UMSMessageBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "UMSMESSAGE_BEAN";

    /**
     * Properties of entity UMSMessageBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property CreateTime = new Property(2, String.class, "createTime", false, "CREATE_TIME");
        /**
         * Stored as 1 or 0 in an INTEGER NOT NULL column, so eq(false) matches the unread rows.
         */
        public final static Property IsRead = new Property(3, boolean.class, "isRead", false, "IS_READ");
    }


    public UMSMessageBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UMSMessageBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, the statement can run against a database that already has the table
        // without failing; AUTOINCREMENT also keeps SQLite from reusing the ids of deleted
        // messages.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A null id is left unbound on insert, so SQLite assigns the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"UMSMESSAGE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATA\" TEXT," + // 1: data
                "\"CREATE_TIME\" TEXT," + // 2: createTime
                "\"IS_READ\" INTEGER NOT NULL );"); // 3: isRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"UMSMESSAGE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UMSMessageBean entity) {
        // Clearing first matters because a null data or createTime is not bound; without it, the
        // previous message's values would be written for them.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        // Bound on every call, since an unbound parameter is NULL after clearBindings and the NOT
        // NULL column would reject the row.
        stmt.bindLong(4, entity.getIsRead() ? 1L: 0L);
    }

    /**
     * Same binding for the platform statement type; keep both overloads alike.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UMSMessageBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(3, createTime);
        }
        stmt.bindLong(4, entity.getIsRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UMSMessageBean readEntity(Cursor cursor, int offset) {
        UMSMessageBean entity = new UMSMessageBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // createTime
            cursor.getShort(offset + 3) != 0 // isRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UMSMessageBean entity, int offset) {
        // Refreshes an existing bean in place from the same columns, its id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCreateTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRead(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(UMSMessageBean entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(UMSMessageBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UMSMessageBean entity) {
        // Expects a non-null bean; a null id means no row id has been assigned yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update write changes to existing rows, such as setting isRead on a message
        // already stored.
        return true;
    }
    
}
