/*
 * One view serves both applying for a withdrawal, with a signal once it succeeds, and listing
 * withdrawal records; the model adds nothing beyond IModel.
 */
package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.WithdrawalRecordBean;

import java.util.List;

public interface WithdrawalRecordsContract {

    /** For WithdrawalApplyActivity and WithdrawalRecordsActivity. */
    interface View extends IView {

        void applyWithdrawalRet();

        void getWithdrawalRecordsRet(List<WithdrawalRecordBean> list);
    }

    interface Model extends IModel {
    }
}
