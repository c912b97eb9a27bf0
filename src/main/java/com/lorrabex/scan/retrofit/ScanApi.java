package com.lorrabex.scan.retrofit;

import com.google.gson.JsonObject;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.mvp.model.entity.SecondHandDetailBean;
import com.lorrabex.scan.retrofit.response.BgmBean;
import com.lorrabex.scan.retrofit.response.PhotographicEquipmentBean;
import com.lorrabex.scan.retrofit.response.SceneBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The scanning side of the server. Its converter unwraps the envelope, and each call names the
 * session token itself.
 */
public interface ScanApi {

    @GET("api/equipment/mine")
    Observable<PhotographicEquipmentBean> getMyPhotographicEquipment(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token);

    /** Null fields are left out, so the server keeps their values. */
    @FormUrlEncoded
    @POST("api/equipment/mine")
    Observable<PhotographicEquipmentBean> saveMyPhotographicEquipment(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token,
            @Field("equipmentMac") String equipmentMac, @Field("spareEquipmentMac") String spareEquipmentMac,
            @Field("cameraMac") String cameraMac, @Field("cameraSerialNumber") String cameraSerialNumber,
            @Field("imei") String imei, @Field("equipmentName") String equipmentName);

    /** Sets one setting of a project: the body's "field" gets "value" (absent: cleared). */
    @POST("api/scan/projects/{uid}")
    Observable<Object> setProjectInfo(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Path("uid") Long uid, @Body Map<String, Object> info);

    @GET("api/scan/projects/{uid}/tags")
    Observable<List<String>> getProjectTags(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Path("uid") Long uid);

    @GET("api/scan/projects/{uid}/scenes")
    Observable<List<SceneBean>> getScenes(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Path("uid") Long uid);

    @GET("api/scan/bgm")
    Observable<List<BgmBean>> getBgmList(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Query("keyword") String keyword, @Query("page") int page, @Query("size") int size);

    @GET("api/scan/secondhand/{modelUid}")
    Observable<SecondHandDetailBean> getSecondHandDetail(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Path("modelUid") long modelUid);

    @POST("api/scan/secondhand/{modelUid}")
    Observable<SecondHandDetailBean> setSecondHandDetail(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Path("modelUid") Long modelUid, @Body Map<String, Object> detail);

    /** Sends a project of the phone with its labels and plan; the server keeps it for the user's company. */
    @POST("api/scan/projects/{uid}/upload")
    Observable<Object> uploadProject(@Header(AlpcerLoginManager.ALPCER_TOKEN_HEADER) String token, @Path("uid") Long uid, @Body JsonObject project);
}
