package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.JoinAgreementBean;
import com.lorrabex.scan.retrofit.response.RetainedParamBean;

import java.util.List;

/**
 * The view receives the retained parameters, the signed agreement (null when unsigned) and the
 * end of a save; the model adds nothing beyond IModel.
 */
public interface JoinAgreementContract {

    interface View extends IView {

        void getRetainedParamListRet(List<RetainedParamBean> list);

        void getJoinAgreementRet(JoinAgreementBean bean);

        void saveJoinAgreementRet();
    }

    interface Model extends IModel {

    }
}
