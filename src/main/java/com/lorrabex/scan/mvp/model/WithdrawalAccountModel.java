/*
 * Empty model for the withdrawal account screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.WithdrawalAccountContract;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalAccountModel extends BaseModel implements WithdrawalAccountContract.Model {

    @Inject
    public WithdrawalAccountModel() {
    }
}
