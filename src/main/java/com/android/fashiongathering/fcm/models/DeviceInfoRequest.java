/*
 * Holds a device notification ID and a device type ID as a Gson request body, each field written
 * under its @SerializedName key when Gson is set to honour only @Expose fields.
 */
package com.android.fashiongathering.fcm.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class DeviceInfoRequest {

    @Expose
    @SerializedName("DeviceNotificationID")
   public String deviceNotificationID;

    @Expose
    @SerializedName("DeviceTypeId")
   public Integer deviceTypeId;

    public final String getDeviceNotificationID() {
        return this.deviceNotificationID;
    }

    public final Integer getDeviceTypeId() {
        return this.deviceTypeId;
    }

    public final void setDeviceNotificationID(String deviceNotificationID) {
        this.deviceNotificationID = deviceNotificationID;
    }

    public final void setDeviceTypeId(Integer deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }
}
