/*
 * Empty model for the withdrawal screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.WithdrawalContract;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalModel extends BaseModel implements WithdrawalContract.Model {

    @Inject
    public WithdrawalModel() {
    }
}
