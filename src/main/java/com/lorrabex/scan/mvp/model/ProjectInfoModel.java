/*
 * Empty model for the project info screens, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.ProjectInfoContract;

import javax.inject.Inject;

@ActivityScope
public class ProjectInfoModel extends BaseModel implements ProjectInfoContract.Model {

    @Inject
    public ProjectInfoModel() {
    }
}
