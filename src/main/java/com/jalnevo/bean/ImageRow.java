package com.jalnevo.bean;

/**
 * One picture of a project (a panorama or a plan), kept in the local database. selectOrder is the
 * picture's place among the pictures picked for the project (0: not picked); isPlan marks the
 * project's plan.
 */
public class ImageRow {
    private Long id;
    private Long projectUid;
    private String saveFileName;
    private String filePath;
    private String height; //相机高度，毫米
    private long addedTime;
    private int selectOrder;
    private boolean isPlan;

    public ImageRow(Long id, Long projectUid, String saveFileName, String filePath, String height,
            long addedTime, int selectOrder, boolean isPlan) {
        this.id = id;
        this.projectUid = projectUid;
        this.saveFileName = saveFileName;
        this.filePath = filePath;
        this.height = height;
        this.addedTime = addedTime;
        this.selectOrder = selectOrder;
        this.isPlan = isPlan;
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Long getProjectUid() {
        return projectUid;
    }
    public void setProjectUid(Long projectUid) {
        this.projectUid = projectUid;
    }
    public String getSaveFileName() {
        return saveFileName;
    }
    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }
    public String getFilePath() {
        return filePath;
    }
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
    public String getHeight() {
        return height;
    }
    public void setHeight(String height) {
        this.height = height;
    }
    public long getAddedTime() {
        return addedTime;
    }
    public void setAddedTime(long addedTime) {
        this.addedTime = addedTime;
    }
    public int getSelectOrder() {
        return selectOrder;
    }
    public void setSelectOrder(int selectOrder) {
        this.selectOrder = selectOrder;
    }
    public boolean getIsPlan() {
        return isPlan;
    }
    public void setIsPlan(boolean isPlan) {
        this.isPlan = isPlan;
    }
}
