/*
 * Carries the two filters of a city lookup, which Gson writes under CountryId and GovernatesId.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CityRequest {

    /**
     * Defaults to the empty string, so the key is sent even when never set.
     */
    @Expose
    @SerializedName("CountryId")
    public String CountryId = "";

    /**
     * A primitive int, so an unset governorate goes out as 0.
     */
    @Expose
    @SerializedName("GovernatesId")
    public int GovernatesId;

    public final void setCountryId(String s) {
        this.CountryId = s;
    }

    public final String getCountryId() {
        return this.CountryId;
    }

    public final int getGovernatesId() {
        return this.GovernatesId;
    }

    public final void setGovernatesId(int governatesId) {
        this.GovernatesId = governatesId;
    }
}
