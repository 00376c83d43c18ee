/*
 * Gson data model for an order-status reply. It does not extend BaseResponse and declares its own
 * AppVersion, ResponseMessage, ResponseStatus and TotalCount keys beside a single Response and a
 * list of ResponseCollection entries. Each ResponseCollection pairs a status id and name with a
 * colour code, and adds an isSelected flag that no JSON key maps to it.
 */
package com.android.fashiongathering.my_order.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class MyOrderStatusReponse {

    @Expose
    @SerializedName("AppVersion")
    public String appVersion;

    @Expose
    @SerializedName("Response")
    public Response response;

    @Expose
    @SerializedName("ResponseCollection")
    public List<ResponseCollection> responseCollection;

    @Expose
    @SerializedName("ResponseMessage")
    public String responseMessage;

    /**
     * appVersion, responseMessage and responseStatus have no setters, so only Gson reflection or
     * direct field writes change them; responseStatus is null when its key is missing.
     */
    @Expose
    @SerializedName("ResponseStatus")
    public Integer responseStatus;

    @Expose
    @SerializedName("TotalCount")
    public Integer totalCount;

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final Response getResponse() {
        return this.response;
    }

    public final List<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    public final String getResponseMessage() {
        return this.responseMessage;
    }

    public final Integer getResponseStatus() {
        return this.responseStatus;
    }

    public final Integer getTotalCount() {
        return this.totalCount;
    }

    public final void setResponse(Response response) {
        this.response = response;
    }

    public final void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public final void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Inner class with Object-typed colorCode and statusName, so their runtime type follows the
     * JSON value (String for text, Double for a number, LinkedTreeMap for an object), while id is
     * a plain Integer.
     */
    @Keep
    public final class Response {

        @Expose
        @SerializedName("ColorCode")
        public Object colorCode;

        @Expose
        @SerializedName("Id")
        public Integer id;

        @Expose
        @SerializedName("StatusName")
        public Object statusName;

        public final Object getColorCode() {
            return this.colorCode;
        }

        public final Integer getId() {
            return this.id;
        }

        public final Object getStatusName() {
            return this.statusName;
        }

        public final void setColorCode(Object colorCode) {
            this.colorCode = colorCode;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setStatusName(Object statusName) {
            this.statusName = statusName;
        }
    }

    @Keep
    public final class ResponseCollection {

        @Expose
        @SerializedName("ColorCode")
        public String colorCode;

        @Expose
        @SerializedName("Id")
        public Integer id;

        public boolean isSelected;

        @Expose
        @SerializedName("StatusName")
        public String statusName;

        public final String getColorCode() {
            return this.colorCode;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getStatusName() {
            return this.statusName;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final void setColorCode(String colorCode) {
            this.colorCode = colorCode;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        /**
         * Writes the same field that isSelected() reads. Nothing here clears other entries, so
         * selecting one leaves the rest unchanged.
         */
        public final void setSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public final void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
