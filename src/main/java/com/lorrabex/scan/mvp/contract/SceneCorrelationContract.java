package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.SceneBean;

import java.util.List;

/**
 * The view shows the scenes that can be correlated and hears when the choice is saved; the model
 * adds nothing beyond IModel.
 */
public interface SceneCorrelationContract {

    interface View extends IView {

        void getScenesRet(List<SceneBean> scenes);

        void setScenesRet();
    }

    interface Model extends IModel {

    }
}
