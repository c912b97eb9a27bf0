/*
 * Builds, for one database session, a LabelDao, ProjectWorkerDao and FactoryProjectDao from the
 * master's configurations, registers each under its entity class and exposes them through getters;
 * clear() empties the caches of all three.
 */
package com.lorrabex.scan.greendao.gen;

import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.greendao.entity.ProjectWorker;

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

    private final DaoConfig projectWorkerDaoConfig;
    private final ProjectWorkerDao projectWorkerDao;
    private final DaoConfig factoryProjectDaoConfig;
    private final FactoryProjectDao factoryProjectDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own copy of the shared configuration, so the identity
        // scope set up next is not shared with other sessions made by the same DaoMaster.
        labelDaoConfig = daoConfigMap.get(LabelDao.class).clone();
        labelDaoConfig.initIdentityScope(type);

        labelDao = new LabelDao(labelDaoConfig, this);

        // Registration lets session-level calls such as insert(entity) find the right DAO from the
        // entity's class.
        registerDao(Label.class, labelDao);

        projectWorkerDaoConfig = daoConfigMap.get(ProjectWorkerDao.class).clone();
        projectWorkerDaoConfig.initIdentityScope(type);
        projectWorkerDao = new ProjectWorkerDao(projectWorkerDaoConfig, this);
        registerDao(ProjectWorker.class, projectWorkerDao);

        factoryProjectDaoConfig = daoConfigMap.get(FactoryProjectDao.class).clone();
        factoryProjectDaoConfig.initIdentityScope(type);
        factoryProjectDao = new FactoryProjectDao(factoryProjectDaoConfig, this);
        registerDao(FactoryProject.class, factoryProjectDao);
    }

    /**
     * Drops cached entities so later loads read fresh rows; the database itself is not touched.
     */
    public void clear() {
        labelDaoConfig.clearIdentityScope();
        projectWorkerDaoConfig.clearIdentityScope();
        factoryProjectDaoConfig.clearIdentityScope();
    }

    public LabelDao getLabelDao() {
        return labelDao;
    }

    public ProjectWorkerDao getProjectWorkerDao() {
        return projectWorkerDao;
    }

    public FactoryProjectDao getFactoryProjectDao() {
        return factoryProjectDao;
    }
}
