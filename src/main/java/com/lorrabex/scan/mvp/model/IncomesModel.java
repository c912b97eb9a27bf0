/*
 * Empty model for the incomes screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.IncomesContract;

import javax.inject.Inject;

@ActivityScope
public class IncomesModel extends BaseModel implements IncomesContract.Model {

    @Inject
    public IncomesModel() {
    }
}
