/*
 * Dagger module that hands the FactoryProjectSettingContract.View it was built with to the graph
 * and exposes FactoryProjectSettingModel as the contract's Model.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.FactoryProjectSettingContract;
import com.lorrabex.scan.mvp.model.FactoryProjectSettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FactoryProjectSettingModule {

    private FactoryProjectSettingContract.View view;

    public FactoryProjectSettingModule(FactoryProjectSettingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FactoryProjectSettingContract.View provideFactoryProjectSettingView() {
        return this.view;
    }

    /**
     * ActivityScope keeps one model instance per component, so everything injected from the same
     * component shares it.
     */
    @ActivityScope
    @Provides
    FactoryProjectSettingContract.Model provideFactoryProjectSettingModel(FactoryProjectSettingModel model) {
        return model;
    }
}
