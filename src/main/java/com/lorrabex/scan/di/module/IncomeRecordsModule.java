/*
 * Dagger module that exposes the IncomeRecordsContract.View given to its constructor and binds
 * IncomeRecordsContract.Model to IncomeRecordsModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.IncomeRecordsContract;
import com.lorrabex.scan.mvp.model.IncomeRecordsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IncomeRecordsModule {

    private IncomeRecordsContract.View view;

    public IncomeRecordsModule(IncomeRecordsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IncomeRecordsContract.View provideIncomeRecordsView() {
        return this.view;
    }

    /**
     * Dagger constructs IncomeRecordsModel with its own dependencies; this method only narrows it
     * to the contract type.
     */
    @ActivityScope
    @Provides
    IncomeRecordsContract.Model provideIncomeRecordsModel(IncomeRecordsModel model) {
        return model;
    }
}
