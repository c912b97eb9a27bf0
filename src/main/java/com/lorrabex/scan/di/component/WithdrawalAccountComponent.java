/*
 * Dagger component that injects WithdrawalAccountActivity using WithdrawalAccountModule,
 * ScanModule and AppComponent; ActivityScope objects are shared only within one built component.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.WithdrawalAccountModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.WithdrawalAccountActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {WithdrawalAccountModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface WithdrawalAccountComponent {
    void inject(WithdrawalAccountActivity activity);
}
