/*
 * Maps InstalledAppModel objects to rows of the INSTALLED_APP_MODEL SQLite table for greenDAO,
 * keyed by the text id. createTable and dropTable manage the schema. Both bindValues overloads
 * copy an entity's 31 fields into a prepared statement for writes. readKey and the two readEntity
 * overloads turn a cursor row back into a key or an entity. Column order is the shared contract:
 * Properties ordinal n, the nth column in createTable, bind index n+1 and cursor position offset+n
 * must all name the same field, so adding or moving a field means changing every one of these
 * places together.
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
 * The type arguments make InstalledAppModel the entity and String its key, which is why readKey,
 * getKey and updateKeyAfterInsert all hand back the text id rather than a numeric row id.
 */
public class InstalledAppModelDao extends AbstractDao<InstalledAppModel, String> {

    /**
     * createTable and dropTable write the same table name as a literal instead of using this
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "INSTALLED_APP_MODEL";

    /**
     * Properties of entity InstalledAppModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; Id
         * is the only property flagged as primary key, and its ordinal 0 is the column readKey
         * reads.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Each ordinal equals the column's position in createTable; for example AppCode at ordinal
         * 1 is bound at index 2 and read from cursor position offset+1.
         */
        public final static Property AppCode = new Property(1, String.class, "appCode", false, "APP_CODE");
        public final static Property AppName = new Property(2, String.class, "appName", false, "APP_NAME");
        public final static Property AppPackage = new Property(3, String.class, "appPackage", false, "APP_PACKAGE");
        public final static Property AppUrl = new Property(4, String.class, "appUrl", false, "APP_URL");
        public final static Property AppSize = new Property(5, String.class, "appSize", false, "APP_SIZE");
        public final static Property AppLogo = new Property(6, String.class, "appLogo", false, "APP_LOGO");
        public final static Property AppVersionCode = new Property(7, String.class, "appVersionCode", false, "APP_VERSION_CODE");
        public final static Property AppVersionName = new Property(8, String.class, "appVersionName", false, "APP_VERSION_NAME");
        public final static Property AppDesc = new Property(9, String.class, "appDesc", false, "APP_DESC");
        public final static Property AppProducer = new Property(10, String.class, "appProducer", false, "APP_PRODUCER");
        public final static Property AppLanguage = new Property(11, String.class, "appLanguage", false, "APP_LANGUAGE");
        /**
         * Isforce is declared as String and stored as TEXT, not as a boolean column, so whatever
         * text the entity holds is stored and read back unchanged.
         */
        public final static Property Isforce = new Property(12, String.class, "isforce", false, "ISFORCE");
        public final static Property AppFeature = new Property(13, String.class, "appFeature", false, "APP_FEATURE");
        public final static Property Rules = new Property(14, String.class, "rules", false, "RULES");
        public final static Property Company = new Property(15, String.class, "company", false, "COMPANY");
        public final static Property Node = new Property(16, String.class, "node", false, "NODE");
        public final static Property AppStatus = new Property(17, String.class, "appStatus", false, "APP_STATUS");
        public final static Property CreateTime = new Property(18, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(19, String.class, "updateTime", false, "UPDATE_TIME");
        public final static Property CreateUser = new Property(20, String.class, "createUser", false, "CREATE_USER");
        public final static Property UpdateUser = new Property(21, String.class, "updateUser", false, "UPDATE_USER");
        /**
         * Operator uses primitive boolean, so it never holds null and maps to an INTEGER NOT NULL
         * column storing 1 or 0; IsUnInstall at ordinal 25 follows the same scheme.
         */
        public final static Property Operator = new Property(22, boolean.class, "operator", false, "OPERATOR");
        public final static Property Status = new Property(23, String.class, "status", false, "STATUS");
        public final static Property DownloadStatus = new Property(24, String.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        public final static Property IsUnInstall = new Property(25, boolean.class, "isUnInstall", false, "IS_UN_INSTALL");
        public final static Property Remark1 = new Property(26, String.class, "remark1", false, "REMARK1");
        public final static Property Remark2 = new Property(27, String.class, "remark2", false, "REMARK2");
        public final static Property Remark3 = new Property(28, String.class, "remark3", false, "REMARK3");
        public final static Property Remark4 = new Property(29, String.class, "remark4", false, "REMARK4");
        /**
         * Remark5 is the last ordinal, 30, giving 31 columns in all, which is why the highest bind
         * index is 31 and the highest cursor position is offset+30.
         */
        public final static Property Remark5 = new Property(30, String.class, "remark5", false, "REMARK5");
    }


    /**
     * Builds the DAO from a DaoConfig alone; the second constructor also passes the owning
     * DaoSession to the base class.
     */
    public InstalledAppModelDao(DaoConfig config) {
        super(config);
    }

    public InstalledAppModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "INSTALLED_APP_MODEL", so running it on a database that already has the table does
        // nothing; with false SQLite reports an error instead.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is the primary key and may not be NULL; OPERATOR and IS_UN_INSTALL are INTEGER NOT
        // NULL to match the primitive booleans; every other column is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"INSTALLED_APP_MODEL\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"APP_CODE\" TEXT," + // 1: appCode
                "\"APP_NAME\" TEXT," + // 2: appName
                "\"APP_PACKAGE\" TEXT," + // 3: appPackage
                "\"APP_URL\" TEXT," + // 4: appUrl
                "\"APP_SIZE\" TEXT," + // 5: appSize
                "\"APP_LOGO\" TEXT," + // 6: appLogo
                "\"APP_VERSION_CODE\" TEXT," + // 7: appVersionCode
                "\"APP_VERSION_NAME\" TEXT," + // 8: appVersionName
                "\"APP_DESC\" TEXT," + // 9: appDesc
                "\"APP_PRODUCER\" TEXT," + // 10: appProducer
                "\"APP_LANGUAGE\" TEXT," + // 11: appLanguage
                "\"ISFORCE\" TEXT," + // 12: isforce
                "\"APP_FEATURE\" TEXT," + // 13: appFeature
                "\"RULES\" TEXT," + // 14: rules
                "\"COMPANY\" TEXT," + // 15: company
                "\"NODE\" TEXT," + // 16: node
                "\"APP_STATUS\" TEXT," + // 17: appStatus
                "\"CREATE_TIME\" TEXT," + // 18: createTime
                "\"UPDATE_TIME\" TEXT," + // 19: updateTime
                "\"CREATE_USER\" TEXT," + // 20: createUser
                "\"UPDATE_USER\" TEXT," + // 21: updateUser
                "\"OPERATOR\" INTEGER NOT NULL ," + // 22: operator
                "\"STATUS\" TEXT," + // 23: status
                "\"DOWNLOAD_STATUS\" TEXT," + // 24: downloadStatus
                "\"IS_UN_INSTALL\" INTEGER NOT NULL ," + // 25: isUnInstall
                "\"REMARK1\" TEXT," + // 26: remark1
                "\"REMARK2\" TEXT," + // 27: remark2
                "\"REMARK3\" TEXT," + // 28: remark3
                "\"REMARK4\" TEXT," + // 29: remark4
                "\"REMARK5\" TEXT);"); // 30: remark5
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "INSTALLED_APP_MODEL", so dropping
        // a table that is not there succeeds quietly; with false SQLite raises an error in that
        // case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INSTALLED_APP_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement with this entity's values. Bind indices start at 1 while
     * Properties ordinals start at 0, so each field binds at its ordinal plus one: appCode
     * (ordinal 1) goes to index 2 and remark5 (ordinal 30) to index 31.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, InstalledAppModel entity) {
        // Null fields are skipped rather than bound, so they end up NULL only because every slot
        // is cleared first; without this a reused statement would keep the previous entity's value
        // for any field that is null now.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id is left unbound and therefore NULL, which the NOT NULL primary key rejects, so
        // an id has to be set on the entity before it is inserted.
        if (id != null) {
            stmt.bindString(1, id);
        }

        String appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindString(2, appCode);
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }

        String appPackage = entity.getAppPackage();
        if (appPackage != null) {
            stmt.bindString(4, appPackage);
        }

        String appUrl = entity.getAppUrl();
        if (appUrl != null) {
            stmt.bindString(5, appUrl);
        }

        String appSize = entity.getAppSize();
        if (appSize != null) {
            stmt.bindString(6, appSize);
        }

        String appLogo = entity.getAppLogo();
        if (appLogo != null) {
            stmt.bindString(7, appLogo);
        }

        String appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindString(8, appVersionCode);
        }

        String appVersionName = entity.getAppVersionName();
        if (appVersionName != null) {
            stmt.bindString(9, appVersionName);
        }

        String appDesc = entity.getAppDesc();
        if (appDesc != null) {
            stmt.bindString(10, appDesc);
        }

        String appProducer = entity.getAppProducer();
        if (appProducer != null) {
            stmt.bindString(11, appProducer);
        }

        String appLanguage = entity.getAppLanguage();
        if (appLanguage != null) {
            stmt.bindString(12, appLanguage);
        }

        String isforce = entity.getIsforce();
        if (isforce != null) {
            stmt.bindString(13, isforce);
        }

        String appFeature = entity.getAppFeature();
        if (appFeature != null) {
            stmt.bindString(14, appFeature);
        }

        String rules = entity.getRules();
        if (rules != null) {
            stmt.bindString(15, rules);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(16, company);
        }

        String node = entity.getNode();
        if (node != null) {
            stmt.bindString(17, node);
        }

        String appStatus = entity.getAppStatus();
        if (appStatus != null) {
            stmt.bindString(18, appStatus);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(20, updateTime);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(21, createUser);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(22, updateUser);
        }
        // Booleans are always bound, 1 for true and 0 for false, so the NOT NULL OPERATOR column
        // is always satisfied; here ordinal 22 goes to index 23.
        stmt.bindLong(23, entity.getOperator() ? 1L : 0L);

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(24, status);
        }

        String downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindString(25, downloadStatus);
        }
        // isUnInstall is bound the same way at index 26 (ordinal 25), so this NOT NULL column
        // never receives NULL.
        stmt.bindLong(26, entity.getIsUnInstall() ? 1L : 0L);

        String remark1 = entity.getRemark1();
        if (remark1 != null) {
            stmt.bindString(27, remark1);
        }

        String remark2 = entity.getRemark2();
        if (remark2 != null) {
            stmt.bindString(28, remark2);
        }

        String remark3 = entity.getRemark3();
        if (remark3 != null) {
            stmt.bindString(29, remark3);
        }

        String remark4 = entity.getRemark4();
        if (remark4 != null) {
            stmt.bindString(30, remark4);
        }

        String remark5 = entity.getRemark5();
        if (remark5 != null) {
            stmt.bindString(31, remark5);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Both
     * bodies must keep identical indices and null handling, or a write would store different
     * values depending on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, InstalledAppModel entity) {
        // As in the other overload, clearing first makes skipped null fields bind as NULL instead
        // of keeping values left over from the previous entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String appCode = entity.getAppCode();
        if (appCode != null) {
            stmt.bindString(2, appCode);
        }

        String appName = entity.getAppName();
        if (appName != null) {
            stmt.bindString(3, appName);
        }

        String appPackage = entity.getAppPackage();
        if (appPackage != null) {
            stmt.bindString(4, appPackage);
        }

        String appUrl = entity.getAppUrl();
        if (appUrl != null) {
            stmt.bindString(5, appUrl);
        }

        String appSize = entity.getAppSize();
        if (appSize != null) {
            stmt.bindString(6, appSize);
        }

        String appLogo = entity.getAppLogo();
        if (appLogo != null) {
            stmt.bindString(7, appLogo);
        }

        String appVersionCode = entity.getAppVersionCode();
        if (appVersionCode != null) {
            stmt.bindString(8, appVersionCode);
        }

        String appVersionName = entity.getAppVersionName();
        if (appVersionName != null) {
            stmt.bindString(9, appVersionName);
        }

        String appDesc = entity.getAppDesc();
        if (appDesc != null) {
            stmt.bindString(10, appDesc);
        }

        String appProducer = entity.getAppProducer();
        if (appProducer != null) {
            stmt.bindString(11, appProducer);
        }

        String appLanguage = entity.getAppLanguage();
        if (appLanguage != null) {
            stmt.bindString(12, appLanguage);
        }

        String isforce = entity.getIsforce();
        if (isforce != null) {
            stmt.bindString(13, isforce);
        }

        String appFeature = entity.getAppFeature();
        if (appFeature != null) {
            stmt.bindString(14, appFeature);
        }

        String rules = entity.getRules();
        if (rules != null) {
            stmt.bindString(15, rules);
        }

        String company = entity.getCompany();
        if (company != null) {
            stmt.bindString(16, company);
        }

        String node = entity.getNode();
        if (node != null) {
            stmt.bindString(17, node);
        }

        String appStatus = entity.getAppStatus();
        if (appStatus != null) {
            stmt.bindString(18, appStatus);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(19, createTime);
        }

        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(20, updateTime);
        }

        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(21, createUser);
        }

        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(22, updateUser);
        }
        // operator at index 23 and, below, isUnInstall at index 26 are bound unconditionally as 1
        // or 0, matching the other overload.
        stmt.bindLong(23, entity.getOperator() ? 1L : 0L);

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(24, status);
        }

        String downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindString(25, downloadStatus);
        }
        stmt.bindLong(26, entity.getIsUnInstall() ? 1L : 0L);

        String remark1 = entity.getRemark1();
        if (remark1 != null) {
            stmt.bindString(27, remark1);
        }

        String remark2 = entity.getRemark2();
        if (remark2 != null) {
            stmt.bindString(28, remark2);
        }

        String remark3 = entity.getRemark3();
        if (remark3 != null) {
            stmt.bindString(29, remark3);
        }

        String remark4 = entity.getRemark4();
        if (remark4 != null) {
            stmt.bindString(30, remark4);
        }

        String remark5 = entity.getRemark5();
        if (remark5 != null) {
            stmt.bindString(31, remark5);
        }
    }

    /**
     * Reads only the ID column at position offset, where offset is the first column of this entity
     * in the cursor row; a NULL ID yields null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public InstalledAppModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity from cursor positions offset through offset+30, passing values to
        // the constructor in ordinal order. NULL text columns become null without calling
        // getString. The two boolean columns are read with getShort and count as true for any
        // non-zero value: a stored 1 gives true, 0 gives false.
        InstalledAppModel entity = new InstalledAppModel( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appCode
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appPackage
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appUrl
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // appSize
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appLogo
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // appVersionCode
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // appVersionName
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appDesc
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // appProducer
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // appLanguage
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // isforce
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // appFeature
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // rules
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // company
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // node
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // appStatus
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createTime
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // updateTime
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // createUser
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // updateUser
                cursor.getShort(offset + 22) != 0, // operator
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // status
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // downloadStatus
                cursor.getShort(offset + 25) != 0, // isUnInstall
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // remark1
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // remark2
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // remark3
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // remark4
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // remark5
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, InstalledAppModel entity, int offset) {
        // Overwrites every field of an existing entity from the same positions used by the
        // constructing overload, so a reused object keeps no stale values; NULL columns are copied
        // as null too.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAppCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppPackage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAppSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAppVersionCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppVersionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAppProducer(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAppLanguage(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setIsforce(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAppFeature(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRules(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCompany(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setNode(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setAppStatus(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreateTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpdateTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCreateUser(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUpdateUser(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // No isNull check is made here because OPERATOR is NOT NULL; getShort(...) != 0 turns the
        // stored 1 or 0 back into true or false, and isUnInstall at offset+25 works the same way.
        entity.setOperator(cursor.getShort(offset + 22) != 0);
        entity.setStatus(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDownloadStatus(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsUnInstall(cursor.getShort(offset + 25) != 0);
        entity.setRemark1(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setRemark2(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setRemark3(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setRemark4(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setRemark5(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(InstalledAppModel entity, long rowId) {
        // The key is the text id, not SQLite's numeric row id, so rowId is ignored and the id
        // already set on the entity is returned unchanged.
        return entity.getId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(InstalledAppModel entity) {
        // A null entity yields a null key instead of being dereferenced.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(InstalledAppModel entity) {
        // True only when an id has been set; an entity whose id is still null reports that it has
        // no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
