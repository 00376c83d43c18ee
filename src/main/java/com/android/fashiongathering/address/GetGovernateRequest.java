package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import b.g.c.d0.Expose;
import b.g.c.d0.SerializedName;

/**
 * Request for the governorates of one country.
 */
@Keep
public final class GetGovernateRequest {
    /**
     * The country id is a String here, while other classes hold it as an int.
     */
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
