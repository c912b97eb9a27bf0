/*
 * Dagger component that injects both IncomesActivity and IncomesSubFragment from IncomesModule and
 * ScanModule. Both get the same scoped objects when one component instance injects them.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.IncomesModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.IncomesActivity;
import com.lorrabex.scan.mvp.ui.fragment.IncomesSubFragment;

import dagger.Component;

@ActivityScope
@Component(modules = {IncomesModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface IncomesComponent {
    void inject(IncomesActivity activity);

    void inject(IncomesSubFragment fragment);
}
