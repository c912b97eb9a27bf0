/*
 * Dagger component shared by WithdrawalApplyActivity and WithdrawalRecordsActivity: both take
 * their contract view and model from WithdrawalRecordsModule, so whichever builds the component
 * passes a module holding a WithdrawalRecordsContract.View.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.WithdrawalRecordsModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.WithdrawalApplyActivity;
import com.lorrabex.scan.mvp.ui.activity.WithdrawalRecordsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {WithdrawalRecordsModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface WithdrawalRecordsComponent {
    void inject(WithdrawalApplyActivity activity);

    void inject(WithdrawalRecordsActivity activity);
}
