/*
 * Maps FactoryProject objects to rows of the FACTORY_PROJECT table. Properties fixes each field's
 * position and column name; createTable declares the columns, bindValues writes an entity into a
 * statement, and the two readEntity methods rebuild one from a cursor. Positions must agree
 * everywhere: ordinal n in Properties is bind index n + 1 and cursor column offset + n. Booleans
 * are stored as 0/1 integers and floats as REAL; primitive fields get NOT NULL columns while
 * String, Long and Boolean fields may be NULL.
 */
package com.lorrabex.scan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrabex.scan.greendao.entity.FactoryProject;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FACTORY_PROJECT"; the columns follow FactoryProject's full constructor.
*/
public class FactoryProjectDao extends AbstractDao<FactoryProject, Long> {

    /**
     * Table name shared by createTable, dropTable and the queries built for this DAO.
     */
    public static final String TABLENAME = "FACTORY_PROJECT";

    /**
     * Column descriptors for query conditions: the first argument is the position, the fourth
     * marks the primary key, the last is the SQL column name.
     */
    public static class Properties {
        /**
         * The only key column; _id is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so
         * inserting with a null id lets the database pick the next number.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjectName = new Property(1, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property ProjectType = new Property(2, int.class, "projectType", false, "PROJECT_TYPE");
        public final static Property ProjectOSSSaveName = new Property(3, String.class, "projectOSSSaveName", false, "PROJECT_OSS_SAVE_NAME");
        public final static Property ScanLocation = new Property(4, String.class, "scanLocation", false, "SCAN_LOCATION");
        public final static Property GnsskeyPath = new Property(5, String.class, "gnsskeyPath", false, "GNSSKEY_PATH");
        public final static Property IsGnsskeyUploadedToOss = new Property(6, boolean.class, "isGnsskeyUploadedToOss", false, "IS_GNSSKEY_UPLOADED_TO_OSS");
        public final static Property HeadImgName = new Property(7, String.class, "headImgName", false, "HEAD_IMG_NAME");
        public final static Property Uid = new Property(8, Long.class, "uid", false, "UID");
        public final static Property PanoramaOriginOssUrl = new Property(9, String.class, "panoramaOriginOssUrl", false, "PANORAMA_ORIGIN_OSS_URL");
        public final static Property IsActivatedSolver = new Property(10, boolean.class, "isActivatedSolver", false, "IS_ACTIVATED_SOLVER");
        public final static Property IsSolverFinished = new Property(11, boolean.class, "isSolverFinished", false, "IS_SOLVER_FINISHED");
        public final static Property PanoramaUrl = new Property(12, String.class, "panoramaUrl", false, "PANORAMA_URL");
        public final static Property ImageCounter = new Property(13, Long.class, "imageCounter", false, "IMAGE_COUNTER");
        /**
         * The one nullable Boolean: its column has no NOT NULL and it goes through the Boolean
         * helpers, so null, false and true all survive a round trip.
         */
        public final static Property IsProfileNeedUpdate = new Property(14, Boolean.class, "isProfileNeedUpdate", false, "IS_PROFILE_NEED_UPDATE");
        public final static Property IsOperationCompleted = new Property(15, boolean.class, "isOperationCompleted", false, "IS_OPERATION_COMPLETED");
        public final static Property PhoneNum = new Property(16, String.class, "phoneNum", false, "PHONE_NUM");
        public final static Property ProjectDescription = new Property(17, String.class, "projectDescription", false, "PROJECT_DESCRIPTION");
        public final static Property IsProjectInfoNeedUpdate = new Property(18, boolean.class, "isProjectInfoNeedUpdate", false, "IS_PROJECT_INFO_NEED_UPDATE");
        public final static Property BgmUid = new Property(19, long.class, "bgmUid", false, "BGM_UID");
        public final static Property BgmFileName = new Property(20, String.class, "bgmFileName", false, "BGM_FILE_NAME");
        public final static Property BgmResourceUrl = new Property(21, String.class, "bgmResourceUrl", false, "BGM_RESOURCE_URL");
        public final static Property BgmSongName = new Property(22, String.class, "bgmSongName", false, "BGM_SONG_NAME");
        public final static Property BgmMd5 = new Property(23, String.class, "bgmMd5", false, "BGM_MD5");
        public final static Property PanoramaOssUrl = new Property(24, String.class, "panoramaOssUrl", false, "PANORAMA_OSS_URL");
        public final static Property IsOpened = new Property(25, boolean.class, "isOpened", false, "IS_OPENED");
        public final static Property IsOnline = new Property(26, boolean.class, "isOnline", false, "IS_ONLINE");
        /**
         * Float fields are stored as REAL; bindValues widens them to double and readEntity narrows
         * them back with getFloat, giving back the original float.
         */
        public final static Property PlanScale = new Property(27, float.class, "planScale", false, "PLAN_SCALE");
        public final static Property MappingWidth = new Property(28, float.class, "mappingWidth", false, "MAPPING_WIDTH");
        public final static Property MappingHeight = new Property(29, float.class, "mappingHeight", false, "MAPPING_HEIGHT");
        public final static Property CoverUrl = new Property(30, String.class, "coverUrl", false, "COVER_URL");
    }

