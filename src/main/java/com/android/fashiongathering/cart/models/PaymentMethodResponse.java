/*
 * Wraps the payment-method list returned by the server. Gson fills responseCollection from the
 * "ResponseCollection" array, and the inherited BaseResponse fields carry the rest of the reply.
 */
package com.android.fashiongathering.cart.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class PaymentMethodResponse extends BaseResponse {
    /**
     * Stays null when the JSON has no "ResponseCollection" key, so callers can get null rather
     * than an empty list.
     */
    @Expose
    @SerializedName("ResponseCollection")
    public ArrayList<ResponseCollectionPayMeth> responseCollection;

    public final ArrayList<ResponseCollectionPayMeth> getResponseCollection() {
        return this.responseCollection;
    }

    public final void setResponseCollection(ArrayList<ResponseCollectionPayMeth> responseCollection) {
        this.responseCollection = responseCollection;
    }
}
