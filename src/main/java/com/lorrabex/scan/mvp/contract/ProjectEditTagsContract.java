package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

/**
 * The view hears when the edited tags are saved; the model adds nothing beyond IModel.
 */
public interface ProjectEditTagsContract {

    interface View extends IView {

        void setProjectTagsRet(ArrayList<String> tags);
    }

    interface Model extends IModel {

    }
}
