/*
 * Request body with two keys, UserId and Type. Gson writes the fields under those names and by
 * default drops any field left null.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class OtpSendRequest {
    @Expose
    @SerializedName("UserId")
    public String UserId;
    /**
     * Boxed, so an unset type is null rather than 0.
     */
    @Expose
    @SerializedName("Type")
    public Integer type;

    public final Integer getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.UserId;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.UserId = userId;
    }
}
