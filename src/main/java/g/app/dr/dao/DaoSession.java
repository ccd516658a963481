/*
 * DaoMaster.newSession builds each session from the master's config map. For each of the three DAO
 * classes, the constructor clones the config, sets up an identity scope of the requested type,
 * builds the DAO against this session and registers it under its entity class. The getters then
 * hand out these per-session DAOs, so entity caches are never shared between sessions.
 */
package g.app.dr.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One unit of work on the database: holds a DAO per entity, each with its own copy of the master's
 * DaoConfig and, for IdentityScopeType.Session, its own entity cache.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig baseReasonDaoConfig;
    private final DaoConfig regionDaoConfig;
    private final DaoConfig typeBeanDaoConfig;

    private final BaseReasonDao baseReasonDao;
    private final RegionDao regionDao;
    private final TypeBeanDao typeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope local to this session. A DAO class missing from the map
        // makes get return null, and clone then throws a NullPointerException.
        baseReasonDaoConfig = daoConfigMap.get(BaseReasonDao.class).clone();
        baseReasonDaoConfig.initIdentityScope(type);

        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        typeBeanDaoConfig = daoConfigMap.get(TypeBeanDao.class).clone();
        typeBeanDaoConfig.initIdentityScope(type);

        baseReasonDao = new BaseReasonDao(baseReasonDaoConfig, this);
        regionDao = new RegionDao(regionDaoConfig, this);
        typeBeanDao = new TypeBeanDao(typeBeanDaoConfig, this);

        // Registering maps each entity class to its DAO, so AbstractDaoSession's generic methods
        // can route an entity to the right table.
        registerDao(BaseReason.class, baseReasonDao);
        registerDao(Region.class, regionDao);
        registerDao(TypeBean.class, typeBeanDao);
    }

    public BaseReasonDao getBaseReasonDao() {
        return baseReasonDao;
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

}
