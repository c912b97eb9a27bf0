package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.ProjectEditTagsContract;

import javax.inject.Inject;

@ActivityScope
public class ProjectEditTagsModel extends BaseModel implements ProjectEditTagsContract.Model {

    @Inject
    public ProjectEditTagsModel() {
    }
}