    public FactoryProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, with ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS
        // "FACTORY_PROJECT" and does nothing on a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order and nullability mirror Properties; adding a field means changing this list,
        // Properties, bindValues, both readEntity methods and the schema version together.
        db.execSQL("CREATE TABLE " + constraint + "\"FACTORY_PROJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"PROJECT_NAME\" TEXT," +
                "\"PROJECT_TYPE\" INTEGER NOT NULL ," +
                "\"PROJECT_OSS_SAVE_NAME\" TEXT," +
                "\"SCAN_LOCATION\" TEXT," +
                "\"GNSSKEY_PATH\" TEXT," +
                "\"IS_GNSSKEY_UPLOADED_TO_OSS\" INTEGER NOT NULL ," +
                "\"HEAD_IMG_NAME\" TEXT," +
                "\"UID\" INTEGER," +
                "\"PANORAMA_ORIGIN_OSS_URL\" TEXT," +
                "\"IS_ACTIVATED_SOLVER\" INTEGER NOT NULL ," +
                "\"IS_SOLVER_FINISHED\" INTEGER NOT NULL ," +
                "\"PANORAMA_URL\" TEXT," +
                "\"IMAGE_COUNTER\" INTEGER," +
                "\"IS_PROFILE_NEED_UPDATE\" INTEGER," +
                "\"IS_OPERATION_COMPLETED\" INTEGER NOT NULL ," +
                "\"PHONE_NUM\" TEXT," +
                "\"PROJECT_DESCRIPTION\" TEXT," +
                "\"IS_PROJECT_INFO_NEED_UPDATE\" INTEGER NOT NULL ," +
                "\"BGM_UID\" INTEGER NOT NULL ," +
                "\"BGM_FILE_NAME\" TEXT," +
                "\"BGM_RESOURCE_URL\" TEXT," +
                "\"BGM_SONG_NAME\" TEXT," +
                "\"BGM_MD5\" TEXT," +
                "\"PANORAMA_OSS_URL\" TEXT," +
                "\"IS_OPENED\" INTEGER NOT NULL ," +
                "\"IS_ONLINE\" INTEGER NOT NULL ," +
                "\"PLAN_SCALE\" REAL NOT NULL ," +
                "\"MAPPING_WIDTH\" REAL NOT NULL ," +
                "\"MAPPING_HEIGHT\" REAL NOT NULL ," +
                "\"COVER_URL\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is missing raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACTORY_PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FactoryProject entity) {
        // The nullable helpers bind nothing for null values, so clearing first makes every unbound
        // index NULL instead of keeping a value bound for an earlier row.
        stmt.clearBindings();
        // A null id leaves _id unbound, which on insert lets SQLite assign a new rowid.
        bind(stmt, 1, entity.getId());
        bind(stmt, 2, entity.getProjectName());
        // projectType is a primitive int, bound directly into its NOT NULL column.
        stmt.bindLong(3, entity.getProjectType());
        bind(stmt, 4, entity.getProjectOSSSaveName());
        bind(stmt, 5, entity.getScanLocation());
        bind(stmt, 6, entity.getGnsskeyPath());
        // Primitive booleans become 1 or 0 with no null case, matching the NOT NULL column.
        stmt.bindLong(7, entity.getIsGnsskeyUploadedToOss() ? 1L: 0L);
        bind(stmt, 8, entity.getHeadImgName());
        bind(stmt, 9, entity.getUid());
        bind(stmt, 10, entity.getPanoramaOriginOssUrl());
        stmt.bindLong(11, entity.getIsActivatedSolver() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSolverFinished() ? 1L: 0L);
        bind(stmt, 13, entity.getPanoramaUrl());
        bind(stmt, 14, entity.getImageCounter());
        // Nullable Boolean: null leaves index 15 NULL, otherwise 1 or 0 is bound.
        bind(stmt, 15, entity.getIsProfileNeedUpdate());
        stmt.bindLong(16, entity.getIsOperationCompleted() ? 1L: 0L);
        bind(stmt, 17, entity.getPhoneNum());
        bind(stmt, 18, entity.getProjectDescription());
        stmt.bindLong(19, entity.getIsProjectInfoNeedUpdate() ? 1L: 0L);
        // bgmUid is a primitive long, so unlike uid at index 9 it is never bound as NULL.
        stmt.bindLong(20, entity.getBgmUid());
        bind(stmt, 21, entity.getBgmFileName());
        bind(stmt, 22, entity.getBgmResourceUrl());
        bind(stmt, 23, entity.getBgmSongName());
        bind(stmt, 24, entity.getBgmMd5());
        bind(stmt, 25, entity.getPanoramaOssUrl());
        stmt.bindLong(26, entity.getIsOpened() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsOnline() ? 1L: 0L);
        // Indexes 28 to 30 are the REAL columns of ordinals 27 to 29, written as doubles.
        stmt.bindDouble(28, entity.getPlanScale());
        stmt.bindDouble(29, entity.getMappingWidth());
        stmt.bindDouble(30, entity.getMappingHeight());
        bind(stmt, 31, entity.getCoverUrl());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FactoryProject entity) {
        // Wraps the platform statement so both bindValues overloads share the one mapping above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; the key sits in the first of
        // them.
        return boxedLong(cursor, offset + 0);
    }

