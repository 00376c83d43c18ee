/*
 * Sends a single Flag string as the request body; it defaults to an empty string, so Gson writes
 * the key even when it is never set.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class FilterPriceRequest {

    @Expose
    @SerializedName("Flag")
   public String Flag = "";

    public final String getFlag() {
        return this.Flag;
    }

    public final void setFlag(String flag) {
        this.Flag = flag;
    }
}
