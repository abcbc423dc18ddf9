/*
 * Holds the greenDAO session for the single openControlBean entity. It builds that entity's DAO
 * from the shared config map and registers it, so generic session calls can find the DAO by entity
 * class.
 */
package com.garsalor.jingyuan.sql;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig openControlBeanDaoConfig;

    private final openControlBeanDao openControlBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity scope of the requested type
        // rather than sharing cached entities with other sessions.
        openControlBeanDaoConfig = daoConfigMap.get(openControlBeanDao.class).clone();
        openControlBeanDaoConfig.initIdentityScope(type);

        openControlBeanDao = new openControlBeanDao(openControlBeanDaoConfig, this);

        registerDao(openControlBean.class, openControlBeanDao);
    }
    
    /**
     * Drops cached openControlBean instances so that later loads read fresh rows.
     */
    public void clear() {
        openControlBeanDaoConfig.clearIdentityScope();
    }

    public openControlBeanDao getOpenControlBeanDao() {
        return openControlBeanDao;
    }

}
