package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.SceneBean;

import java.util.List;

/**
 * For the screens that edit one setting of a project (tags, correlated scenes); the model adds
 * nothing beyond IModel.
 */
public interface ProjectInfoContract {

    interface View extends IView {

        void getScenesRet(List<SceneBean> scenes);

        void setProjectInfoRet();
    }

    interface Model extends IModel {

    }
}
