/*
 * POST body listing expert ids, serialized by Gson as author_ids.
 */
package com.cylano.discovery.data.model;

import com.google.gson.annotations.SerializedName;

public class ExpertIdsRequest {
    @SerializedName("author_ids")
    public long[] ids;
}
