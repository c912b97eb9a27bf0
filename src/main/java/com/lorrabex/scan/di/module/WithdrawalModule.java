/*
 * Dagger module that puts WithdrawalContract.View, given at construction, and WithdrawalModel, as
 * WithdrawalContract.Model, into the graph.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.WithdrawalContract;
import com.lorrabex.scan.mvp.model.WithdrawalModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalModule {

    private WithdrawalContract.View view;

    public WithdrawalModule(WithdrawalContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawalContract.View provideWithdrawalView() {
        return this.view;
    }

    /**
     * Dagger must be able to build WithdrawalModel itself; this method only exposes it under the
     * contract type.
     */
    @ActivityScope
    @Provides
    WithdrawalContract.Model provideWithdrawalModel(WithdrawalModel model) {
        return model;
    }
}
