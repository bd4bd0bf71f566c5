package com.cylano.usercenter.utils;

import com.cylano.core.util.HashUtils;
import com.cylano.usercenter.data.model.ApiResponse;

import retrofit.RestAdapter;
import rx.Observable;
import rx.functions.Func1;

/**
 * Retrofit client of the app's API server, shared by the user centre, the discovery screens and
 * the city search. Every answer comes in an ApiResponse envelope whose code is 0 on success.
 */
public class ApiClient {

    public static final int CODE_SUCCESS = 0;

    public static boolean DEBUG;

    /** The API address: the string resource api_url, set by WeatherApp at start. */
    public static String endpoint;

    public static RestAdapter getRetrofit() {
        return new RestAdapter.Builder()
                .setEndpoint(endpoint)
                .setLogLevel(DEBUG ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build();
    }

    /**
     * Emits the data of each successful envelope; an envelope whose code says failure ends the
     * stream with an error carrying its msg.
     */
    public static <T> Observable<T> unwrap(Observable<ApiResponse<T>> responses) {
        return responses.flatMap(new Func1<ApiResponse<T>, Observable<T>>() {
            @Override
            public Observable<T> call(ApiResponse<T> response) {
                if (response == null) {
                    return Observable.error(new RuntimeException("empty response"));
                }
                if (response.code != CODE_SUCCESS) {
                    return Observable.error(new RuntimeException(response.msg));
                }
                return Observable.just(response.data);
            }
        });
    }

    /** The password as the login request carries it: its MD5 digest in hex. */
    public static String encryptPassword(String password) {
        return HashUtils.md5(password);
    }
}
