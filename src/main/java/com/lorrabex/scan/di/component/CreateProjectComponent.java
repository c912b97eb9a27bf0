/*
 * Dagger component for CreateProjectActivity. It combines CreateProjectModule and ScanModule in
 * activity scope and takes shared bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.CreateProjectModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.CreateProjectActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {CreateProjectModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface CreateProjectComponent {
    void inject(CreateProjectActivity activity);
}
