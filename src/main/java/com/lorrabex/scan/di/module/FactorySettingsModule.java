/*
 * Dagger module binding FactorySettingsContract.View to the instance given at construction and
 * FactorySettingsContract.Model to FactorySettingsModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.FactorySettingsContract;
import com.lorrabex.scan.mvp.model.FactorySettingsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FactorySettingsModule {

    private FactorySettingsContract.View view;

    /**
     * With no no-argument constructor, this module has to be passed to the component builder
     * explicitly, carrying the view.
     */
    public FactorySettingsModule(FactorySettingsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FactorySettingsContract.View provideFactorySettingsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FactorySettingsContract.Model provideFactorySettingsModel(FactorySettingsModel model) {
        return model;
    }
}
