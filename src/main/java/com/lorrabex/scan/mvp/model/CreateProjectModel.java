/*
 * Empty model for the create-project screen, one per activity scope, built through its @Inject
 * constructor; it adds nothing to BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.CreateProjectContract;

import javax.inject.Inject;

@ActivityScope
public class CreateProjectModel extends BaseModel implements CreateProjectContract.Model {

    @Inject
    public CreateProjectModel() {
    }
}
