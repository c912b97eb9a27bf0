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

    public static final String TABLENAME = "FACTORY_PROJECT";

    /**
     * Properties of entity FactoryProject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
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
        public final static Property PlanScale = new Property(27, float.class, "planScale", false, "PLAN_SCALE");
        public final static Property MappingWidth = new Property(28, float.class, "mappingWidth", false, "MAPPING_WIDTH");
        public final static Property MappingHeight = new Property(29, float.class, "mappingHeight", false, "MAPPING_HEIGHT");
        public final static Property CoverUrl = new Property(30, String.class, "coverUrl", false, "COVER_URL");
    }


    public FactoryProjectDao(DaoConfig config) {
        super(config);
    }
    
    public FactoryProjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FACTORY_PROJECT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECT_NAME\" TEXT," + // 1: projectName
                "\"PROJECT_TYPE\" INTEGER NOT NULL ," + // 2: projectType
                "\"PROJECT_OSS_SAVE_NAME\" TEXT," + // 3: projectOSSSaveName
                "\"SCAN_LOCATION\" TEXT," + // 4: scanLocation
                "\"GNSSKEY_PATH\" TEXT," + // 5: gnsskeyPath
                "\"IS_GNSSKEY_UPLOADED_TO_OSS\" INTEGER NOT NULL ," + // 6: isGnsskeyUploadedToOss
                "\"HEAD_IMG_NAME\" TEXT," + // 7: headImgName
                "\"UID\" INTEGER," + // 8: uid
                "\"PANORAMA_ORIGIN_OSS_URL\" TEXT," + // 9: panoramaOriginOssUrl
                "\"IS_ACTIVATED_SOLVER\" INTEGER NOT NULL ," + // 10: isActivatedSolver
                "\"IS_SOLVER_FINISHED\" INTEGER NOT NULL ," + // 11: isSolverFinished
                "\"PANORAMA_URL\" TEXT," + // 12: panoramaUrl
                "\"IMAGE_COUNTER\" INTEGER," + // 13: imageCounter
                "\"IS_PROFILE_NEED_UPDATE\" INTEGER," + // 14: isProfileNeedUpdate
                "\"IS_OPERATION_COMPLETED\" INTEGER NOT NULL ," + // 15: isOperationCompleted
                "\"PHONE_NUM\" TEXT," + // 16: phoneNum
                "\"PROJECT_DESCRIPTION\" TEXT," + // 17: projectDescription
                "\"IS_PROJECT_INFO_NEED_UPDATE\" INTEGER NOT NULL ," + // 18: isProjectInfoNeedUpdate
                "\"BGM_UID\" INTEGER NOT NULL ," + // 19: bgmUid
                "\"BGM_FILE_NAME\" TEXT," + // 20: bgmFileName
                "\"BGM_RESOURCE_URL\" TEXT," + // 21: bgmResourceUrl
                "\"BGM_SONG_NAME\" TEXT," + // 22: bgmSongName
                "\"BGM_MD5\" TEXT," + // 23: bgmMd5
                "\"PANORAMA_OSS_URL\" TEXT," + // 24: panoramaOssUrl
                "\"IS_OPENED\" INTEGER NOT NULL ," + // 25: isOpened
                "\"IS_ONLINE\" INTEGER NOT NULL ," + // 26: isOnline
                "\"PLAN_SCALE\" REAL NOT NULL ," + // 27: planScale
                "\"MAPPING_WIDTH\" REAL NOT NULL ," + // 28: mappingWidth
                "\"MAPPING_HEIGHT\" REAL NOT NULL ," + // 29: mappingHeight
                "\"COVER_URL\" TEXT);"); // 30: coverUrl
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FACTORY_PROJECT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FactoryProject entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String projectName = entity.getProjectName();
        if (projectName != null) {
            stmt.bindString(2, projectName);
        }
        stmt.bindLong(3, entity.getProjectType());

        String projectOSSSaveName = entity.getProjectOSSSaveName();
        if (projectOSSSaveName != null) {
            stmt.bindString(4, projectOSSSaveName);
        }

        String scanLocation = entity.getScanLocation();
        if (scanLocation != null) {
            stmt.bindString(5, scanLocation);
        }

        String gnsskeyPath = entity.getGnsskeyPath();
        if (gnsskeyPath != null) {
            stmt.bindString(6, gnsskeyPath);
        }
        stmt.bindLong(7, entity.getIsGnsskeyUploadedToOss() ? 1L: 0L);

        String headImgName = entity.getHeadImgName();
        if (headImgName != null) {
            stmt.bindString(8, headImgName);
        }

        Long uid = entity.getUid();
        if (uid != null) {
            stmt.bindLong(9, uid);
        }

        String panoramaOriginOssUrl = entity.getPanoramaOriginOssUrl();
        if (panoramaOriginOssUrl != null) {
            stmt.bindString(10, panoramaOriginOssUrl);
        }
        stmt.bindLong(11, entity.getIsActivatedSolver() ? 1L: 0L);
        stmt.bindLong(12, entity.getIsSolverFinished() ? 1L: 0L);

        String panoramaUrl = entity.getPanoramaUrl();
        if (panoramaUrl != null) {
            stmt.bindString(13, panoramaUrl);
        }

        Long imageCounter = entity.getImageCounter();
        if (imageCounter != null) {
            stmt.bindLong(14, imageCounter);
        }

        Boolean isProfileNeedUpdate = entity.getIsProfileNeedUpdate();
        if (isProfileNeedUpdate != null) {
            stmt.bindLong(15, isProfileNeedUpdate ? 1L: 0L);
        }
        stmt.bindLong(16, entity.getIsOperationCompleted() ? 1L: 0L);

        String phoneNum = entity.getPhoneNum();
        if (phoneNum != null) {
            stmt.bindString(17, phoneNum);
        }

        String projectDescription = entity.getProjectDescription();
        if (projectDescription != null) {
            stmt.bindString(18, projectDescription);
        }
        stmt.bindLong(19, entity.getIsProjectInfoNeedUpdate() ? 1L: 0L);
        stmt.bindLong(20, entity.getBgmUid());

        String bgmFileName = entity.getBgmFileName();
        if (bgmFileName != null) {
            stmt.bindString(21, bgmFileName);
        }

        String bgmResourceUrl = entity.getBgmResourceUrl();
        if (bgmResourceUrl != null) {
            stmt.bindString(22, bgmResourceUrl);
        }

        String bgmSongName = entity.getBgmSongName();
        if (bgmSongName != null) {
            stmt.bindString(23, bgmSongName);
        }

        String bgmMd5 = entity.getBgmMd5();
        if (bgmMd5 != null) {
            stmt.bindString(24, bgmMd5);
        }

        String panoramaOssUrl = entity.getPanoramaOssUrl();
        if (panoramaOssUrl != null) {
            stmt.bindString(25, panoramaOssUrl);
        }
        stmt.bindLong(26, entity.getIsOpened() ? 1L: 0L);
        stmt.bindLong(27, entity.getIsOnline() ? 1L: 0L);
        stmt.bindDouble(28, entity.getPlanScale());
        stmt.bindDouble(29, entity.getMappingWidth());
        stmt.bindDouble(30, entity.getMappingHeight());

        String coverUrl = entity.getCoverUrl();
        if (coverUrl != null) {
            stmt.bindString(31, coverUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FactoryProject entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public FactoryProject readEntity(Cursor cursor, int offset) {
        FactoryProject entity = new FactoryProject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // projectName
            cursor.getInt(offset + 2), // projectType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // projectOSSSaveName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // scanLocation
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // gnsskeyPath
            cursor.getShort(offset + 6) != 0, // isGnsskeyUploadedToOss
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // headImgName
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // uid
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // panoramaOriginOssUrl
            cursor.getShort(offset + 10) != 0, // isActivatedSolver
            cursor.getShort(offset + 11) != 0, // isSolverFinished
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // panoramaUrl
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // imageCounter
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // isProfileNeedUpdate
            cursor.getShort(offset + 15) != 0, // isOperationCompleted
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // phoneNum
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // projectDescription
            cursor.getShort(offset + 18) != 0, // isProjectInfoNeedUpdate
            cursor.getLong(offset + 19), // bgmUid
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // bgmFileName
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // bgmResourceUrl
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // bgmSongName
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // bgmMd5
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // panoramaOssUrl
            cursor.getShort(offset + 25) != 0, // isOpened
            cursor.getShort(offset + 26) != 0, // isOnline
            cursor.getFloat(offset + 27), // planScale
            cursor.getFloat(offset + 28), // mappingWidth
            cursor.getFloat(offset + 29), // mappingHeight
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // coverUrl
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FactoryProject entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectType(cursor.getInt(offset + 2));
        entity.setProjectOSSSaveName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setScanLocation(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGnsskeyPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsGnsskeyUploadedToOss(cursor.getShort(offset + 6) != 0);
        entity.setHeadImgName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUid(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setPanoramaOriginOssUrl(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsActivatedSolver(cursor.getShort(offset + 10) != 0);
        entity.setIsSolverFinished(cursor.getShort(offset + 11) != 0);
        entity.setPanoramaUrl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setImageCounter(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setIsProfileNeedUpdate(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setIsOperationCompleted(cursor.getShort(offset + 15) != 0);
        entity.setPhoneNum(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setProjectDescription(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsProjectInfoNeedUpdate(cursor.getShort(offset + 18) != 0);
        entity.setBgmUid(cursor.getLong(offset + 19));
        entity.setBgmFileName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setBgmResourceUrl(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setBgmSongName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setBgmMd5(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setPanoramaOssUrl(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsOpened(cursor.getShort(offset + 25) != 0);
        entity.setIsOnline(cursor.getShort(offset + 26) != 0);
        entity.setPlanScale(cursor.getFloat(offset + 27));
        entity.setMappingWidth(cursor.getFloat(offset + 28));
        entity.setMappingHeight(cursor.getFloat(offset + 29));
        entity.setCoverUrl(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FactoryProject entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FactoryProject entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(FactoryProject entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
