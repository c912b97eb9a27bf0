package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends an account-side request for a screen: its loading is hidden at the end, then the data is
 * handed on, or the server's message shown.
 */
class AlpcerRequests {

    static <T> Disposable send(IView view, Observable<BaseResponse<T>> call, Consumer<T> onSuccess) {
        return call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideLoading();
                    if (response.isSuccess()) {
                        onSuccess.accept(response.getData());
                    } else {
                        view.showMessage(response.getMsg());
                    }
                }, e -> {
                    view.hideLoading();
                    view.showMessage(String.valueOf(e.getMessage()));
                });
    }
}
