/*
 * Declares the Retrofit calls for sign-in, app updates, shooting orders, company workers,
 * projects, the join agreement, income and withdrawals. Each returns an RxJava Observable of
 * BaseResponse around its data, so callers check the code themselves. Ids go into the URL path,
 * and maps or RequestBody objects go as the request body.
 */
package com.lorrabex.scan.retrofit;

import com.lorrabex.scan.greendao.entity.ProjectWorker;
import com.lorrabex.scan.retrofit.response.BaseResponse;
import com.lorrabex.scan.retrofit.response.JoinAgreementBean;
import com.lorrabex.scan.retrofit.response.IncomeCumulationBean;
import com.lorrabex.scan.retrofit.response.IncomeRecordBean;
import com.lorrabex.scan.retrofit.response.IncomeStatisticBean;
import com.lorrabex.scan.retrofit.response.LoginBean;
import com.lorrabex.scan.retrofit.response.OrderDetailAssignedBean;
import com.lorrabex.scan.retrofit.response.OrderDetailUnassignedBean;
import com.lorrabex.scan.retrofit.response.RetainedParamBean;
import com.lorrabex.scan.retrofit.response.UpdateInfoBean;
import com.lorrabex.scan.retrofit.response.WithdrawalRecordBean;
import com.lorrabex.scan.retrofit.response.WithdrawalStatisticBean;
import com.lorrabex.scan.retrofit.response.WxUserInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The account side of the server. Its client sends the session token in every request; answers
 * come in their envelope.
 */
public interface AlpcerApi {

    /**
     * The map's entries become the JSON body as they are, so the caller chooses the credential
     * keys.
     */
    @POST("api/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, String> body);

    @GET("api/app/update")
    Observable<BaseResponse<UpdateInfoBean>> getUpdateInfo();

    /**
     * The order's id goes into the path. The answer's canGrab tells whether grabShootingOrder may
     * be offered.
     */
    @GET("api/shootingOrder/unassigned/{id}")
    Observable<BaseResponse<OrderDetailUnassignedBean>> getOrderDetailUnassigned(@Path("id") long id);

    /**
     * The data is typed Object, so only the envelope's code and msg tell whether the grab
     * succeeded.
     */
    @POST("api/shootingOrder/{id}/grab")
    Observable<BaseResponse<Object>> grabShootingOrder(@Path("id") long id);

    @GET("api/shootingOrder/assigned/{id}")
    Observable<BaseResponse<OrderDetailAssignedBean>> getOrderDetailAssigned(@Path("id") long id);

    /**
     * The data is typed Object, so the outcome lies only in the envelope's code and msg.
     */
    @POST("api/shootingOrder/{id}/works/complete")
    Observable<BaseResponse<Object>> completeAddOrderWorks(@Path("id") long id);

    @GET("api/company/{companyId}/workers")
    Observable<BaseResponse<List<ProjectWorker>>> getCompanyWorkers(@Path("companyId") long companyId);

    /** Creates a project, or saves the one named by "projectId"; answers the project's id. */
    @POST("api/project/save")
    Observable<BaseResponse<Long>> saveProject(@Body Map<String, Object> body);

    /**
     * Takes a prebuilt RequestBody, so the caller sets its media type and encoding. This differs
     * from saveProject, whose map is serialized by the converter.
     */
    @POST("api/project/workers")
    Observable<BaseResponse<Long>> saveProjectWorkers(@Body RequestBody body);

    @GET("api/agreement/params")
    Observable<BaseResponse<List<RetainedParamBean>>> getRetainedParamList();

    /** Data is null while the user has not signed. */
    @GET("api/agreement")
    Observable<BaseResponse<JoinAgreementBean>> getJoinAgreement();

    /**
     * The signature picture goes as a RequestBody the caller builds. The answer holds the saved
     * agreement.
     */
    @POST("api/agreement")
    Observable<BaseResponse<JoinAgreementBean>> saveJoinAgreement(@Body RequestBody picture);

    @GET("api/income/cumulation")
    Observable<BaseResponse<IncomeCumulationBean>> getIncomeCumulation();

    /**
     * The date goes as a query string in whatever format the caller gives it.
     */
    @GET("api/income/statistic")
    Observable<BaseResponse<IncomeStatisticBean>> getIncomeStatistic(@Query("date") String date);

    /**
     * Paged: page and size pick the slice. dateType and incomeType are numeric codes passed
     * through unchanged.
     */
    @GET("api/income/records")
    Observable<BaseResponse<List<IncomeRecordBean>>> getIncomeRecords(@Query("dateType") int dateType, @Query("incomeType") int incomeType, @Query("page") int page, @Query("size") int size);

    @GET("api/withdrawal/statistic")
    Observable<BaseResponse<WithdrawalStatisticBean>> getWithdrawalStatistic();

    /**
     * Sends no body and answers with one withdrawal record.
     */
    @POST("api/withdrawal/apply")
    Observable<BaseResponse<WithdrawalRecordBean>> applyWithdrawal();

    @GET("api/withdrawal/records")
    Observable<BaseResponse<List<WithdrawalRecordBean>>> getWithdrawalRecords();

    /** data is null when no payout account is linked. */
    @GET("api/withdrawal/account")
    Observable<BaseResponse<WxUserInfoBean>> getWxUserInfo();
}
