/*
 * Dagger component for FactoryOperationActivity. It combines FactoryOperationModule and ScanModule
 * in activity scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.FactoryOperationModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.FactoryOperationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {FactoryOperationModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface FactoryOperationComponent {
    void inject(FactoryOperationActivity activity);
}
