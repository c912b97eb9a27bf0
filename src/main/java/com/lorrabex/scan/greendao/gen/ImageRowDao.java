package com.lorrabex.scan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.jalnevo.bean.ImageRow;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_ROW"; the columns follow ImageRow's constructor.
*/
public class ImageRowDao extends AbstractDao<ImageRow, Long> {

    public static final String TABLENAME = "IMAGE_ROW";

    /**
     * Properties of entity ImageRow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjectUid = new Property(1, Long.class, "projectUid", false, "PROJECT_UID");
        public final static Property SaveFileName = new Property(2, String.class, "saveFileName", false, "SAVE_FILE_NAME");
        public final static Property FilePath = new Property(3, String.class, "filePath", false, "FILE_PATH");
        public final static Property Height = new Property(4, String.class, "height", false, "HEIGHT");
        public final static Property AddedTime = new Property(5, long.class, "addedTime", false, "ADDED_TIME");
        public final static Property SelectOrder = new Property(6, int.class, "selectOrder", false, "SELECT_ORDER");
        public final static Property IsPlan = new Property(7, boolean.class, "isPlan", false, "IS_PLAN");
    }


    public ImageRowDao(DaoConfig config) {
        super(config);
    }
    
    public ImageRowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_ROW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECT_UID\" INTEGER," + // 1: projectUid
                "\"SAVE_FILE_NAME\" TEXT," + // 2: saveFileName
                "\"FILE_PATH\" TEXT," + // 3: filePath
                "\"HEIGHT\" TEXT," + // 4: height
                "\"ADDED_TIME\" INTEGER NOT NULL ," + // 5: addedTime
                "\"SELECT_ORDER\" INTEGER NOT NULL ," + // 6: selectOrder
                "\"IS_PLAN\" INTEGER NOT NULL );"); // 7: isPlan
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_ROW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageRow entity) {
        stmt.clearBindings();


        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long projectUid = entity.getProjectUid();
        if (projectUid != null) {
            stmt.bindLong(2, projectUid);
        }

        String saveFileName = entity.getSaveFileName();
        if (saveFileName != null) {
            stmt.bindString(3, saveFileName);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(4, filePath);
        }

        String height = entity.getHeight();
        if (height != null) {
            stmt.bindString(5, height);
        }
        stmt.bindLong(6, entity.getAddedTime());
        stmt.bindLong(7, entity.getSelectOrder());
        stmt.bindLong(8, entity.getIsPlan() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageRow entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImageRow readEntity(Cursor cursor, int offset) {
        ImageRow entity = new ImageRow( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // projectUid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // saveFileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // filePath
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // height
            cursor.getLong(offset + 5), // addedTime
            cursor.getInt(offset + 6), // selectOrder
            cursor.getShort(offset + 7) != 0 // isPlan
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageRow entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setSaveFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFilePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeight(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAddedTime(cursor.getLong(offset + 5));
        entity.setSelectOrder(cursor.getInt(offset + 6));
        entity.setIsPlan(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImageRow entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageRow entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ImageRow entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

