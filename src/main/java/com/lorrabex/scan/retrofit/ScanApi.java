package com.lorrabex.scan.retrofit;

import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.retrofit.response.PhotographicEquipmentBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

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
}
