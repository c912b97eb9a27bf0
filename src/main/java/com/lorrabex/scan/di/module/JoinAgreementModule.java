/*
 * Dagger module that binds JoinAgreementContract.View to the view passed in and
 * JoinAgreementContract.Model to JoinAgreementModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.JoinAgreementContract;
import com.lorrabex.scan.mvp.model.JoinAgreementModel;

import dagger.Module;
import dagger.Provides;

@Module
public class JoinAgreementModule {

    private JoinAgreementContract.View view;

    public JoinAgreementModule(JoinAgreementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JoinAgreementContract.View provideJoinAgreementView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    JoinAgreementContract.Model provideJoinAgreementModel(JoinAgreementModel model) {
        return model;
    }
}
