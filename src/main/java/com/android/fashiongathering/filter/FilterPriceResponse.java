/*
 * Maps a response whose Response object gives one filter's ID, its filter string, and a minimum
 * and a maximum value as Doubles.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class FilterPriceResponse extends BaseResponse {

    /**
     * getResponse returns null when the JSON has no Response key, so callers must check it before
     * reading the bounds.
     */
    @Expose
    @SerializedName("Response")
   public Response response;

    public final Response getResponse() {
        return this.response;
    }

    /**
     * A non-static inner class, so each Response instance holds a reference to its enclosing
     * FilterPriceResponse.
     */
    @Keep
    public final class Response {

        @Expose
        @SerializedName("Filter")
       public String filter;

        @Expose
        @SerializedName("Id")
       public Integer id;

        /**
         * MaxValue and MinValue are boxed Doubles, so each is null when absent, and unboxing a
         * null into a double throws a NullPointerException.
         */
        @Expose
        @SerializedName("MaxValue")
       public Double maxValue;

        @Expose
        @SerializedName("MinValue")
       public Double minValue;

        public final String getFilter() {
            return this.filter;
        }

        public final Integer getId() {
            return this.id;
        }

        public final Double getMaxValue() {
            return this.maxValue;
        }

        public final Double getMinValue() {
            return this.minValue;
        }

        public final void setFilter(String filter) {
            this.filter = filter;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setMaxValue(Double maxValue) {
            this.maxValue = maxValue;
        }

        public final void setMinValue(Double minValue) {
            this.minValue = minValue;
        }
    }
}
