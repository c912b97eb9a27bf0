/*
 * Empty model for the unassigned order detail screen, one per activity scope, built through its
 * @Inject constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.OrderDetailUnassignedContract;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailUnassignedModel extends BaseModel implements OrderDetailUnassignedContract.Model {

    @Inject
    public OrderDetailUnassignedModel() {
    }
}
