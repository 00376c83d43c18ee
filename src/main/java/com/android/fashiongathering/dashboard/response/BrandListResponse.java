/*
 * Brand list reply that adds a ResponseCollection list of BrandListInfo to the fields of
 * BaseResponse. It is Serializable, so the list elements must be too, and BrandListInfo is.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

@Keep
public final class BrandListResponse extends BaseResponse implements Serializable {

 /**
  * Stays null if the reply has no ResponseCollection key.
  */
 @SerializedName("ResponseCollection")
 @Expose
 public  List<BrandListInfo> responseCollection;


    public final List<BrandListInfo> getResponseCollection() {
       return this.responseCollection;
    }

    public final void setResponseCollection(List<BrandListInfo> responseCollection) {
        this.responseCollection = responseCollection;
    }

}
