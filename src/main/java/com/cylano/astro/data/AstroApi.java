/*
 * Declares the Retrofit endpoint that POSTs an AstroRequest body to /astro and returns the parsed
 * AstroResponse synchronously.
 */
package com.cylano.astro.data;

import com.cylano.astro.model.entity.AstroRequest;
import com.cylano.astro.model.entity.AstroResponse;

import retrofit.http.Body;
import retrofit.http.POST;

public interface AstroApi {
    @POST("/astro")
    public AstroResponse getAstro(@Body AstroRequest request);

}
