/*
 * Dagger module binding the FactoryOperationContract pair: the View passed at construction and
 * FactoryOperationModel as the Model.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.FactoryOperationContract;
import com.lorrabex.scan.mvp.model.FactoryOperationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FactoryOperationModule {

    private FactoryOperationContract.View view;

    public FactoryOperationModule(FactoryOperationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FactoryOperationContract.View provideFactoryOperationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FactoryOperationContract.Model provideFactoryOperationModel(FactoryOperationModel model) {
        return model;
    }
}
