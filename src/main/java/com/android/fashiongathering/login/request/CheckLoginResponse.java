/*
 * Holds the parsed reply of a login-state check. Gson maps the JSON object under "Response" into
 * the nested Response, whose id, three boxed screen flags and login-type string are read through
 * plain accessors. Gson writes the annotated fields directly by reflection, so the setters are not
 * needed for parsing.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class CheckLoginResponse extends BaseResponse {
    /**
     * Null when the JSON has no "Response" key, so callers must check it before dereferencing.
     */
    @Expose
    @SerializedName("Response")
    public Response response;

    public final Response getResponse() {
        return this.response;
    }

    public final void setResponse(Response response) {
        this.response = response;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing CheckLoginResponse.
     */
    @Keep
    public final class Response {
        /**
         * Primitive int, so a missing "Id" key leaves 0 rather than null.
         */
        @Expose
        @SerializedName("Id")
        public int id;
        /**
         * Boxed Boolean: an absent key stays null, and unboxing it into a boolean throws
         * NullPointerException.
         */
        @Expose
        @SerializedName("IsLoginScreen")
        public Boolean isLoginScreen;
        @Expose
        @SerializedName("IsOTPScreen")
        public Boolean isOTPScreen;
        @Expose
        @SerializedName("IsRegistrationScreen")
        public Boolean isRegistrationScreen;
        @Expose
        @SerializedName("LoginType")
        public String logintype = "";

        public final int getId() {
            return this.id;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final String getLogintype() {
            return this.logintype;
        }

        public final void setLogintype(String logintype) {
            this.logintype = logintype;
        }

        /**
         * Returns the boxed flag as stored, possibly null.
         */
        public final Boolean isLoginScreen() {
            return this.isLoginScreen;
        }

        public final void setLoginScreen(Boolean isLoginScreen) {
            this.isLoginScreen = isLoginScreen;
        }

        public final Boolean isOTPScreen() {
            return this.isOTPScreen;
        }

        public final void setOTPScreen(Boolean isOTPScreen) {
            this.isOTPScreen = isOTPScreen;
        }

        public final Boolean isRegistrationScreen() {
            return this.isRegistrationScreen;
        }

        public final void setRegistrationScreen(Boolean isRegistrationScreen) {
            this.isRegistrationScreen = isRegistrationScreen;
        }
    }
}
