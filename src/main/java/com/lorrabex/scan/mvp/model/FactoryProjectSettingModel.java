/*
 * Empty model for the factory project setting screen, one per activity scope, built through its
 * @Inject constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.FactoryProjectSettingContract;

import javax.inject.Inject;

@ActivityScope
public class FactoryProjectSettingModel extends BaseModel implements FactoryProjectSettingContract.Model {

    @Inject
    public FactoryProjectSettingModel() {
    }
}
