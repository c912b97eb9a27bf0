/*
 * Empty model for the income records screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.IncomeRecordsContract;

import javax.inject.Inject;

@ActivityScope
public class IncomeRecordsModel extends BaseModel implements IncomeRecordsContract.Model {

    @Inject
    public IncomeRecordsModel() {
    }
}
