/*
 * Dagger component that injects WithdrawalActivity from WithdrawalModule, ScanModule and
 * AppComponent; building it needs a WithdrawalModule instance carrying the view.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.WithdrawalModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.WithdrawalActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {WithdrawalModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface WithdrawalComponent {
    void inject(WithdrawalActivity activity);
}
