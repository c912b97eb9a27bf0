/*
 * Converts Retrofit bodies with a given Gson. A response is parsed as a BaseResponse of the call's
 * declared type, checked, and reduced to its data. Request bodies go to the stock Gson converter
 * built from the same Gson.
 */
package com.lorrabex.scan.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorrabex.scan.retrofit.response.BaseResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gson that unwraps the server's envelope: a call gets the data itself, and a refused call fails
 * with an IOException carrying the server's message.
 */
public final class MyGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    /**
     * This factory is built from the same Gson, so request bodies serialize exactly as they would
     * with the plain factory.
     */
    private final GsonConverterFactory requestFactory;

    private MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.requestFactory = GsonConverterFactory.create(gson);
    }

    public static MyGsonConverterFactory create(Gson gson) {
        return new MyGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For a declared type such as List<SceneBean>, this asks for the adapter of
        // BaseResponse<List<SceneBean>>, so the JSON's data field is read with its full generic
        // type.
        @SuppressWarnings("unchecked")
        TypeAdapter<BaseResponse<?>> adapter = (TypeAdapter<BaseResponse<?>>) gson.getAdapter(
                TypeToken.getParameterized(BaseResponse.class, type));
        return body -> {
            try {
                BaseResponse<?> response = adapter.fromJson(body.charStream());
                // A code other than 200 becomes an IOException carrying the server's msg. That
                // exception reaches the Observable's error path instead of onNext.
                if (!response.isSuccess()) {
                    throw new IOException(response.getMsg());
                }
                return response.getData();
            } finally {
                // Closing in finally releases the body whether parsing succeeds, the code is
                // refused, or the JSON is malformed.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
