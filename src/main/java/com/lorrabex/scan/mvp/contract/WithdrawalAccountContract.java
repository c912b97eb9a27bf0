/*
 * The withdrawal account screen receives the account's user info bean; the model adds nothing
 * beyond IModel.
 */
package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.WxUserInfoBean;

public interface WithdrawalAccountContract {

    interface View extends IView {

        void getWxUserInfoRet(WxUserInfoBean wxUserInfoBean);
    }

    interface Model extends IModel {
    }
}
