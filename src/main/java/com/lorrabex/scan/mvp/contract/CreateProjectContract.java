package com.lorrabex.scan.mvp.contract;

import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.mvp.ui.adapter.LoopAdapter;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * The view shows the member grid, the members strip and the location, and hears when the project
 * or its members were saved; the model adds nothing beyond IModel.
 */
public interface CreateProjectContract {

    interface View extends IView {

        void setAdapter(DefaultAdapter adapter);

        void setLoopAdapter(LoopAdapter adapter);

        void showLoop();

        void dissmissLoop();

        void editData();

        void editSuccess();

        void setLocationDesc(String desc);

        <T> LifecycleTransformer<T> life();
    }

    interface Model extends IModel {

    }
}
