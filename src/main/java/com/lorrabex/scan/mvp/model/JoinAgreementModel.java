/*
 * Empty model for the join agreement screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.JoinAgreementContract;

import javax.inject.Inject;

@ActivityScope
public class JoinAgreementModel extends BaseModel implements JoinAgreementContract.Model {

    @Inject
    public JoinAgreementModel() {
    }
}
