package com.lorrabex.scan.retrofit;

import com.lorrabex.scan.retrofit.response.BaseResponse;
import com.lorrabex.scan.retrofit.response.LoginBean;
import com.lorrabex.scan.retrofit.response.OrderDetailAssignedBean;
import com.lorrabex.scan.retrofit.response.OrderDetailUnassignedBean;
import com.lorrabex.scan.retrofit.response.UpdateInfoBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The account side of the server. Its client sends the session token in every request; answers
 * come in their envelope.
 */
public interface AlpcerApi {

    @POST("api/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, String> body);

    @GET("api/app/update")
    Observable<BaseResponse<UpdateInfoBean>> getUpdateInfo();

    @GET("api/shootingOrder/unassigned/{id}")
    Observable<BaseResponse<OrderDetailUnassignedBean>> getOrderDetailUnassigned(@Path("id") long id);

    @POST("api/shootingOrder/{id}/grab")
    Observable<BaseResponse<Object>> grabShootingOrder(@Path("id") long id);

    @GET("api/shootingOrder/assigned/{id}")
    Observable<BaseResponse<OrderDetailAssignedBean>> getOrderDetailAssigned(@Path("id") long id);

    @POST("api/shootingOrder/{id}/works/complete")
    Observable<BaseResponse<Object>> completeAddOrderWorks(@Path("id") long id);
}
