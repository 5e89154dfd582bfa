/*
 * Maps InputHistory to a table of two TEXT columns, ID as primary key and SEARCH_NAME. DaoMaster
 * calls createTable and dropTable. bindValues writes an entity into greenDAO's insert and update
 * statements, and the read methods turn a cursor row back into an entity. The key methods tell
 * greenDAO that the id string itself is the key. A plain insert of an id that is already stored
 * breaks the primary key and throws, while an insert-or-replace keeps one row per id.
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
 * DAO for table "INPUT_HISTORY", keyed by the String id (the search text itself).
*/
public class InputHistoryDao extends AbstractDao<InputHistory, String> {

    public static final String TABLENAME = "INPUT_HISTORY";

    /**
     * Properties of entity InputHistory.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (0 or 1) is the column offset used by the read methods, and the bind index
         * is that ordinal plus one. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SearchName = new Property(1, String.class, "searchName", false, "SEARCH_NAME");
    }


    public InputHistoryDao(DaoConfig config) {
        super(config);
    }
    
    public InputHistoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true yields CREATE TABLE IF NOT EXISTS "INPUT_HISTORY" (...), so a second
        // call does no harm. false yields a plain CREATE TABLE that throws if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INPUT_HISTORY\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SEARCH_NAME\" TEXT);"); // 1: searchName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INPUT_HISTORY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, InputHistory entity) {
        // A null field is skipped below rather than bound, so clearing first makes that position
        // NULL. Without it, a statement reused for a second entity would keep the first entity's
        // value there.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind positions start at 1, so position 1 is the ID column. A null id leaves ID NULL,
            // which the NOT NULL constraint rejects on insert.
            stmt.bindString(1, id);
        }
 
        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(2, searchName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, InputHistory entity) {
        // Same binding as above for a raw SQLiteStatement. The two overloads must stay in step or
        // the two statement paths would store different values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String searchName = entity.getSearchName();
        if (searchName != null) {
            stmt.bindString(2, searchName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code reads a row
        // whose columns come after other columns. The key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public InputHistory readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, with a NULL column giving a null field rather than an
        // empty string.
        InputHistory entity = new InputHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, InputHistory entity, int offset) {
        // Overwrites the fields of an existing entity from the row, so the caller's object keeps
        // its identity while its values are reloaded.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSearchName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(InputHistory entity, long rowId) {
        // The key is the id the entity already holds; SQLite's row id is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(InputHistory entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InputHistory entity) {
        // An entity without an id counts as having no key, so greenDAO cannot update or delete it
        // by key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO write changes back into an entity it already holds, which
        // key refresh after insert and readEntity into an existing object rely on.
        return true;
    }
    
}
