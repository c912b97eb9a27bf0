/*
 * Empty model for the factory settings screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.FactorySettingsContract;

import javax.inject.Inject;

@ActivityScope
public class FactorySettingsModel extends BaseModel implements FactorySettingsContract.Model {

    @Inject
    public FactorySettingsModel() {
    }
}
