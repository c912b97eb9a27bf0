/*
 * Dagger module that exposes the PictureSelectorContract.View handed to it and maps
 * PictureSelectorContract.Model onto PictureSelectorModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.PictureSelectorContract;
import com.lorrabex.scan.mvp.model.PictureSelectorModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PictureSelectorModule {

    private PictureSelectorContract.View view;

    public PictureSelectorModule(PictureSelectorContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PictureSelectorContract.View providePictureSelectorView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PictureSelectorContract.Model providePictureSelectorModel(PictureSelectorModel model) {
        return model;
    }
}
