/*
 * Dagger component that fills the injected fields of ProjectEditTagsActivity and
 * SceneCorrelationActivity from ProjectInfoModule and ScanModule, adding the bindings AppComponent
 * exposes; ActivityScope bindings live as long as one built component.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.ProjectInfoModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.ProjectEditTagsActivity;
import com.lorrabex.scan.mvp.ui.activity.SceneCorrelationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {ProjectInfoModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface ProjectInfoComponent {
    void inject(ProjectEditTagsActivity activity);

    void inject(SceneCorrelationActivity activity);
}
