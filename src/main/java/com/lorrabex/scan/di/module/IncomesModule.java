/*
 * Dagger module that supplies IncomesContract's View, the object given at construction, and its
 * Model, IncomesModel, each as a single instance per component.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.IncomesContract;
import com.lorrabex.scan.mvp.model.IncomesModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IncomesModule {

    private IncomesContract.View view;

    public IncomesModule(IncomesContract.View view) {
        this.view = view;
    }

    /**
     * Returns the same stored view on every call; no copy is made.
     */
    @ActivityScope
    @Provides
    IncomesContract.View provideIncomesView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    IncomesContract.Model provideIncomesModel(IncomesModel model) {
        return model;
    }
}
