/*
 * Pairs an empty Model with a View that receives login data as a token plus title name, and
 * separately an UpdateInfoBean result.
 */
package com.lorrabex.scan.mvp.contract;

import com.lorrabex.scan.retrofit.response.UpdateInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {

    public interface View extends IView {

        void setLoginData(String token, String titleName);

        void getUpdateInfoRet(UpdateInfoBean updateInfoBean);
    }

    public interface Model extends IModel {

    }
}
