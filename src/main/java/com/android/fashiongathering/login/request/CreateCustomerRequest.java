/*
 * Carries the fields sent to create a customer account. Gson serializes each annotated field under
 * its @SerializedName key, so the JSON keys, not the Java names, form the contract with the
 * server. Fields left null are left out of the output unless the Gson instance is set to serialize
 * nulls.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CreateCustomerRequest {
    @Expose
    @SerializedName("Email")
    public String email;
    /**
     * Boxed Integer, so an unset id is null and is left out of the JSON rather than sent as 0.
     */
    @Expose
    @SerializedName("Id")
    public Integer id;
    @Expose
    @SerializedName("MobileNo")
    public String mobileNo;
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("Password")
    public String password;
    /**
     * The Java field session_id is written under the key "DeviceSessionId".
     */
    @Expose
    @SerializedName("DeviceSessionId")
    public String session_id;

    public final String getEmail() {
        return this.email;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMobileNo() {
        return this.mobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPassword() {
        return this.password;
    }

    public final String getSession_id() {
        return this.session_id;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
