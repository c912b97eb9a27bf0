/*
 * The withdrawal screen receives the withdrawal statistics in one bean; the model adds nothing
 * beyond IModel.
 */
package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.WithdrawalStatisticBean;

public interface WithdrawalContract {

    interface View extends IView {

        void getWithdrawalStatisticRet(WithdrawalStatisticBean withdrawalStatisticBean);
    }

    interface Model extends IModel {
    }
}
