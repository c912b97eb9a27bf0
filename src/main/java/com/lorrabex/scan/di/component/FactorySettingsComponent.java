/*
 * Dagger component for FactorySettingsActivity. It is the only one here that also adds
 * CameraModule, alongside FactorySettingsModule and ScanModule, and it takes app-wide bindings
 * from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.CameraModule;
import com.lorrabex.scan.di.module.FactorySettingsModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.FactorySettingsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {FactorySettingsModule.class, ScanModule.class, CameraModule.class}, dependencies = AppComponent.class)
public interface FactorySettingsComponent {
    void inject(FactorySettingsActivity activity);
}
