/*
 * Writes BaseReason fields into prepared statements for inserts and updates, and reads them back
 * from cursors by column offset, both in the order given by Properties. On insert, bindValues
 * fills the statement, then updateKeyAfterInsert copies the new row id into the entity. Queries go
 * through readKey and readEntity. DaoMaster calls createTable and dropTable when the schema is
 * built or rebuilt.
 */
package g.app.dr.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps BaseReason rows to the BASE_REASON table; the Long id is the SQLite row id ("_id").
 */
public class BaseReasonDao extends AbstractDao<BaseReason, Long> {

    public static final String TABLENAME = "BASE_REASON";

    /**
     * Ordinals 0..5 follow the column order of createTable and the cursor offsets of readEntity.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name; only
         * Id is the key, and it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Reason_group = new Property(1, String.class, "reason_group", false, "REASON_GROUP");
        public final static Property Reason_content = new Property(2, String.class, "reason_content", false, "REASON_CONTENT");
        public final static Property Reason_type = new Property(3, String.class, "reason_type", false, "REASON_TYPE");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property Remark = new Property(5, String.class, "remark", false, "REMARK");
    }


    public BaseReasonDao(DaoConfig config) {
        super(config);
    }

    public BaseReasonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists false the statement fails if BASE_REASON already exists; DaoMaster's
     * onCreate passes false because it runs on a new database.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column an alias of SQLite's rowid, which is why an
        // unbound id yields a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_REASON\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"REASON_GROUP\" TEXT," +
                "\"REASON_CONTENT\" TEXT," +
                "\"REASON_TYPE\" TEXT," +
                "\"SORT\" INTEGER," +
                "\"REMARK\" TEXT);");
    }

    /**
     * With ifExists false, dropping a missing table fails; DevOpenHelper passes true.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_REASON\"";
        db.execSQL(sql);
    }

    /**
     * Bind indexes are 1-based, so the column with ordinal n binds at n+1. clearBindings is needed
     * because the statement is reused, and otherwise a field that is now null would keep the
     * previous entity's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BaseReason entity) {
        // A null id stays unbound, so SQLite assigns the next row id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String reason_group = entity.getReason_group();
        if (reason_group != null) {
            stmt.bindString(2, reason_group);
        }
 
        String reason_content = entity.getReason_content();
        if (reason_content != null) {
            stmt.bindString(3, reason_content);
        }
 
        String reason_type = entity.getReason_type();
        if (reason_type != null) {
            stmt.bindString(4, reason_type);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            // The Integer is unboxed and widened to long, since the statement binds integers only
            // as long.
            stmt.bindLong(5, sort);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BaseReason entity) {
        // Same order and null handling as the DatabaseStatement overload.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String reason_group = entity.getReason_group();
        if (reason_group != null) {
            stmt.bindString(2, reason_group);
        }
 
        String reason_content = entity.getReason_content();
        if (reason_content != null) {
            stmt.bindString(3, reason_content);
        }
 
        String reason_type = entity.getReason_type();
        if (reason_type != null) {
            stmt.bindString(4, reason_type);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(6, remark);
        }
    }

    /**
     * Returning true lets greenDAO issue UPDATE statements for existing BaseReason rows.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, and the first of them is _id;
        // it is nonzero when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BaseReason readEntity(Cursor cursor, int offset) {
        BaseReason entity = new BaseReason();
        // Delegates to the filling overload so that both overloads share one column mapping.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BaseReason entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setReason_group(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReason_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setReason_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // isNull is checked first so that a NULL column becomes null rather than a primitive
        // default.
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setRemark(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    /**
     * For example, inserting an entity with a null id into an empty table gives rowId 1, which is
     * set on the entity and returned as its key.
     */
    @Override
    public final Long updateKeyAfterInsert(BaseReason entity, long rowId) {
        // The row id SQLite assigned (or the bound id) becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BaseReason entity) {
        // getKey accepts a null entity, but hasKey below dereferences it and throws a
        // NullPointerException on null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseReason entity) {
        return entity.getId() != null;
    }

}
