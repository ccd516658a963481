/*
 * Maps Region objects to rows of the REGION table for greenDAO and back. The column order is
 * shared by the Properties ordinals, the column list in createTable, the 1-based bind indexes in
 * both bindValues overloads and the cursor offsets in readEntity, so a column added or moved must
 * change in all four places. Column n binds at parameter n+1, so LONGITUDE (ordinal 7) binds at 8.
 * The key is the text ID that the caller sets on the entity, never a generated rowid.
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
 * Maps Region rows to the REGION table, keyed by the String ID column.
 */
public class RegionDao extends AbstractDao<Region, String> {

    public static final String TABLENAME = "REGION";

    /**
     * Ordinals 0..8 follow the column order of createTable and the cursor offsets of readEntity.
     */
    public static class Properties {
        /**
         * The fourth argument marks the primary key; only Id sets it, matching ID TEXT PRIMARY KEY
         * NOT NULL in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Pid = new Property(1, String.class, "pid", false, "PID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Short_name = new Property(3, String.class, "short_name", false, "SHORT_NAME");
        /**
         * Level, Sort and Status are boxed Integers so that a NULL column can be read back as null
         * rather than a number.
         */
        public final static Property Level = new Property(4, Integer.class, "level", false, "LEVEL");
        public final static Property Sort = new Property(5, Integer.class, "sort", false, "SORT");
        public final static Property Status = new Property(6, Integer.class, "status", false, "STATUS");
        /**
         * Longitude and Latitude are boxed Doubles stored in REAL columns, so either can be null
         * on its own.
         */
        public final static Property Longitude = new Property(7, Double.class, "longitude", false, "LONGITUDE");
        public final static Property Latitude = new Property(8, Double.class, "latitude", false, "LATITUDE");
    }


    public RegionDao(DaoConfig config) {
        super(config);
    }

    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists true, the statement does nothing when REGION already exists; with false,
     * creating it a second time fails in execSQL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REGION\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"PID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"SHORT_NAME\" TEXT," +
                "\"LEVEL\" INTEGER," +
                "\"SORT\" INTEGER," +
                "\"STATUS\" INTEGER," +
                "\"LONGITUDE\" REAL," +
                "\"LATITUDE\" REAL);");
    }

    /**
     * With ifExists false, dropping a table that is not there fails in execSQL instead of being
     * ignored.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REGION\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Region entity) {
        // A null field stays unbound and is written as SQL NULL.
        stmt.clearBindings();
 
        // The id is bound without a null check, so it must be set before the entity is inserted or
        // updated.
        stmt.bindString(1, entity.getId());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String short_name = entity.getShort_name();
        if (short_name != null) {
            stmt.bindString(4, short_name);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            // The Integer is unboxed and widened to long, so a level of 3 binds as 3L into the
            // INTEGER column.
            stmt.bindLong(5, level);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(8, longitude);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(9, latitude);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Region entity) {
        // Same order and null handling as the DatabaseStatement overload.
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getId());
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String short_name = entity.getShort_name();
        if (short_name != null) {
            stmt.bindString(4, short_name);
        }
 
        Integer level = entity.getLevel();
        if (level != null) {
            stmt.bindLong(5, level);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(6, sort);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(7, status);
        }
 
        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(8, longitude);
        }
 
        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(9, latitude);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is not 0 when
        // other columns come before it, so ID is read at offset + 0.
        return cursor.getString(offset + 0);
    }    

    @Override
    public Region readEntity(Cursor cursor, int offset) {
        Region entity = new Region();
        // The three-argument overload holds the only column mapping, so a new Region and an
        // existing one are filled the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Region entity, int offset) {
        // ID is NOT NULL; every other column maps SQL NULL to a Java null.
        entity.setId(cursor.getString(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setShort_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The isNull check keeps a NULL LEVEL as null, since what Cursor.getInt returns for a NULL
        // column depends on the cursor.
        entity.setLevel(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSort(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setLongitude(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setLatitude(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
     }
    
    @Override
    public final String updateKeyAfterInsert(Region entity, long rowId) {
        // The SQLite rowId is ignored because the key is the text ID the entity already holds, so
        // insert leaves the key unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(Region entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Region entity) {
        // Every call throws, so no caller can use this DAO to ask whether a Region has its key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
