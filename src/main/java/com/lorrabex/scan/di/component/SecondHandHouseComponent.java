/*
 * Dagger component that injects SecondHandHouseActivity from SecondHandHouseModule, ScanModule and
 * AppComponent's bindings; the caller must build it with a SecondHandHouseModule that carries the
 * view.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.SecondHandHouseModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.SecondHandHouseActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {SecondHandHouseModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface SecondHandHouseComponent {
    void inject(SecondHandHouseActivity activity);
}
