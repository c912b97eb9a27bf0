/*
 * Empty model for the withdrawal records screens, one per activity scope, built through its
 * @Inject constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.WithdrawalRecordsContract;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalRecordsModel extends BaseModel implements WithdrawalRecordsContract.Model {

    @Inject
    public WithdrawalRecordsModel() {
    }
}
