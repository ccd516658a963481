/*
 * Maps TypeBean objects to rows of the SQLite table TYPE_BEAN for greenDAO, keyed by a text id.
 * createTable and dropTable manage the schema. The two bindValues overloads copy an entity's
 * eleven fields into the positional parameters of a write statement, and the readEntity methods
 * copy them back out of a cursor. The CREATE TABLE column order, the Properties ordinals, the bind
 * indices and the cursor offsets all follow one sequence, so adding or moving a column means
 * changing all four together.
 */
package g.app.dr.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TypeBeanDao extends AbstractDao<TypeBean, String> {

    public static final String TABLENAME = "TYPE_BEAN";

    /**
     * Describes each column for greenDAO queries by ordinal, Java type, property name, primary-key
     * flag and column name. The ordinal is the column's position: Sort, with ordinal 7, is bound
     * at index 8 and read at offset + 7.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Oid = new Property(1, String.class, "oid", false, "OID");
        public final static Property Pid = new Property(2, String.class, "pid", false, "PID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Uri = new Property(6, String.class, "uri", false, "URI");
        public final static Property Sort = new Property(7, Integer.class, "sort", false, "SORT");
        public final static Property Tag_0 = new Property(8, String.class, "tag_0", false, "TAG_0");
        public final static Property Tag_1 = new Property(9, String.class, "tag_1", false, "TAG_1");
        public final static Property Tag_2 = new Property(10, String.class, "tag_2", false, "TAG_2");
    }


    public TypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public TypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TYPE_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," +
                "\"OID\" TEXT," +
                "\"PID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"ICON\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"URI\" TEXT," +
                "\"SORT\" INTEGER," +
                "\"TAG_0\" TEXT," +
                "\"TAG_1\" TEXT," +
                "\"TAG_2\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TYPE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills a statement through greenDAO's database wrapper. The SQLiteStatement overload below
     * has the same body and must be kept in step with it.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, TypeBean entity) {
        // Old bindings are cleared first because statements are reused. A null field leaves its
        // slot unbound, and SQLite reads an unbound parameter as NULL, but only once the previous
        // entity's value has been cleared.
        stmt.clearBindings();
 
        // The id is bound without a null check because ID is the NOT NULL primary key, so an
        // entity must carry an id before it is written.
        stmt.bindString(1, entity.getId());
 
        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(2, oid);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(7, uri);
        }
 
        Integer sort = entity.getSort();
        // sort is unboxed and widened to long for the INTEGER column. A null sort leaves index 8
        // unbound and stores NULL.
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
 
        String tag_0 = entity.getTag_0();
        if (tag_0 != null) {
            stmt.bindString(9, tag_0);
        }
 
        String tag_1 = entity.getTag_1();
        if (tag_1 != null) {
            stmt.bindString(10, tag_1);
        }
 
        String tag_2 = entity.getTag_2();
        if (tag_2 != null) {
            stmt.bindString(11, tag_2);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, TypeBean entity) {
        stmt.clearBindings();
 
        // Android's bindString rejects null, so an entity without an id fails here and no row is
        // written.
        stmt.bindString(1, entity.getId());
 
        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(2, oid);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(3, pid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String uri = entity.getUri();
        if (uri != null) {
            stmt.bindString(7, uri);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
 
        String tag_0 = entity.getTag_0();
        if (tag_0 != null) {
            stmt.bindString(9, tag_0);
        }
 
        String tag_1 = entity.getTag_1();
        if (tag_1 != null) {
            stmt.bindString(10, tag_1);
        }
 
        String tag_2 = entity.getTag_2();
        if (tag_2 != null) {
            stmt.bindString(11, tag_2);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of the entity's columns, and offset is where those columns start in
        // the cursor.
        return cursor.getString(offset + 0);
    }    

    @Override
    public TypeBean readEntity(Cursor cursor, int offset) {
        // Builds an empty TypeBean and fills it through the three-argument readEntity, so the
        // column mapping lives in one place.
        TypeBean entity = new TypeBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TypeBean entity, int offset) {
        // Each column is read at offset plus its ordinal; with offset 3, for example, OID is at 4
        // and SORT at 10. The id is read without a null check, matching its NOT NULL column, while
        // every other column turns SQL NULL into a Java null.
        entity.setId(cursor.getString(offset + 0));
        entity.setOid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUri(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // isNull is tested first because getInt has no null result, so a NULL sort would not
        // otherwise come back as null.
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setTag_0(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTag_1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setTag_2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /**
     * Returns the entity's own text id and ignores rowId, because the key is the ID column and not
     * SQLite's numeric rowid.
     */
    @Override
    public final String updateKeyAfterInsert(TypeBean entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(TypeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Throws for every entity, so callers must not use it to test whether a TypeBean has a key.
     */
    @Override
    public boolean hasKey(TypeBean entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

}
