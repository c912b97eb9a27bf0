package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.WithdrawalApplyModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.WithdrawalApplyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {WithdrawalApplyModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface WithdrawalApplyComponent {
    void inject(WithdrawalApplyActivity activity);
}
