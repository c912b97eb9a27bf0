package com.lorrabex.scan.greendao.gen;

import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.entity.Label;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO of each entity type for a database session.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig labelDaoConfig;

    private final LabelDao labelDao;

    private final DaoConfig factoryProjectDaoConfig;
    private final FactoryProjectDao factoryProjectDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        labelDaoConfig = daoConfigMap.get(LabelDao.class).clone();
        labelDaoConfig.initIdentityScope(type);

        labelDao = new LabelDao(labelDaoConfig, this);

        registerDao(Label.class, labelDao);

        factoryProjectDaoConfig = daoConfigMap.get(FactoryProjectDao.class).clone();
        factoryProjectDaoConfig.initIdentityScope(type);
        factoryProjectDao = new FactoryProjectDao(factoryProjectDaoConfig, this);
        registerDao(FactoryProject.class, factoryProjectDao);
    }

    public void clear() {
        labelDaoConfig.clearIdentityScope();
        factoryProjectDaoConfig.clearIdentityScope();
    }

    public LabelDao getLabelDao() {
        return labelDao;
    }

    public FactoryProjectDao getFactoryProjectDao() {
        return factoryProjectDao;
    }
}
