/*
 * Builds a Retrofit RestAdapter pointed at ApiClient's endpoint, leaving every other builder
 * setting at its default.
 */
package com.cylano.astro.api;

import com.cylano.usercenter.utils.ApiClient;

import retrofit.RestAdapter;

public class ApiFactory {
    public static RestAdapter createRestAdapter() {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setEndpoint(ApiClient.endpoint);
        return builder.build();
    }
}
