/*
 * Maps openControlBean to the OPEN_CONTROL_BEAN SQLite table for greenDAO. Properties names each
 * column with its zero-based position and is used to build queries, while createTable and
 * dropTable manage the schema. bindValues copies an entity into an insert or update statement,
 * readKey and both readEntity forms copy a cursor row back, and updateKeyAfterInsert stores the
 * generated row ID in the entity. Column order must agree across Properties, createTable,
 * bindValues and readEntity, so adding or moving a field means changing all four together.
 */
package com.garsalor.jingyuan.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class openControlBeanDao extends AbstractDao<openControlBean, Long> {

    public static final String TABLENAME = "OPEN_CONTROL_BEAN";

    /**
     * Properties of entity openControlBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position; readEntity reads it at offset plus that
         * value, and bindValues binds it at that value plus one. For example, Channel is read at
         * offset + 10 and bound to slot 11. Id is the primary key, stored in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Type = new Property(1, int.class, "type", false, "TYPE");
        public final static Property Middle = new Property(2, int.class, "middle", false, "MIDDLE");
        public final static Property Min = new Property(3, int.class, "min", false, "MIN");
        public final static Property Max = new Property(4, int.class, "max", false, "MAX");
        public final static Property State_one = new Property(5, int.class, "state_one", false, "STATE_ONE");
        public final static Property State_two = new Property(6, int.class, "state_two", false, "STATE_TWO");
        public final static Property State_three = new Property(7, int.class, "state_three", false, "STATE_THREE");
        public final static Property DefaultX = new Property(8, int.class, "defaultX", false, "DEFAULT_X");
        public final static Property Icon = new Property(9, int.class, "icon", false, "ICON");
        public final static Property Channel = new Property(10, int.class, "channel", false, "CHANNEL");
        /**
         * Kept as a boolean in Java but stored in an INTEGER column.
         */
        public final static Property Is_reverse = new Property(11, boolean.class, "is_reverse", false, "IS_REVERSE");
    }


    /**
     * Creates a DAO that belongs to no session; the second form ties it to a DaoSession, which is
     * how DaoSession's constructor creates it.
     */
    public openControlBeanDao(DaoConfig config) {
        super(config);
    }
    
    public openControlBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table is not an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY aliases SQLite's rowid, so an insert with a null key gets a new
        // number. Every other column is NOT NULL, matching the primitive fields, which can never
        // hold null.
        db.execSQL("CREATE TABLE " + constraint + "\"OPEN_CONTROL_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"MIDDLE\" INTEGER NOT NULL ," + // 2: middle
                "\"MIN\" INTEGER NOT NULL ," + // 3: min
                "\"MAX\" INTEGER NOT NULL ," + // 4: max
                "\"STATE_ONE\" INTEGER NOT NULL ," + // 5: state_one
                "\"STATE_TWO\" INTEGER NOT NULL ," + // 6: state_two
                "\"STATE_THREE\" INTEGER NOT NULL ," + // 7: state_three
                "\"DEFAULT_X\" INTEGER NOT NULL ," + // 8: defaultX
                "\"ICON\" INTEGER NOT NULL ," + // 9: icon
                "\"CHANNEL\" INTEGER NOT NULL ," + // 10: channel
                "\"IS_REVERSE\" INTEGER NOT NULL );"); // 11: is_reverse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails with an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPEN_CONTROL_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, openControlBean entity) {
        // Clearing first matters because a null id skips slot 1; without it, a key bound for a
        // previous entity would stay in place and be reused.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getMiddle());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getMax());
        stmt.bindLong(6, entity.getState_one());
        stmt.bindLong(7, entity.getState_two());
        stmt.bindLong(8, entity.getState_three());
        stmt.bindLong(9, entity.getDefaultX());
        stmt.bindLong(10, entity.getIcon());
        stmt.bindLong(11, entity.getChannel());
        // true is written as 1 and false as 0.
        stmt.bindLong(12, entity.getIs_reverse() ? 1L: 0L);
    }

    /**
     * The same binding as the method above, for the plain Android statement type; the two copies
     * must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, openControlBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getMiddle());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getMax());
        stmt.bindLong(6, entity.getState_one());
        stmt.bindLong(7, entity.getState_two());
        stmt.bindLong(8, entity.getState_three());
        stmt.bindLong(9, entity.getDefaultX());
        stmt.bindLong(10, entity.getIcon());
        stmt.bindLong(11, entity.getChannel());
        stmt.bindLong(12, entity.getIs_reverse() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is at offset + 0, and a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public openControlBean readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; for example, with offset
        // 3 the type column is read from index 4.
        openControlBean entity = new openControlBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // middle
            cursor.getInt(offset + 3), // min
            cursor.getInt(offset + 4), // max
            cursor.getInt(offset + 5), // state_one
            cursor.getInt(offset + 6), // state_two
            cursor.getInt(offset + 7), // state_three
            cursor.getInt(offset + 8), // defaultX
            cursor.getInt(offset + 9), // icon
            cursor.getInt(offset + 10), // channel
            cursor.getShort(offset + 11) != 0 // is_reverse
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, openControlBean entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setMiddle(cursor.getInt(offset + 2));
        entity.setMin(cursor.getInt(offset + 3));
        entity.setMax(cursor.getInt(offset + 4));
        entity.setState_one(cursor.getInt(offset + 5));
        entity.setState_two(cursor.getInt(offset + 6));
        entity.setState_three(cursor.getInt(offset + 7));
        entity.setDefaultX(cursor.getInt(offset + 8));
        entity.setIcon(cursor.getInt(offset + 9));
        entity.setChannel(cursor.getInt(offset + 10));
        // Any non-zero stored value reads as true.
        entity.setIs_reverse(cursor.getShort(offset + 11) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(openControlBean entity, long rowId) {
        // Writes the SQLite row ID back into the entity after insert; for example, an entity
        // inserted with a null id that the database stores as row 7 then returns 7 from getId().
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(openControlBean entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(openControlBean entity) {
        // Unlike getKey, this dereferences entity, so entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update and related calls write changes to existing rows.
        return true;
    }
    
}
