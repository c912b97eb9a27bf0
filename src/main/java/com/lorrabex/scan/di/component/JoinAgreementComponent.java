/*
 * Dagger component for JoinAgreementActivity. It combines JoinAgreementModule and ScanModule in
 * activity scope and takes app-wide bindings from AppComponent.
 */
package com.lorrabex.scan.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.di.module.JoinAgreementModule;
import com.lorrabex.scan.di.module.ScanModule;
import com.lorrabex.scan.mvp.ui.activity.JoinAgreementActivity;

import dagger.Component;

@ActivityScope
@Component(modules = {JoinAgreementModule.class, ScanModule.class}, dependencies = AppComponent.class)
public interface JoinAgreementComponent {
    void inject(JoinAgreementActivity activity);
}