    @Override
    public FactoryProject readEntity(Cursor cursor, int offset) {
        // Builds a new object by position: cursor column offset + n feeds the constructor argument
        // with ordinal n. Example: with offset 0 and IS_OPENED stored as 1, getShort(25) returns
        // 1, so isOpened is true.
        return new FactoryProject(
            boxedLong(cursor, offset + 0),
            string(cursor, offset + 1),
            cursor.getInt(offset + 2),
            string(cursor, offset + 3),
            string(cursor, offset + 4),
            string(cursor, offset + 5),
            cursor.getShort(offset + 6) != 0, // isGnsskeyUploadedToOss
            string(cursor, offset + 7),
            boxedLong(cursor, offset + 8),
            string(cursor, offset + 9),
            cursor.getShort(offset + 10) != 0, // isActivatedSolver
            cursor.getShort(offset + 11) != 0, // isSolverFinished
            string(cursor, offset + 12),
            boxedLong(cursor, offset + 13),
            boxedBoolean(cursor, offset + 14),
            cursor.getShort(offset + 15) != 0, // isOperationCompleted
            string(cursor, offset + 16),
            string(cursor, offset + 17),
            cursor.getShort(offset + 18) != 0, // isProjectInfoNeedUpdate
            cursor.getLong(offset + 19),
            string(cursor, offset + 20),
            string(cursor, offset + 21),
            string(cursor, offset + 22),
            string(cursor, offset + 23),
            string(cursor, offset + 24),
            cursor.getShort(offset + 25) != 0, // isOpened
            cursor.getShort(offset + 26) != 0, // isOnline
            cursor.getFloat(offset + 27),
            cursor.getFloat(offset + 28),
            cursor.getFloat(offset + 29),
            string(cursor, offset + 30)
        );
    }

