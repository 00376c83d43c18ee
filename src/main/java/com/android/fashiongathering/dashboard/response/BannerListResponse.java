/*
 * Banner list reply that adds a ResponseCollection array to the fields of BaseResponse. Gson fills
 * each element of that array as an inner ResponseCollection, with id, title, banner image and link
 * URL. Callers read the list through getResponseCollection. The class has no setter for the list
 * itself, so the list is set by Gson or by a direct write to the public field.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class BannerListResponse extends BaseResponse {


    public final ArrayList<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }


    /**
     * Stays null when the JSON has no ResponseCollection key; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("ResponseCollection")
    @Expose
    public ArrayList<ResponseCollection> responseCollection;


    /**
     * Non-static inner class, so each instance is tied to an enclosing BannerListResponse.
     */
    @Keep
    public final class ResponseCollection {
        @SerializedName("Id")
        @Expose
        public Integer id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("BannerImage")
        @Expose
        public String bannerImage;

        public final String getBannerImage() {
            return this.bannerImage;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getLinkUrl() {
            return this.LinkUrl;
        }

        public final String getTitle() {
            return this.title;
        }



        public final void setBannerImage(String bannerImage) {
            this.bannerImage = bannerImage;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setLinkUrl(String linkUrl) {
            this.LinkUrl = linkUrl;
        }

        public final void setTitle(String title) {
            this.title = title;
        }


        /**
         * Declared after the accessors but mapped like the other fields, from the LinkUrl key.
         */
        @SerializedName("LinkUrl")
        @Expose
        public String LinkUrl;
    }

}
