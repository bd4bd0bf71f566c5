/*
 * Match test request body that pairs the other person's sign, sex and name with the user's own,
 * which use the _my keys.
 */
package com.cylano.discovery.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Astro match test request info
 */
public class MatchRequest {
    /**
     * Intended values for otherSex and mySex; nothing in this class checks them.
     */
    public static final int SEX_MALE = 1;
    public static final int SEX_FEMALE = 2;

    @SerializedName("astro_id")
    public int otherAstroId;
    @SerializedName("sex")
    public int otherSex;
    @SerializedName("realname")
    public String otherName;

    @SerializedName("astro_id_my")
    public int myAstroId;
    @SerializedName("sex_my")
    public int mySex;
    @SerializedName("realname_my")
    public String myName;
}
