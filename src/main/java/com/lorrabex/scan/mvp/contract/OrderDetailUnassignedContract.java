package com.lorrabex.scan.mvp.contract;

import com.lorrabex.scan.retrofit.response.OrderDetailUnassignedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The view receives the unassigned order detail and a signal once the order has been grabbed.
 */
public interface OrderDetailUnassignedContract {

    interface View extends IView {

        void getOrderDetailUnassignedRet(OrderDetailUnassignedBean orderDetailUnassignedBean);

        void grabShootingOrderRet();
    }

    interface Model extends IModel {

    }
}
