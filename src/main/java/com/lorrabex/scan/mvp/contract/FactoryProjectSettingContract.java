package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * The view shows a project's settings as the presenter changes them on the server; the model adds
 * nothing beyond IModel.
 */
public interface FactoryProjectSettingContract {

    interface View extends IView {

        void getProjectTagsRet(List<String> tagList);

        void setProjectDescription(String description);

        void setProjectOpenedViewStatusOnly(boolean opened);

        void setProjectOnlineViewStatusOnly(boolean online);

        void setProjectPhoneNum();
    }

    interface Model extends IModel {

    }
}
