/*
 * Maps Label objects to rows of the LABEL SQLite table for greenDAO: it creates and drops the
 * table, binds an entity's twelve fields into insert or update statements by position, and
 * rebuilds or refreshes entities from cursor rows. Every method relies on one fixed column order,
 * id first and degrees last. That order is shared by the Properties ordinals, the CREATE TABLE
 * text, the bind indexes (ordinal plus one) and the cursor offsets (offset plus ordinal). After an
 * insert, the generated row id is written back into the entity, which then makes getKey return it
 * and hasKey true.
 */
package com.lorrabex.scan.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorrabex.scan.greendao.entity.Label;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "LABEL".
*/
public class LabelDao extends AbstractDao<Label, Long> {

    /**
     * Table name that the quoted SQL in createTable and dropTable repeats literally, so a rename
     * must change all three places.
     */
    public static final String TABLENAME = "LABEL";

    /**
     * Properties of entity Label.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal, which must match the column's position in
         * CREATE TABLE, its bind index minus one and its cursor offset; Id is flagged as primary
         * key and maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjectUid = new Property(1, Long.class, "projectUid", false, "PROJECT_UID");
        public final static Property ImageName = new Property(2, String.class, "imageName", false, "IMAGE_NAME");
        public final static Property WidthPercent = new Property(3, String.class, "widthPercent", false, "WIDTH_PERCENT");
        public final static Property HeightPercent = new Property(4, String.class, "heightPercent", false, "HEIGHT_PERCENT");
        public final static Property LabelStyle = new Property(5, String.class, "labelStyle", false, "LABEL_STYLE");
        public final static Property Description = new Property(6, String.class, "description", false, "DESCRIPTION");
        /**
         * FunctionType, CoordX, CoordY and Degrees use primitive types, so they cannot be null;
         * this matches their NOT NULL columns and is why bindValues and readEntity handle them
         * without null checks.
         */
        public final static Property FunctionType = new Property(7, int.class, "functionType", false, "FUNCTION_TYPE");
        public final static Property FunctionDescription = new Property(8, String.class, "functionDescription", false, "FUNCTION_DESCRIPTION");
        public final static Property CoordX = new Property(9, float.class, "coordX", false, "COORD_X");
        public final static Property CoordY = new Property(10, float.class, "coordY", false, "COORD_Y");
        public final static Property Degrees = new Property(11, float.class, "degrees", false, "DEGREES");
    }


    public LabelDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also receives the DaoSession that creates this DAO; the other one passes
     * only the config.
     */
    public LabelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is left untouched instead of making the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LABEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"PROJECT_UID\" INTEGER," + // 1: projectUid
                "\"IMAGE_NAME\" TEXT," + // 2: imageName
                "\"WIDTH_PERCENT\" TEXT," + // 3: widthPercent
                "\"HEIGHT_PERCENT\" TEXT," + // 4: heightPercent
                "\"LABEL_STYLE\" TEXT," + // 5: labelStyle
                "\"DESCRIPTION\" TEXT," + // 6: description
                "\"FUNCTION_TYPE\" INTEGER NOT NULL ," + // 7: functionType
                "\"FUNCTION_DESCRIPTION\" TEXT," + // 8: functionDescription
                "\"COORD_X\" REAL NOT NULL ," + // 9: coordX
                "\"COORD_Y\" REAL NOT NULL ," + // 10: coordY
                "\"DEGREES\" REAL NOT NULL );"); // 11: degrees
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LABEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Label entity) {
        // Clearing first matters because the statement is reused: a null field skips its bind, so
        // without this reset the value bound for the previous entity would be written again
        // instead of NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound and so inserted as NULL; since _id is an INTEGER PRIMARY KEY,
        // SQLite then assigns a new row id, which updateKeyAfterInsert copies back.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long projectUid = entity.getProjectUid();
        if (projectUid != null) {
            stmt.bindLong(2, projectUid);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(3, imageName);
        }
 
        String widthPercent = entity.getWidthPercent();
        if (widthPercent != null) {
            stmt.bindString(4, widthPercent);
        }
 
        String heightPercent = entity.getHeightPercent();
        if (heightPercent != null) {
            stmt.bindString(5, heightPercent);
        }
 
        String labelStyle = entity.getLabelStyle();
        if (labelStyle != null) {
            stmt.bindString(6, labelStyle);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        // Index 8 is ordinal 7 plus one, because statement parameters count from 1 while Property
        // ordinals count from 0.
        stmt.bindLong(8, entity.getFunctionType());
 
        String functionDescription = entity.getFunctionDescription();
        if (functionDescription != null) {
            stmt.bindString(9, functionDescription);
        }
        // The float coordinates widen to double for binding and are narrowed back with getFloat
        // when read.
        stmt.bindDouble(10, entity.getCoordX());
        stmt.bindDouble(11, entity.getCoordY());
        stmt.bindDouble(12, entity.getDegrees());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Label entity) {
        // Same binding as the DatabaseStatement overload, for the Android SQLiteStatement type;
        // the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long projectUid = entity.getProjectUid();
        if (projectUid != null) {
            stmt.bindLong(2, projectUid);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(3, imageName);
        }
 
        String widthPercent = entity.getWidthPercent();
        if (widthPercent != null) {
            stmt.bindString(4, widthPercent);
        }
 
        String heightPercent = entity.getHeightPercent();
        if (heightPercent != null) {
            stmt.bindString(5, heightPercent);
        }
 
        String labelStyle = entity.getLabelStyle();
        if (labelStyle != null) {
            stmt.bindString(6, labelStyle);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(7, description);
        }
        stmt.bindLong(8, entity.getFunctionType());
 
        String functionDescription = entity.getFunctionDescription();
        if (functionDescription != null) {
            stmt.bindString(9, functionDescription);
        }
        stmt.bindDouble(10, entity.getCoordX());
        stmt.bindDouble(11, entity.getCoordY());
        stmt.bindDouble(12, entity.getDegrees());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so the key is read at
        // offset + 0, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Label readEntity(Cursor cursor, int offset) {
        // Builds a Label through its twelve-argument constructor in column order. Example: with
        // offset 3, id comes from column 3 and degrees from column 14; nullable columns become
        // null, while NOT NULL ones are read directly.
        Label entity = new Label( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // projectUid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // widthPercent
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // heightPercent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // labelStyle
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // description
            cursor.getInt(offset + 7), // functionType
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // functionDescription
            cursor.getFloat(offset + 9), // coordX
            cursor.getFloat(offset + 10), // coordY
            cursor.getFloat(offset + 11) // degrees
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Label entity, int offset) {
        // Overwrites every field of an existing instance from the row instead of creating a new
        // one, with the same offsets and null handling as the constructor-based reader.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProjectUid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setImageName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWidthPercent(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHeightPercent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabelStyle(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDescription(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFunctionType(cursor.getInt(offset + 7));
        entity.setFunctionDescription(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCoordX(cursor.getFloat(offset + 9));
        entity.setCoordY(cursor.getFloat(offset + 10));
        entity.setDegrees(cursor.getFloat(offset + 11));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(Label entity, long rowId) {
        // Stores the row id from the insert as the entity's id; because _id is an INTEGER PRIMARY
        // KEY it equals the row id, so the entity now carries its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Label entity) {
        // Returns null for a null entity, whereas hasKey below dereferences the entity and so
        // needs a non-null one.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Label entity) {
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that Label rows may be updated, not only inserted and deleted.
        return true;
    }
    
}
