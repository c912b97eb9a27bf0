/*
 * Dagger component that injects both TakePhoto2Activity and TakePhotoActivity from
 * TakePhoto2Module and CameraModule, so each gets the TakePhoto2Contract bindings and the
 * CameraApi that CameraModule creates.
 */
package com.lorrabex.scan.di.component;

import com.jalnevo.mvp.ui.activity.TakePhotoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.CameraModule;
import com.lorrabex.scan.di.module.TakePhoto2Module;
import com.lorrabex.scan.mvp.ui.activity.TakePhoto2Activity;

import dagger.Component;

@ActivityScope
@Component(modules = {TakePhoto2Module.class, CameraModule.class}, dependencies = AppComponent.class)
public interface TakePhoto2Component {
    void inject(TakePhoto2Activity activity);

    void inject(TakePhotoActivity activity);
}
