/*
 * Dagger module that binds SecondHandHouseContract.View to the view given at construction and
 * SecondHandHouseContract.Model to SecondHandHouseModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.SecondHandHouseContract;
import com.lorrabex.scan.mvp.model.SecondHandHouseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SecondHandHouseModule {

    private SecondHandHouseContract.View view;

    public SecondHandHouseModule(SecondHandHouseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SecondHandHouseContract.View provideSecondHandHouseView() {
        return this.view;
    }

    /**
     * Dagger creates SecondHandHouseModel; this provider only exposes it as the contract
     * interface, kept once per component.
     */
    @ActivityScope
    @Provides
    SecondHandHouseContract.Model provideSecondHandHouseModel(SecondHandHouseModel model) {
        return model;
    }
}
