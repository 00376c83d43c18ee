/*
 * Holds the status fields that every server reply shares, read from JSON keys through Gson's
 * SerializedName, and is extended by reply types that add their own payload.
 */
package com.android.fashiongathering.base;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Keep stops code shrinking from renaming or removing this class, which reflective JSON mapping
 * depends on.
 */
@Keep
public class BaseResponse {
    @Expose
    @SerializedName("MessageId")
    public Integer messageid;
    @Expose
    @SerializedName("ResponseStatus")
    public Integer responseStatus;
    @Expose
    @SerializedName("ResponseMessage")
    public String responseMessage;
    @Expose
    @SerializedName("AppVersion")
    public String appVersion;
    /**
     * AndroidVersion and IOSVersion start at 0, so they read 0 rather than null unless a value is
     * set.
     */
    @Expose
    @SerializedName("AndroidVersion")
    public Integer androidversion = 0;
    @Expose
    @SerializedName("IOSVersion")
    public Integer iosversion = 0;

    /**
     * The getters are final, so subclasses cannot change them; only the two version fields have
     * setters, and the rest are set through the public fields.
     */
    public final Integer getAndroidversion() {
        return androidversion;
    }

    public final String getAppVersion() {
        return appVersion;
    }

    public final Integer getIosversion() {
        return iosversion;
    }

    public final Integer getMessageid() {
        return messageid;
    }

    public final String getResponseMessage() {
        return responseMessage;
    }

    public final Integer getResponseStatus() {
        return responseStatus;
    }

    public final void setAndroidversion(Integer androidversion) {
        this.androidversion = androidversion;
    }

    public final void setIosversion(Integer iosversion) {
        this.iosversion = iosversion;
    }
}
