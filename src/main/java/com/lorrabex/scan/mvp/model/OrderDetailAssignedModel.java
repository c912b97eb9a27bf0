/*
 * Empty model for the assigned order detail screen, one per activity scope, built through its
 * @Inject constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.OrderDetailAssignedContract;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailAssignedModel extends BaseModel implements OrderDetailAssignedContract.Model {

    @Inject
    public OrderDetailAssignedModel() {
    }
}
