/*
 * Wraps one Id, typed String, so Gson writes it as a quoted JSON string rather than a number.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class DeleteAddressRequest {

    @Expose
    @SerializedName("Id")
    public String Id;

    public final String getId() {
        return this.Id;
    }

    public final void setId(String Id) {
        this.Id = Id;
    }
}
