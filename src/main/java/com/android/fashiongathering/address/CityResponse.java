/*
 * Gson fills responseCollection from the ResponseCollection array alongside the fields
 * BaseResponse maps; the list has no initializer, so it is null until JSON or code supplies one.
 */
package com.android.fashiongathering.address;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;

@Keep
public final class CityResponse extends BaseResponse {
    @Expose
    @SerializedName("ResponseCollection")
    public ArrayList<CityResponseCollection> responseCollection;

    public final ArrayList<CityResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }
}
