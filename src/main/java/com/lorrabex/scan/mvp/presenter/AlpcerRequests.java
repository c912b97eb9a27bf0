package com.lorrabex.scan.mvp.presenter;

import com.jess.arms.mvp.IView;
import com.lorrabex.scan.retrofit.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs an account-side request; the view's loading ends, then it gets the data or the message.
 */
class AlpcerRequests {

	static <T> Disposable send(Observable<BaseResponse<T>> request, IView view, Consumer<T> onData) {
		return request.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(response -> {
					view.hideLoading();
					if (response.isSuccess()) {
						onData.accept(response.getData());
					} else {
						view.showMessage(response.getMsg());
					}
				}, e -> {
					view.hideLoading();
					view.showMessage(String.valueOf(e.getMessage()));
				});
	}
}
