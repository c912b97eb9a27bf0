package com.lorrabex.scan.retrofit.response;

/** Another project of the company, and whether it is correlated with the project being set. */
public class SceneBean {
    public long uid;
    public String projectName;
    public boolean correlated;

    /** What a list row shows. */
    @Override
    public String toString() {
        return projectName;
    }
}
