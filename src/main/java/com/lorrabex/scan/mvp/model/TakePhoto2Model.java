/*
 * Empty model for the capture screens, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.TakePhoto2Contract;

import javax.inject.Inject;

@ActivityScope
public class TakePhoto2Model extends BaseModel implements TakePhoto2Contract.Model {

    @Inject
    public TakePhoto2Model() {
    }
}
