/*
 * Carries one country id, as a String, that Gson writes under Country_Fk_Id; if it is left null, a
 * default Gson omits the key entirely.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class GetGovernateRequest {
    @Expose
    @SerializedName("Country_Fk_Id")
    public String Country_Fk_Id;

    public final String getCountry_Fk_Id() {
        return this.Country_Fk_Id;
    }

    public final void setCountry_Fk_Id(String country_Fk_Id) {
        this.Country_Fk_Id = country_Fk_Id;
    }
}
