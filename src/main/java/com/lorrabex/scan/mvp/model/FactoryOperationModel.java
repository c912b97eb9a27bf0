/*
 * Empty model for the factory operation screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.FactoryOperationContract;

import javax.inject.Inject;

@ActivityScope
public class FactoryOperationModel extends BaseModel implements FactoryOperationContract.Model {

    @Inject
    public FactoryOperationModel() {
    }
}
