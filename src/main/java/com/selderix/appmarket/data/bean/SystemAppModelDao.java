/*
 * Maps SystemAppModel onto three columns for greenDAO. bindValues copies an entity into statement
 * parameters 1 to 3, readEntity and readKey copy cursor columns back starting at offset, and
 * updateKeyAfterInsert writes the new row id into the entity. The column order of createTable, the
 * Property ordinals, the bind indexes and the cursor offsets must stay in step; a column added to
 * one and not the others shifts every later value.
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
 * DAO for table "SYSTEM_APP_MODEL", keyed by SQLite's row id ("_id").
*/
public class SystemAppModelDao extends AbstractDao<SystemAppModel, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "SYSTEM_APP_MODEL";

    /**
     * Properties of entity SystemAppModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true primary-key flag tie this property to the _id column, bind index
         * 1 and cursor offset + 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property AppName = new Property(1, String.class, "appName", false, "APP_NAME");
        public final static Property AppPackage = new Property(2, String.class, "appPackage", false, "APP_PACKAGE");
    }


    public SystemAppModelDao(DaoConfig config) {
        super(config);
    }
    
    public SystemAppModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows: if row 5 was the
        // highest and is deleted, the next insert still gets 6.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A null id is left unbound on insert, so SQLite assigns the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"SYSTEM_APP_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"APP_NAME\" TEXT," + // 1: appName
                "\"APP_PACKAGE\" TEXT);"); // 2: appPackage
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SYSTEM_APP_MODEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SystemAppModel entity) {
        // The statement is reused between entities and null fields are skipped below, so without
        // clearing, an entity with a null appName would be written with the previous entity's
        // name.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
 
        String appPackage = entity.getAppPackage();
        if (appPackage != null) {
            stmt.bindString(3, appPackage);
        }
    }

    /**
     * Same binding for the platform statement type; a change to one overload has to be made in the
     * other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SystemAppModel entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(2, appName);
        }
 
        String appPackage = entity.getAppPackage();
        if (appPackage != null) {
            stmt.bindString(3, appPackage);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SystemAppModel readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that a NULL stays null instead of being read
        // as 0 or some other default.
        SystemAppModel entity = new SystemAppModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // appPackage
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SystemAppModel entity, int offset) {
        // Overwrites every field of the given entity, including its id, from the same columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAppName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppPackage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SystemAppModel entity, long rowId) {
        // The row id SQLite assigned becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SystemAppModel entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SystemAppModel entity) {
        // Expects a non-null entity; a null id means no row id has been assigned to it yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets update and updateInTx write the changed fields of rows that already hold an
        // id.
        return true;
    }
    
}
