/*
 * Holds one stored project member: a database key, the owning project's local id, and the member's
 * user id and name.
 */
package com.lorrabex.scan.greendao.entity;

/**
 * A member of a company project, kept locally per project.
 */
public class ProjectWorker {
    /**
     * Boxed so it can be null; WorkerDao inserts copies with a null id and leaves the key to the
     * database.
     */
    private Long id;
    /**
     * WorkerDao selects and deletes members by this value.
     */
    private long projectId;
    private long userId;
    private String userName;

    public ProjectWorker(Long id, long projectId, long userId, String userName) {
        this.id = id;
        this.projectId = projectId;
        this.userId = userId;
        this.userName = userName;
    }
    public ProjectWorker() {
    }

    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public long getProjectId() {
        return this.projectId;
    }
    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }
    public long getUserId() {
        return this.userId;
    }
    public void setUserId(long userId) {
        this.userId = userId;
    }
    public String getUserName() {
        return this.userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
}
