/*
 * One star match entry: a match result plus the star's name and sign name.
 */
package com.cylano.discovery.data.model;

import com.google.gson.annotations.SerializedName;

public class StarMatchResult extends MatchResult {
    public String realname;
    @SerializedName("astro_name")
    public String astroName;
}
