/*
 * Loads the detail of an order assigned to the user and closes the adding of its deliverables.
 * Both requests are keyed by the order id and go through AlpcerRequests.send.
 */
package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.lorrabex.scan.mvp.contract.OrderDetailAssignedContract;
import com.lorrabex.scan.retrofit.AlpcerApi;

import javax.inject.Inject;

@ActivityScope
public class OrderDetailAssignedPresenter extends BasePresenter<OrderDetailAssignedContract.Model, OrderDetailAssignedContract.View> {

    private final AlpcerApi mAlpcerApi;

    @Inject
    public OrderDetailAssignedPresenter(OrderDetailAssignedContract.Model model, OrderDetailAssignedContract.View rootView, AlpcerApi alpcerApi) {
        super(model, rootView);
        mAlpcerApi = alpcerApi;
    }

    public void getOrderDetailAssigned(long id) {
        // The detail goes to the view unchanged.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.getOrderDetailAssigned(id), mRootView::getOrderDetailAssignedRet));
    }

    /** Ends adding deliverables: the server passes the order on for review. */
    public void completeAddOrderWorks(long id) {
        // The response data is ignored; the view is told only that the call succeeded.
        addDispose(AlpcerRequests.send(mRootView, mAlpcerApi.completeAddOrderWorks(id), data -> mRootView.completeAddOrderWorksRet()));
    }
}
