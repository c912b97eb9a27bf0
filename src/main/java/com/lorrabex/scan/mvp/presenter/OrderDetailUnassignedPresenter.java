/*
 * Loads the detail of an unassigned order and tries to take it. Both requests are keyed by the
 * order id and go through AlpcerRequests.send.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.OrderDetailUnassignedContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailUnassignedPresenter extends BasePresenter<OrderDetailUnassignedContract.Model, OrderDetailUnassignedContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public OrderDetailUnassignedPresenter(OrderDetailUnassignedContract.Model model, OrderDetailUnassignedContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getOrderDetailUnassigned(long id) {
        // The detail goes to the view unchanged.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getOrderDetailUnassigned(id), mRootView::getOrderDetailUnassignedRet));
    }

    /** Assigns the order to the user; the server refuses an order that is no longer free. */
    public void grabShootingOrder(long id) {
        // The response data is ignored; the view hears only of success. A refusal takes the
        // failure path of AlpcerRequests.send.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.grabShootingOrder(id), data -> mRootView.grabShootingOrderRet()));
    }
}
