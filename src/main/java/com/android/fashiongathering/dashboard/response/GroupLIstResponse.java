/*
 * Group list reply that adds a ResponseCollection list to the fields of BaseResponse. Gson builds
 * each element as an inner ResponseCollection holding id, group name and group logo. The getters
 * and setters read and write those public fields directly.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.List;

@Keep
public final class GroupLIstResponse extends BaseResponse {




    /**
     * Null when the JSON lacks ResponseCollection; an empty array gives an empty list.
     */
    @SerializedName("ResponseCollection")
    @Expose
    public  List<ResponseCollection> responseCollection;

    public final List<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    public final void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * Non-static inner class, so each element belongs to an enclosing GroupLIstResponse instance.
     */
    @Keep
    public final class ResponseCollection {
        @SerializedName("Id")
        @Expose
        public String id;
        @SerializedName("GroupName")
        @Expose
        public String  groupNameEn;

        public final String getGroupLogo() {
            return this.GroupLogo;
        }

        public final String getGroupNameEn() {
            return this.groupNameEn;
        }

        public final String getId() {
            return this.id;
        }

        public final void setGroupLogo(String groupLogo) {
            this.GroupLogo = groupLogo;
        }

        public final void setGroupNameEn(String groupNameEn) {
            this.groupNameEn = groupNameEn;
        }

        public final void setId(String id) {
            this.id = id;
        }

        /**
         * Read from the GroupLogo key and returned by getGroupLogo; it sits after the accessors
         * but is mapped like the other fields.
         */
        @SerializedName("GroupLogo")
        @Expose
        public String  GroupLogo;

    }
}
