package com.cylano.astro.api;

import retrofit.RestAdapter;

public class ApiFactory {
    /**
     * Each call builds a new adapter; nothing is cached between calls.
     */
    public static RestAdapter createRestAdapter() {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        builder.setEndpoint("http://api.example");
        RestAdapter adapter = builder.build();
        return adapter;
    }
}
