package com.lorrabex.scan.retrofit;

import com.lorrabex.scan.retrofit.response.BaseResponse;
import com.lorrabex.scan.retrofit.response.JoinAgreementBean;
import com.lorrabex.scan.retrofit.response.LoginBean;
import com.lorrabex.scan.retrofit.response.RetainedParamBean;
import com.lorrabex.scan.retrofit.response.UpdateInfoBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The account side of the server. Its client sends the session token in every request; answers
 * come in their envelope.
 */
public interface AlpcerApi {

    @POST("api/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, String> body);

    @GET("api/app/update")
    Observable<BaseResponse<UpdateInfoBean>> getUpdateInfo();

    @GET("api/agreement/params")
    Observable<BaseResponse<List<RetainedParamBean>>> getRetainedParamList();

    /** Data is null while the user has not signed. */
    @GET("api/agreement")
    Observable<BaseResponse<JoinAgreementBean>> getJoinAgreement();

    @POST("api/agreement")
    Observable<BaseResponse<JoinAgreementBean>> saveJoinAgreement(@Body RequestBody picture);
}
