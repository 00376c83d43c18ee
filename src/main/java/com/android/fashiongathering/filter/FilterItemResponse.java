/*
 * Maps a response whose ResponseCollection array holds filter entries, each with a name and a
 * numeric ID, and lets the app mark entries as selected.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public final class FilterItemResponse extends BaseResponse implements Serializable {

    @Expose
    @SerializedName("ResponseCollection")
   public ArrayList<ResponseCollection> responseCollection;

    /**
     * Returns the stored list itself, not a copy, so selection changes made through it are seen by
     * every later reader of this response.
     */
    public final ArrayList<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    /**
     * Both classes are Serializable, so a whole response, selection state included, can be written
     * with Java serialization; this inner class's enclosing instance goes along with it.
     */
    @Keep
    public final class ResponseCollection implements Serializable {

        @Expose
        @SerializedName("FilterName")
       public String filterName;

       public String filterType = "";

        @Expose
        @SerializedName("Id")
       public Integer id;
       public boolean isItemSelected;

        public final String getFilterName() {
            return this.filterName;
        }

        public final String getFilterType() {
            return this.filterType;
        }

        public final Integer getId() {
            return this.id;
        }

        public final boolean isItemSelected() {
            return this.isItemSelected;
        }

        public final void setFilterName(String filterName) {
            this.filterName = filterName;
        }

        public final void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setItemSelected(boolean isItemSelected) {
            this.isItemSelected = isItemSelected;
        }
    }
}
