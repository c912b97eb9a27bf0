package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.WithdrawalApplyContract;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalApplyModel extends BaseModel implements WithdrawalApplyContract.Model {

    @Inject
    public WithdrawalApplyModel() {
    }
}
