package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The view shows the working project's plan, labels and pictures; the model adds nothing beyond
 * IModel.
 */
public interface FactoryOperationContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
