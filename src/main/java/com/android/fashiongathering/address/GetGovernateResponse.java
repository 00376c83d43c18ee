/*
 * Gson fills responseCollection from the ResponseCollection array alongside the fields
 * BaseResponse maps.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class GetGovernateResponse extends BaseResponse {
    /**
     * Starts as an empty list, so it stays empty when the key is absent; an explicit JSON null, or
     * setResponseCollection(null), replaces it with null.
     */
    @Expose
    @SerializedName("ResponseCollection")
    public ArrayList<GetGovernateResponseCollection> responseCollection = new ArrayList<>();

    public final void setResponseCollection(ArrayList<GetGovernateResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    public final ArrayList<GetGovernateResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }
}
