package com.jalnevo.bean;

import android.os.Environment;

import java.io.File;

/**
 * One picture of a project: a file in the project's picture folder. A file carries no camera
 * height (millimetres), so getHeight is null and the plan view takes its default.
 */
public class ImageRow {
    private final File file;
    private final Long projectUid;

    public ImageRow(File file, Long projectUid) {
        this.file = file;
        this.projectUid = projectUid;
    }

    /** The folder that holds the pictures of the project with this uid. */
    public static File folder(Long projectUid) {
        return new File(Environment.getExternalStorageDirectory(), "VendorFactory/" + projectUid);
    }

    public String getFilePath() { return file.getPath(); }
    public Long getProjectUid() { return projectUid; }
    public String getSaveFileName() { return file.getName(); }
    public String getHeight() { return null; }
}
