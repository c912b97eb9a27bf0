/*
 * Pairs an empty Model with a View that receives an OrderDetailAssignedBean result and a
 * parameterless signal once adding order works completes.
 */
package com.lorrabex.scan.mvp.contract;

import com.lorrabex.scan.retrofit.response.OrderDetailAssignedBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface OrderDetailAssignedContract {

    public interface View extends IView {

        void getOrderDetailAssignedRet(OrderDetailAssignedBean orderWorkDetailAssignedBean);

        void completeAddOrderWorksRet();
    }
    
    public interface Model extends IModel {
    
    }
}
