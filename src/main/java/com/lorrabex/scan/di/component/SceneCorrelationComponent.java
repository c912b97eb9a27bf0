package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.SceneCorrelationModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.SceneCorrelationActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {SceneCorrelationModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface SceneCorrelationComponent {
    void inject(SceneCorrelationActivity activity);
}
