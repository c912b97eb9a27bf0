/*
 * Reads and rewrites the ProjectWorker rows of one project through the session's ProjectWorkerDao,
 * selecting on the projectId column.
 */
package com.lorrabex.scan.greendao;

import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.greendao.entity.ProjectWorker;
import com.lorrabex.scan.greendao.gen.ProjectWorkerDao;

import java.util.List;

/**
 * The locally kept members of the company projects.
 */
public class WorkerDao {

    private final ProjectWorkerDao mDao = MyAppclication.getInstance().getDaoSession().getProjectWorkerDao();

    public List<ProjectWorker> getWorkersByProjectId(long projectId) {
        return mDao.queryBuilder().where(ProjectWorkerDao.Properties.ProjectId.eq(projectId)).list();
    }

    /** Replaces the project's members with the given ones. */
    public void saveWorkers(long projectId, List<ProjectWorker> workers) {
        // Existing rows of the project are deleted first, so an empty list leaves the project with
        // no members; workers must not be null.
        mDao.queryBuilder().where(ProjectWorkerDao.Properties.ProjectId.eq(projectId)).buildDelete().executeDeleteWithoutDetachingEntities();
        for (ProjectWorker worker : workers) {
            // Each worker is copied with a null id so the database assigns a new key, and
            // projectId comes from the argument, not the worker; the passed objects stay
            // unchanged.
            mDao.insert(new ProjectWorker(null, projectId, worker.getUserId(), worker.getUserName()));
        }
    }
}
