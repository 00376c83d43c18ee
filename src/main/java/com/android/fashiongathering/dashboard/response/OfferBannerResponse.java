/*
 * Promotion banner reply that maps the ResponseCollection key to a list of
 * ResponseCollectionPromotions, added to the fields of BaseResponse.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class OfferBannerResponse extends BaseResponse {

    public final ArrayList<ResponseCollectionPromotions> getResponseCollectionpromotions() {
        return this.responseCollectionpromotions;
    }

    /**
     * Uses the same ResponseCollection key as the other list replies, but each element is parsed
     * as a promotion record; it is null if the key is absent.
     */
    @SerializedName("ResponseCollection")
    @Expose
    public ArrayList<ResponseCollectionPromotions> responseCollectionpromotions ;




    public final void setResponseCollectionpromotions(
            ArrayList<ResponseCollectionPromotions> responseCollectionpromotions) {
        this.responseCollectionpromotions = responseCollectionpromotions;
    }
}
