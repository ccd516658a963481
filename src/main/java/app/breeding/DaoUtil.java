/*
 * Holds one greenDAO session over the "g-db" database for the whole process and wraps common DAO
 * operations as static helpers. getInstance opens the database on its first call, and callers take
 * typed DAOs from getDaoSession and pass them to the helpers. The wrappers print and swallow any
 * exception, while loadAll returns an empty list without logging.
 */
package app.breeding;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import g.app.dr.dao.DaoMaster;
import g.app.dr.dao.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DaoUtil {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile DaoUtil instance;
    private SQLiteDatabase db;
    private DaoMaster daoMaster;
    private DaoSession daoSession;

    /**
     * DevOpenHelper drops and recreates all tables on a schema version upgrade, so stored rows do
     * not survive an upgrade.
     */
    private DaoUtil(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "g-db", null);
        db = helper.getWritableDatabase();
        daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    /**
     * Returns 0 when counting fails, which callers cannot tell apart from an empty table.
     */
    public static long count(AbstractDao abstractDao) {
        long count = 0;
        try {
            count = abstractDao.count();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return count;
    }

    public static void delete(AbstractDao dao, Object object) {
        try {
            dao.delete(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteAll(AbstractDao dao) {
        try {
            dao.deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteInTx(AbstractDao dao, List<?> object) {
        try {
            dao.deleteInTx(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static DaoUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (DaoUtil.class) {
                if (instance == null) {
                    // The application context keeps the singleton from holding an Activity for the
                    // life of the process.
                    instance = new DaoUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public static void insert(AbstractDao dao, Object object) {
        try {
            dao.insert(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole list is inserted in one transaction; a failure is only logged.
     */
    public static void insertInTx(AbstractDao dao, List<?> objects) {
        try {
            dao.insertInTx(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 读取全部记录
     *
     * @param <T> 泛型
     * @return 泛型列表
     */
    public static <T> List<T> loadAll(AbstractDao dao, Class<T> cls) {
        List<T> list = new ArrayList<>();
        try {
            list = dao.loadAll();
        } catch (Exception e) {
            // Failure yields a fresh empty list, never null; cls only fixes the element type.
            return new ArrayList<>();
        }
        return list;
    }

    public static void saveData(Context context, List<?> list, AbstractDao dao) {
        // Null or empty input keeps the current rows. Otherwise the table is fully replaced: 3
        // stored rows and a 2-item list leave exactly those 2.
        if (dao == null || list == null || list.size() == 0) {
            return;
        }
        DaoUtil.deleteAll(dao);
        DaoUtil.insertInTx(dao, list);
    }

    public static void update(AbstractDao dao, Object object) {
        try {
            dao.update(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateInTx(AbstractDao dao, List<?> objects) {
        try {
            dao.updateInTx(objects);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void update(AbstractDao dao, List<?> itemList) {
        try {
            dao.updateInTx(itemList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
