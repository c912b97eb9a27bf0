/*
 * Dagger component for OrderDetailUnassignedActivity. It combines OrderDetailUnassignedModule and
 * ScanModule in activity scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.OrderDetailUnassignedModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.OrderDetailUnassignedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {OrderDetailUnassignedModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface OrderDetailUnassignedComponent {
    void inject(OrderDetailUnassignedActivity activity);
}
