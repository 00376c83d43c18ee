/*
 * Category list reply that adds an ArrayList of CategoryListInfo under ResponseCollection to the
 * fields of BaseResponse. It is declared Serializable, though CategoryListInfo is not.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public final class CategoryListResponse extends BaseResponse implements Serializable {

 /**
  * Null when the reply has no ResponseCollection key.
  */
 @SerializedName("ResponseCollection")
 @Expose
 public  ArrayList<CategoryListInfo> responseCollection;


    public final ArrayList<CategoryListInfo> getResponseCollection() {
       return this.responseCollection;
    }

    public final void setResponseCollection(ArrayList<CategoryListInfo> responseCollection) {
        this.responseCollection = responseCollection;
    }


}
