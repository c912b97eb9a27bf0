/*
 * Dagger component for IncomeRecordsActivity. It combines IncomeRecordsModule and ScanModule in
 * activity scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.IncomeRecordsModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.IncomeRecordsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {IncomeRecordsModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface IncomeRecordsComponent {
    void inject(IncomeRecordsActivity activity);
}
