/*
 * Dagger component for FactoryProjectSettingActivity. It combines FactoryProjectSettingModule and
 * ScanModule in activity scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.FactoryProjectSettingModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.FactoryProjectSettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {FactoryProjectSettingModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface FactoryProjectSettingComponent {
    void inject(FactoryProjectSettingActivity activity);
}
