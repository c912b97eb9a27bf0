/*
 * Dagger component for FlashLoginActivity. It combines LoginModule and ScanModule in activity
 * scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.LoginModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.FlashLoginActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {LoginModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface LoginComponent {
    void inject(FlashLoginActivity activity);
}
