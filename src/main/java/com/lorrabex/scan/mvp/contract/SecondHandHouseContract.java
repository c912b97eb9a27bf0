package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.mvp.model.entity.SecondHandDetailBean;

/**
 * The view shows the loaded listing and hears when a save succeeded; the model adds nothing
 * beyond IModel.
 */
public interface SecondHandHouseContract {

    interface View extends IView {

        void getSecondHandDetailRet(SecondHandDetailBean model);

        void setSecondHandDetailRet();
    }

    interface Model extends IModel {

    }
}
