/*
 * The income records screen receives one page of records together with its page number; the model
 * adds nothing beyond IModel.
 */
package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.IncomeRecordBean;

import java.util.List;

public interface IncomeRecordsContract {

    interface View extends IView {

        void getIncomeRecordsRet(int page, List<IncomeRecordBean> list);
    }

    interface Model extends IModel {
    }
}
