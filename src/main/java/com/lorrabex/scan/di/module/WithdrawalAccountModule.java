/*
 * Dagger module that binds WithdrawalAccountContract.View to the instance handed to its
 * constructor and WithdrawalAccountContract.Model to WithdrawalAccountModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.WithdrawalAccountContract;
import com.lorrabex.scan.mvp.model.WithdrawalAccountModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalAccountModule {

    private WithdrawalAccountContract.View view;

    public WithdrawalAccountModule(WithdrawalAccountContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope makes both bindings single instances per built component; the view is returned
     * as stored, and a null one makes Dagger throw.
     */
    @ActivityScope
    @Provides
    WithdrawalAccountContract.View provideWithdrawalAccountView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WithdrawalAccountContract.Model provideWithdrawalAccountModel(WithdrawalAccountModel model) {
        return model;
    }
}
