/*
 * Converts Record objects to rows of the RECORD table and back for greenDAO. Writes go through
 * bindValues, which fills statement slots 1 to 6 in Properties order. Reads go through readKey and
 * the two readEntity methods, which take cursor columns offset+0 to offset+5 in that same order.
 * After an insert, updateKeyAfterInsert puts the new row id on the entity, and getKey or hasKey
 * then let greenDAO tell saved entities from new ones.
 */
package com.ixvino.hsapp.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "RECORD".
 */
public class RecordDao extends AbstractDao<Record, Long> {

    public static final String TABLENAME = "RECORD";

    /**
     * Properties of entity Record, for QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Ordinal
         * n is cursor column offset+n and bind slot n+1; for example, filePath is column offset+2
         * and slot 3.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "NAME");
        public final static Property filePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public final static Property longTime = new Property(3, long.class, "longTime", false, "LONG_TIME");
        public final static Property makeTime = new Property(4, long.class, "makeTime", false, "MAKE_TIME");
        public final static Property state = new Property(5, int.class, "state", false, "STATE");
    }

    public RecordDao(DaoConfig config) {
        super(config);
    }

    public RecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins CREATE TABLE IF NOT EXISTS "RECORD"; with
        // false, it begins plain CREATE TABLE "RECORD".
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must stay aligned with the Properties ordinals, because reads
        // index the cursor by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"FILE_PATH\" TEXT," + // 2: filePath
                "\"LONG_TIME\" INTEGER NOT NULL ," + // 3: longTime
                "\"MAKE_TIME\" INTEGER NOT NULL ," + // 4: makeTime
                "\"STATE\" INTEGER NOT NULL );"); // 5: state
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table is skipped silently; with false, dropping a missing
        // table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Record entity) {
        // Clears first because greenDAO reuses prepared statements. Without this, a slot skipped
        // below for a null value would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, slot 1 stays NULL, and INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite
        // pick the next rowid.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
        // The primitive fields are bound without null checks, matching their NOT NULL columns;
        // getState's int widens to long.
        stmt.bindLong(4, entity.getLongTime());
        stmt.bindLong(5, entity.getMakeTime());
        stmt.bindLong(6, entity.getState());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on a raw SQLiteStatement.
     * Any column change must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Record entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
        stmt.bindLong(4, entity.getLongTime());
        stmt.bindLong(5, entity.getMakeTime());
        stmt.bindLong(6, entity.getState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from column offset+0, and a NULL there yields null rather than 0. The
        // offset lets a joined query place Record's columns after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Record readEntity(Cursor cursor, int offset) {
        // Checks the nullable columns with isNull so they come back as null. The NOT NULL columns
        // are read directly.
        Record entity = new Record( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filePath
                cursor.getLong(offset + 3), // longTime
                cursor.getLong(offset + 4), // makeTime
                cursor.getInt(offset + 5) // state
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Record entity, int offset) {
        // Refills an existing instance in place, using the same column order and null handling as
        // the constructing form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLongTime(cursor.getLong(offset + 3));
        entity.setMakeTime(cursor.getLong(offset + 4));
        entity.setState(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Record entity, long rowId) {
        // The insert's rowId becomes the entity's id; for example, the first insert into an empty
        // RECORD table yields 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Record entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Record entity) {
        // Unlike getKey, passing a null entity here throws a NullPointerException.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
