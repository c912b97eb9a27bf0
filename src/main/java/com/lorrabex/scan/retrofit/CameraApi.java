package com.lorrabex.scan.retrofit;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The 360° camera's own HTTP commands. execute takes {"name": command, "parameters": {...}} and
 * answers {"state": "done", "results": {...}}.
 */
public interface CameraApi {

    @GET("osc/info")
    Observable<JsonObject> info();

    @POST("osc/state")
    Observable<JsonObject> state();

    @POST("osc/commands/execute")
    Observable<JsonObject> execute(@Body JsonObject command);
}
