/*
 * Maps RecommendAppModel objects to rows of one SQLite table through greenDAO's AbstractDao, keyed
 * by the String id column. The nested Properties metadata, the createTable SQL, the two bindValues
 * methods and the two readEntity methods all share one column order. A property's ordinal is its
 * cursor column relative to the read offset, and ordinal plus one is its bind position in insert
 * and update statements. Writes flow from entity through bindValues into a statement; reads flow
 * from a cursor through readKey or readEntity into an entity, and the base class decides when each
 * is called. Adding, removing or moving a column therefore means changing that order in every one
 * of these places together.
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
 * DAO for table "RECOMMEND_APP_MODEL".
*/
public class RecommendAppModelDao extends AbstractDao<RecommendAppModel, String> {

    /**
     * Table name without quotes; createTable and dropTable spell the same name out in quoted form,
     * so renaming the table means editing all three.
     */
    public static final String TABLENAME = "RECOMMEND_APP_MODEL";

    /**
     * Properties of entity RecommendAppModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, entity field name, primary-key flag and column
         * name; Id is the only property flagged as primary key, and it is a String, so keys come
         * from the entity itself rather than from SQLite's rowid.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property AppCode = new Property(1, String.class, "appCode", false, "APP_CODE");
        public final static Property AppName = new Property(2, String.class, "appName", false, "APP_NAME");
        public final static Property AppPackage = new Property(3, String.class, "appPackage", false, "APP_PACKAGE");
        public final static Property AppUrl = new Property(4, String.class, "appUrl", false, "APP_URL");
        public final static Property AppSize = new Property(5, String.class, "appSize", false, "APP_SIZE");
        public final static Property AppLogo = new Property(6, String.class, "appLogo", false, "APP_LOGO");
        public final static Property AppVersionCode = new Property(7, String.class, "appVersionCode", false, "APP_VERSION_CODE");
        public final static Property AppVersionName = new Property(8, String.class, "appVersionName", false, "APP_VERSION_NAME");
        public final static Property AppIntro = new Property(9, String.class, "appIntro", false, "APP_INTRO");
        public final static Property AppDesc = new Property(10, String.class, "appDesc", false, "APP_DESC");
        public final static Property AppProducer = new Property(11, String.class, "appProducer", false, "APP_PRODUCER");
        public final static Property AppLanguage = new Property(12, String.class, "appLanguage", false, "APP_LANGUAGE");
        /**
         * Java boolean fields such as this one are stored as INTEGER NOT NULL holding 1 or 0 and
         * read back as true for any nonzero value.
         */
        public final static Property Isforce = new Property(13, boolean.class, "isforce", false, "ISFORCE");
        public final static Property VersionState = new Property(14, String.class, "versionState", false, "VERSION_STATE");
        public final static Property AppStatus = new Property(15, String.class, "appStatus", false, "APP_STATUS");
        public final static Property CreateTime = new Property(16, String.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(17, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Java int fields are stored as INTEGER NOT NULL; because a primitive cannot be null, the
         * bind and read code skips the null checks used for String columns.
         */
        public final static Property BussType = new Property(18, int.class, "bussType", false, "BUSS_TYPE");
        public final static Property PubDitch = new Property(19, int.class, "pubDitch", false, "PUB_DITCH");
        public final static Property DeployType = new Property(20, int.class, "deployType", false, "DEPLOY_TYPE");
        public final static Property CreateUser = new Property(21, String.class, "createUser", false, "CREATE_USER");
        public final static Property Sign = new Property(22, String.class, "sign", false, "SIGN");
        public final static Property UpdateUser = new Property(23, String.class, "updateUser", false, "UPDATE_USER");
        public final static Property AppPicUrl1 = new Property(24, String.class, "appPicUrl1", false, "APP_PIC_URL1");
        public final static Property AppPicUrl2 = new Property(25, String.class, "appPicUrl2", false, "APP_PIC_URL2");
        public final static Property AppPicUrl3 = new Property(26, String.class, "appPicUrl3", false, "APP_PIC_URL3");
        public final static Property ShelfStatus = new Property(27, int.class, "shelfStatus", false, "SHELF_STATUS");
        public final static Property IndustryType = new Property(28, String.class, "IndustryType", false, "INDUSTRY_TYPE");
        public final static Property Operator = new Property(29, boolean.class, "operator", false, "OPERATOR");
        public final static Property Status = new Property(30, String.class, "status", false, "STATUS");
        public final static Property DownloadStatus = new Property(31, String.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        public final static Property IsUnInstall = new Property(32, boolean.class, "isUnInstall", false, "IS_UN_INSTALL");
        public final static Property Remark1 = new Property(33, String.class, "remark1", false, "REMARK1");
        public final static Property Remark2 = new Property(34, String.class, "remark2", false, "REMARK2");
        public final static Property Remark3 = new Property(35, String.class, "remark3", false, "REMARK3");
        public final static Property Remark4 = new Property(36, String.class, "remark4", false, "REMARK4");
        /**
         * Remark5 has the last ordinal, 37, so the table has 38 columns and bind positions run
         * from 1 to 38.
         */
        public final static Property Remark5 = new Property(37, String.class, "remark5", false, "REMARK5");
    }


    /**
     * Builds the DAO from its configuration alone, with no session passed to the base class.
     */
    public RecommendAppModelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor but also hands the DaoSession to the base class.
     */
    public RecommendAppModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS
        // "RECOMMEND_APP_MODEL", so running it against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals; String fields become nullable
        // TEXT, while ID is TEXT PRIMARY KEY NOT NULL and every boolean or int column is INTEGER
        // NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"RECOMMEND_APP_MODEL\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"APP_CODE\" TEXT," + // 1: appCode
                "\"APP_NAME\" TEXT," + // 2: appName
                "\"APP_PACKAGE\" TEXT," + // 3: appPackage
                "\"APP_URL\" TEXT," + // 4: appUrl
                "\"APP_SIZE\" TEXT," + // 5: appSize
                "\"APP_LOGO\" TEXT," + // 6: appLogo
                "\"APP_VERSION_CODE\" TEXT," + // 7: appVersionCode
                "\"APP_VERSION_NAME\" TEXT," + // 8: appVersionName
                "\"APP_INTRO\" TEXT," + // 9: appIntro
                "\"APP_DESC\" TEXT," + // 10: appDesc
                "\"APP_PRODUCER\" TEXT," + // 11: appProducer
                "\"APP_LANGUAGE\" TEXT," + // 12: appLanguage
                "\"ISFORCE\" INTEGER NOT NULL ," + // 13: isforce
                "\"VERSION_STATE\" TEXT," + // 14: versionState
                "\"APP_STATUS\" TEXT," + // 15: appStatus
                "\"CREATE_TIME\" TEXT," + // 16: createTime
                "\"UPDATE_TIME\" TEXT," + // 17: updateTime
                "\"BUSS_TYPE\" INTEGER NOT NULL ," + // 18: bussType
                "\"PUB_DITCH\" INTEGER NOT NULL ," + // 19: pubDitch
                "\"DEPLOY_TYPE\" INTEGER NOT NULL ," + // 20: deployType
                "\"CREATE_USER\" TEXT," + // 21: createUser
                "\"SIGN\" TEXT," + // 22: sign
                "\"UPDATE_USER\" TEXT," + // 23: updateUser
                "\"APP_PIC_URL1\" TEXT," + // 24: appPicUrl1
                "\"APP_PIC_URL2\" TEXT," + // 25: appPicUrl2
                "\"APP_PIC_URL3\" TEXT," + // 26: appPicUrl3
                "\"SHELF_STATUS\" INTEGER NOT NULL ," + // 27: shelfStatus
                "\"INDUSTRY_TYPE\" TEXT," + // 28: IndustryType
                "\"OPERATOR\" INTEGER NOT NULL ," + // 29: operator
                "\"STATUS\" TEXT," + // 30: status
                "\"DOWNLOAD_STATUS\" TEXT," + // 31: downloadStatus
                "\"IS_UN_INSTALL\" INTEGER NOT NULL ," + // 32: isUnInstall
                "\"REMARK1\" TEXT," + // 33: remark1
                "\"REMARK2\" TEXT," + // 34: remark2
                "\"REMARK3\" TEXT," + // 35: remark3
                "\"REMARK4\" TEXT," + // 36: remark4
                "\"REMARK5\" TEXT);"); // 37: remark5
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true yields DROP TABLE IF EXISTS "RECOMMEND_APP_MODEL", which does nothing when
        // the table is absent; false makes a missing table an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECOMMEND_APP_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from one entity; greenDAO calls this for each
     * entity it writes, and the same statement object may serve many entities in turn.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RecommendAppModel entity) {
        // Clearing first matters because the statement may be reused: a String field that is null
        // is simply not bound, and only a cleared slot leaves it as SQL NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
 
        // Bind positions are 1-based, so each property goes to its ordinal plus one; id has
        // ordinal 0 and binds at 1.
        String id = entity.getId();
        if (id != null) {
            // When id is null, position 1 stays NULL after clearBindings, and the NOT NULL primary
            // key then rejects the insert.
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
 
        String appIntro = entity.getAppIntro();
        if (appIntro != null) {
            stmt.bindString(10, appIntro);
        }
 
        String appDesc = entity.getAppDesc();
        if (appDesc != null) {
            stmt.bindString(11, appDesc);
        }
 
        String appProducer = entity.getAppProducer();
        if (appProducer != null) {
            stmt.bindString(12, appProducer);
        }
 
        String appLanguage = entity.getAppLanguage();
        if (appLanguage != null) {
            stmt.bindString(13, appLanguage);
        }
        // isforce, ordinal 13, binds at position 14 as 1L for true and 0L for false, so the NOT
        // NULL column always receives a value.
        stmt.bindLong(14, entity.getIsforce() ? 1L: 0L);
 
        String versionState = entity.getVersionState();
        if (versionState != null) {
            stmt.bindString(15, versionState);
        }
 
        String appStatus = entity.getAppStatus();
        if (appStatus != null) {
            stmt.bindString(16, appStatus);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(18, updateTime);
        }
        // The three int fields bind directly as longs at positions 19, 20 and 21 (ordinals 18 to
        // 20), with no null handling because primitives cannot be null.
        stmt.bindLong(19, entity.getBussType());
        stmt.bindLong(20, entity.getPubDitch());
        stmt.bindLong(21, entity.getDeployType());
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(22, createUser);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(23, sign);
        }
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(24, updateUser);
        }
 
