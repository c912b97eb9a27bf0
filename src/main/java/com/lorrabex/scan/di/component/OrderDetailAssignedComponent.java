/*
 * Dagger component for OrderDetailAssignedActivity. It combines OrderDetailAssignedModule and
 * ScanModule in activity scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.OrderDetailAssignedModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.OrderDetailAssignedActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {OrderDetailAssignedModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface OrderDetailAssignedComponent {
    void inject(OrderDetailAssignedActivity activity);
}
