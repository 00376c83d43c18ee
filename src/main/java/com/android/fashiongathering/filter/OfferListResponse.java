/*
 * Maps a response whose ResponseCollection array holds offers, each deserialised into an
 * OfferResponse.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.List;

@Keep
public final class OfferListResponse extends BaseResponse {

    @Expose
    @SerializedName("ResponseCollection")
   public List<OfferResponse> responseCollection;

    public final List<OfferResponse> getResponseCollection() {
        return this.responseCollection;
    }

    /**
     * Replaces the stored list reference; the getter returns whatever list was last stored, not a
     * copy.
     */
    public final void setResponseCollection(List<OfferResponse> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
