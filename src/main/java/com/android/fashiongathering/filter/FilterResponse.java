/*
 * Maps a response listing filters under ResponseCollection, each with an ID, a name, a numeric
 * filter type and a flag string.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class FilterResponse extends BaseResponse {

    /**
     * The list is null if the key is missing and empty if the array is empty; the getter hands
     * back this same list, not a copy.
     */
    @Expose
    @SerializedName("ResponseCollection")
   public ArrayList<ResponseCollection> responseCollection;

    public final ArrayList<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    /**
     * Shares its simple name with FilterItemResponse's inner class, so code that uses both must
     * qualify it, for example as FilterResponse.ResponseCollection.
     */
    @Keep
    public final class ResponseCollection {

        @Expose
        @SerializedName("FilterFlag")
       public String filterFlag;

        /**
         * FilterType is an Integer here, while FilterItemResponse keeps filterType as a String it
         * never maps from JSON, so values cannot be assigned across directly.
         */
        @Expose
        @SerializedName("FilterType")
       public Integer filterType;

        @Expose
        @SerializedName("Id")
       public Integer id;

        @Expose
        @SerializedName("Name")
       public String name;

        public final String getFilterFlag() {
            return this.filterFlag;
        }

        public final Integer getFilterType() {
            return this.filterType;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final void setFilterFlag(String filterFlag) {
            this.filterFlag = filterFlag;
        }

        public final void setFilterType(Integer filterType) {
            this.filterType = filterType;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setName(String name) {
            this.name = name;
        }
    }
}
