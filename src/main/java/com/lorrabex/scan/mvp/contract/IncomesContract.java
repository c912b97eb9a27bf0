/*
 * The incomes screen receives the accumulated income and the income statistics as two separate
 * results; the model adds nothing beyond IModel.
 */
package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.IncomeCumulationBean;
import com.lorrabex.scan.retrofit.response.IncomeStatisticBean;

public interface IncomesContract {

    interface View extends IView {

        void getIncomeCumulationRet(IncomeCumulationBean bean);

        void getIncomeStatisticRet(IncomeStatisticBean bean);
    }

    interface Model extends IModel {
    }
}
