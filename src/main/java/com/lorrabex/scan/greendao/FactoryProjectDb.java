package com.lorrabex.scan.greendao;

import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.gen.FactoryProjectDao;

/**
 * The factory projects kept on the phone, by their local id.
 */
public class FactoryProjectDb {

    private final FactoryProjectDao mDao = MyAppclication.getInstance().getDaoSession().getFactoryProjectDao();

    public FactoryProject findProjectById(long id) {
        return mDao.load(id);
    }

    /** Inserts a new project or rewrites a stored one; returns its local id. */
    public long saveProject(FactoryProject project) {
        return mDao.insertOrReplace(project);
    }
}
