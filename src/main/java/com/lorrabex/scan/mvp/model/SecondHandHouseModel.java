/*
 * Empty model for the second-hand house screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.SecondHandHouseContract;

import javax.inject.Inject;

@ActivityScope
public class SecondHandHouseModel extends BaseModel implements SecondHandHouseContract.Model {

    @Inject
    public SecondHandHouseModel() {
    }
}
