/*
 * Wraps a reply whose "Response" object carries an id and a message. Gson fills the nested class
 * by reflection, and callers read it through the getters.
 */
package com.android.fashiongathering.login.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class OtpResponse extends BaseResponse {
    /**
     * Null when the body has no "Response" object; test it before reading the id or message.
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

    @Keep
    public final class Response {
        /**
         * Boxed Integer, so a missing "Id" yields null, and unboxing it throws.
         */
        @Expose
        @SerializedName("Id")
        public Integer id;
        @Expose
        @SerializedName("ResponseMessage")
        public String responseMessage;

        public final Integer getId() {
            return this.id;
        }

        public final String getResponseMessage() {
            return this.responseMessage;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
        }
    }
}
