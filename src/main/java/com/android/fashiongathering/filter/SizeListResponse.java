/*
 * Maps a response whose ResponseCollection array holds size entries, each deserialised into the
 * Response class from this package.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class SizeListResponse extends BaseResponse {

    @Expose
    @SerializedName("ResponseCollection")
   public ArrayList<Response> responseCollection;

    public final ArrayList<Response> getResponseCollection() {
        return this.responseCollection;
    }

    /**
     * Replaces the stored list reference; getResponseCollection returns that same list, so edits
     * made through either are shared.
     */
    public final void setResponseCollection(ArrayList<Response> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
