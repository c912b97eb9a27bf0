package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.WithdrawalApplyContract;
import com.lorrabex.scan.mvp.model.WithdrawalApplyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalApplyModule {

    private WithdrawalApplyContract.View view;

    public WithdrawalApplyModule(WithdrawalApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawalApplyContract.View provideWithdrawalApplyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WithdrawalApplyContract.Model provideWithdrawalApplyModel(WithdrawalApplyModel model) {
        return model;
    }
}
