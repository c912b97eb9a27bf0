/*
 * Dagger component for PictureSelectorActivity. It uses PictureSelectorModule alone, without
 * ScanModule, and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.PictureSelectorModule;
import com.lorrabex.scan.mvp.ui.activity.PictureSelectorActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {PictureSelectorModule.class}, dependencies = AppComponent.class)
public interface PictureSelectorComponent {
    void inject(PictureSelectorActivity activity);
}
