package com.lorrabex.scan.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface WithdrawalApplyContract {

    interface View extends IView {

        void applyWithdrawalRet();
    }

    interface Model extends IModel {
    }
}