    @Override
    public void readEntity(Cursor cursor, FactoryProject entity, int offset) {
        // Fills an existing object in place using the same column positions as the
        // constructor-based readEntity, so both must change together.
        entity.setId(boxedLong(cursor, offset + 0));
        entity.setProjectName(string(cursor, offset + 1));
        entity.setProjectType(cursor.getInt(offset + 2));
        entity.setProjectOSSSaveName(string(cursor, offset + 3));
        entity.setScanLocation(string(cursor, offset + 4));
        entity.setGnsskeyPath(string(cursor, offset + 5));
        entity.setIsGnsskeyUploadedToOss(cursor.getShort(offset + 6) != 0);
        entity.setHeadImgName(string(cursor, offset + 7));
        entity.setUid(boxedLong(cursor, offset + 8));
        entity.setPanoramaOriginOssUrl(string(cursor, offset + 9));
        entity.setIsActivatedSolver(cursor.getShort(offset + 10) != 0);
        entity.setIsSolverFinished(cursor.getShort(offset + 11) != 0);
        entity.setPanoramaUrl(string(cursor, offset + 12));
        entity.setImageCounter(boxedLong(cursor, offset + 13));
        // Keeps a NULL column as null rather than false.
        entity.setIsProfileNeedUpdate(boxedBoolean(cursor, offset + 14));
        entity.setIsOperationCompleted(cursor.getShort(offset + 15) != 0);
        entity.setPhoneNum(string(cursor, offset + 16));
        entity.setProjectDescription(string(cursor, offset + 17));
        entity.setIsProjectInfoNeedUpdate(cursor.getShort(offset + 18) != 0);
        entity.setBgmUid(cursor.getLong(offset + 19));
        entity.setBgmFileName(string(cursor, offset + 20));
        entity.setBgmResourceUrl(string(cursor, offset + 21));
        entity.setBgmSongName(string(cursor, offset + 22));
        entity.setBgmMd5(string(cursor, offset + 23));
        entity.setPanoramaOssUrl(string(cursor, offset + 24));
        entity.setIsOpened(cursor.getShort(offset + 25) != 0);
        entity.setIsOnline(cursor.getShort(offset + 26) != 0);
        entity.setPlanScale(cursor.getFloat(offset + 27));
        entity.setMappingWidth(cursor.getFloat(offset + 28));
        entity.setMappingHeight(cursor.getFloat(offset + 29));
        entity.setCoverUrl(string(cursor, offset + 30));
    }

    @Override
    protected final Long updateKeyAfterInsert(FactoryProject entity, long rowId) {
        // The new rowid is written back into the entity, so a FactoryProject inserted with a null
        // id carries its assigned key afterwards.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FactoryProject entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(FactoryProject entity) {
        // A null id means the entity has not been stored yet; unlike getKey, this expects a
        // non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /** Binds a nullable value; null leaves the column NULL. */
    private static void bind(DatabaseStatement stmt, int index, Long value) {
        // Binding nothing for null works because bindValues cleared all bindings first.
        if (value != null) {
            stmt.bindLong(index, value);
        }
    }

    private static void bind(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    private static void bind(DatabaseStatement stmt, int index, Boolean value) {
        if (value != null) {
            // true becomes 1 and false 0, the same encoding used for the NOT NULL boolean columns.
            stmt.bindLong(index, value ? 1L : 0L);
        }
    }

    /** Reads a nullable column; NULL comes back as null. */
    private static String string(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static Long boxedLong(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    private static Boolean boxedBoolean(Cursor cursor, int index) {
        // Any nonzero value reads as true, so a stored 2 also gives true; NULL gives null.
        return cursor.isNull(index) ? null : cursor.getShort(index) != 0;
    }
}
