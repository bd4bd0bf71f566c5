/*
 * Interest category that Gson parses from inte_* keys; it is Serializable so UserInfo can parcel
 * it.
 */
package com.cylano.usercenter.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InterestItem implements Serializable {

    @SerializedName("inte_type")
    public int type;

    @SerializedName("inte_typename")
    public String typeName;

    @SerializedName("inte_names")
    public String[] names;
}
