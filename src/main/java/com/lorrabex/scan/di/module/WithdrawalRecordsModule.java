/*
 * Dagger module binding WithdrawalRecordsContract.View to the constructor argument and
 * WithdrawalRecordsContract.Model to WithdrawalRecordsModel, for the two activities
 * WithdrawalRecordsComponent injects.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.WithdrawalRecordsContract;
import com.lorrabex.scan.mvp.model.WithdrawalRecordsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawalRecordsModule {

    /**
     * Stored for the module's life and returned by the view provider on every request.
     */
    private WithdrawalRecordsContract.View view;

    public WithdrawalRecordsModule(WithdrawalRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WithdrawalRecordsContract.View provideWithdrawalRecordsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WithdrawalRecordsContract.Model provideWithdrawalRecordsModel(WithdrawalRecordsModel model) {
        return model;
    }
}