        String appPicUrl1 = entity.getAppPicUrl1();
        if (appPicUrl1 != null) {
            stmt.bindString(25, appPicUrl1);
        }
 
        String appPicUrl2 = entity.getAppPicUrl2();
        if (appPicUrl2 != null) {
            stmt.bindString(26, appPicUrl2);
        }
 
        String appPicUrl3 = entity.getAppPicUrl3();
        if (appPicUrl3 != null) {
            stmt.bindString(27, appPicUrl3);
        }
        // shelfStatus, ordinal 27, binds at 28 as a long, again without a null check.
        stmt.bindLong(28, entity.getShelfStatus());
 
        // The local keeps the field's capitalised name; it binds at 29 because IndustryType has
        // ordinal 28.
        String IndustryType = entity.getIndustryType();
        if (IndustryType != null) {
            stmt.bindString(29, IndustryType);
        }
        // operator, ordinal 29, binds at 30 as 1L or 0L, matching the INTEGER NOT NULL column.
        stmt.bindLong(30, entity.getOperator() ? 1L: 0L);
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(31, status);
        }
 
        String downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindString(32, downloadStatus);
        }
        // isUnInstall, ordinal 32, binds at 33 as 1L or 0L.
        stmt.bindLong(33, entity.getIsUnInstall() ? 1L: 0L);
 
        String remark1 = entity.getRemark1();
        if (remark1 != null) {
            stmt.bindString(34, remark1);
        }
 
        String remark2 = entity.getRemark2();
        if (remark2 != null) {
            stmt.bindString(35, remark2);
        }
 
        String remark3 = entity.getRemark3();
        if (remark3 != null) {
            stmt.bindString(36, remark3);
        }
 
        String remark4 = entity.getRemark4();
        if (remark4 != null) {
            stmt.bindString(37, remark4);
        }
 
        // remark5 is the last parameter, position 38, matching the 38 columns declared in
        // createTable.
        String remark5 = entity.getRemark5();
        if (remark5 != null) {
            stmt.bindString(38, remark5);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload but for Android's SQLiteStatement; the two
     * must be edited together, or rows written through one path will be laid out differently from
     * rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RecommendAppModel entity) {
        // Same reason as in the other overload: null Strings stay unbound, so bindings left from
        // an earlier entity must be cleared first.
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
 
        String appIntro = entity.getAppIntro();
        if (appIntro != null) {
            stmt.bindString(10, appIntro);
        }
 
        String appDesc = entity.getAppDesc();
        if (appDesc != null) {
            stmt.bindString(11, appDesc);
        }
 
        String appProducer = entity.getAppProducer();
        if (appProducer != null) {
            stmt.bindString(12, appProducer);
        }
 
        String appLanguage = entity.getAppLanguage();
        if (appLanguage != null) {
            stmt.bindString(13, appLanguage);
        }
        // Booleans are converted the same way in both overloads, so readEntity's nonzero test
        // returns the value that was written.
        stmt.bindLong(14, entity.getIsforce() ? 1L: 0L);
 
        String versionState = entity.getVersionState();
        if (versionState != null) {
            stmt.bindString(15, versionState);
        }
 
        String appStatus = entity.getAppStatus();
        if (appStatus != null) {
            stmt.bindString(16, appStatus);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(17, createTime);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(18, updateTime);
        }
        stmt.bindLong(19, entity.getBussType());
        stmt.bindLong(20, entity.getPubDitch());
        stmt.bindLong(21, entity.getDeployType());
 
        String createUser = entity.getCreateUser();
        if (createUser != null) {
            stmt.bindString(22, createUser);
        }
 
        String sign = entity.getSign();
        if (sign != null) {
            stmt.bindString(23, sign);
        }
 
        String updateUser = entity.getUpdateUser();
        if (updateUser != null) {
            stmt.bindString(24, updateUser);
        }
 
        String appPicUrl1 = entity.getAppPicUrl1();
        if (appPicUrl1 != null) {
            stmt.bindString(25, appPicUrl1);
        }
 
        String appPicUrl2 = entity.getAppPicUrl2();
        if (appPicUrl2 != null) {
            stmt.bindString(26, appPicUrl2);
        }
 
        String appPicUrl3 = entity.getAppPicUrl3();
        if (appPicUrl3 != null) {
            stmt.bindString(27, appPicUrl3);
        }
        stmt.bindLong(28, entity.getShelfStatus());
 
        String IndustryType = entity.getIndustryType();
        if (IndustryType != null) {
            stmt.bindString(29, IndustryType);
        }
        stmt.bindLong(30, entity.getOperator() ? 1L: 0L);
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(31, status);
        }
 
        String downloadStatus = entity.getDownloadStatus();
        if (downloadStatus != null) {
            stmt.bindString(32, downloadStatus);
        }
        stmt.bindLong(33, entity.getIsUnInstall() ? 1L: 0L);
 
        String remark1 = entity.getRemark1();
        if (remark1 != null) {
            stmt.bindString(34, remark1);
        }
 
        String remark2 = entity.getRemark2();
        if (remark2 != null) {
            stmt.bindString(35, remark2);
        }
 
        String remark3 = entity.getRemark3();
        if (remark3 != null) {
            stmt.bindString(36, remark3);
        }
 
        String remark4 = entity.getRemark4();
        if (remark4 != null) {
            stmt.bindString(37, remark4);
        }
 
        String remark5 = entity.getRemark5();
        if (remark5 != null) {
            stmt.bindString(38, remark5);
        }
    }

    /**
     * Reads only the primary key from the current cursor row; offset is the index of this entity's
     * first column, which is nonzero when these columns follow others in a combined result.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the ID column holds SQL NULL; for example with offset 4 the key is
        // read from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RecommendAppModel readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor's positional parameters, whose order must
        // match the ordinals; each String column is checked with isNull so SQL NULL becomes Java
        // null, while boolean and int columns are read directly since they are declared NOT NULL.
        // With offset 0, isforce comes from getShort(13) != 0, so a stored 1 gives true and 0
        // gives false; with offset 5 the same flag would come from column 18.
        RecommendAppModel entity = new RecommendAppModel(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // appCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // appName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // appPackage
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // appUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // appSize
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // appLogo
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // appVersionCode
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // appVersionName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // appIntro
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // appDesc
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // appProducer
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // appLanguage
            cursor.getShort(offset + 13) != 0, // isforce
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // versionState
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // appStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // createTime
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updateTime
            cursor.getInt(offset + 18), // bussType
            cursor.getInt(offset + 19), // pubDitch
            cursor.getInt(offset + 20), // deployType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // createUser
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // sign
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // updateUser
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // appPicUrl1
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // appPicUrl2
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // appPicUrl3
            cursor.getInt(offset + 27), // shelfStatus
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // IndustryType
            cursor.getShort(offset + 29) != 0, // operator
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // status
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // downloadStatus
            cursor.getShort(offset + 32) != 0, // isUnInstall
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // remark1
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // remark2
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // remark3
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // remark4
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37) // remark5
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecommendAppModel entity, int offset) {
        // Refills an existing entity in place instead of allocating one, overwriting every field,
        // the id included, from the row at the given offset; it reads the same columns in the same
        // order as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAppCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAppName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAppPackage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAppUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAppSize(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAppLogo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAppVersionCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAppVersionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setAppIntro(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAppDesc(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAppProducer(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAppLanguage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Any nonzero stored value yields true, so only 0 maps to false.
        entity.setIsforce(cursor.getShort(offset + 13) != 0);
        entity.setVersionState(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAppStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCreateTime(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdateTime(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // The int columns are read without isNull checks, relying on their NOT NULL declaration in
        // createTable.
        entity.setBussType(cursor.getInt(offset + 18));
        entity.setPubDitch(cursor.getInt(offset + 19));
        entity.setDeployType(cursor.getInt(offset + 20));
        entity.setCreateUser(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setSign(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setUpdateUser(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setAppPicUrl1(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setAppPicUrl2(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setAppPicUrl3(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setShelfStatus(cursor.getInt(offset + 27));
        entity.setIndustryType(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // operator is read from offset + 29, matching its ordinal and its bind position 30.
        entity.setOperator(cursor.getShort(offset + 29) != 0);
        entity.setStatus(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setDownloadStatus(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        // isUnInstall is read from offset + 32, the column that bindValues fills at position 33.
        entity.setIsUnInstall(cursor.getShort(offset + 32) != 0);
        entity.setRemark1(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setRemark2(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setRemark3(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setRemark4(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        // Last column read, offset + 37, so with offset 0 the cursor must expose at least 38
        // columns in the createTable order.
        entity.setRemark5(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RecommendAppModel entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId produced by the insert is
        // ignored and the entity is left unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RecommendAppModel entity) {
        // Accepts a null entity and returns a null key for it instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RecommendAppModel entity) {
        // Unlike getKey this dereferences entity directly, so callers must pass a non-null entity;
        // an entity whose id has not been set reports that it has no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run update operations for this entity type, and those
        // updates fill their statements through the same bindValues column order.
        return true;
    }

}
