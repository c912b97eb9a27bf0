package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * The view binds the presenter's streams to its lifecycle; the model adds nothing beyond IModel.
 */
public interface PictureSelectorContract {

    interface View extends IView {

        /** Ends a stream when the screen goes away. */
        <T> LifecycleTransformer<T> life();
    }

    interface Model extends IModel {

    }
}
