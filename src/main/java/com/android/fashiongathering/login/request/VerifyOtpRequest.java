/*
 * Request body of four Gson-mapped fields sent together with an OTP value. The JSON keys come from
 * the @SerializedName strings, not from the Java names.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class VerifyOtpRequest {
    @Expose
    @SerializedName("AppId")
    public String appId;
    @Expose
    @SerializedName("OTP")
    public String otp;
    /**
     * Null until set, so Type is left out of the JSON by default.
     */
    @Expose
    @SerializedName("Type")
    public Integer type;
    /**
     * Despite the accessor names getUserId and setUserId, this value is serialized under the key
     * "Email".
     */
    @Expose
    @SerializedName("Email")
    public String UserId;

    public final String getAppId() {
        return this.appId;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final Integer getType() {
        return this.type;
    }

    public final String getUserId() {
        return this.UserId;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final void setUserId(String userId) {
        this.UserId = userId;
    }
}
