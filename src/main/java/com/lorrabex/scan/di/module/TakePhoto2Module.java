/*
 * Dagger module that supplies TakePhoto2Contract's View from its constructor and its Model as
 * TakePhoto2Model, used alongside CameraModule in TakePhoto2Component.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.TakePhoto2Contract;
import com.lorrabex.scan.mvp.model.TakePhoto2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class TakePhoto2Module {

    private TakePhoto2Contract.View view;

    /**
     * TakePhoto2Component serves two activity types, so whichever builds it passes a
     * TakePhoto2Contract.View here.
     */
    public TakePhoto2Module(TakePhoto2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TakePhoto2Contract.View provideTakePhoto2View() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TakePhoto2Contract.Model provideTakePhoto2Model(TakePhoto2Model model) {
        return model;
    }
}
