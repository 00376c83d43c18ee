/*
 * Holds one offer: an ID, a name, an integer offer value, an offer type label and its numeric type
 * ID, plus a selection flag kept on the client.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class OfferResponse {

    @Expose
    @SerializedName("Id")
   public String id;

   public boolean isItemSelected;

    /**
     * name defaults to empty, but Gson overwrites it with null when the JSON holds an explicit
     * null, so the default only covers an absent key.
     */
    @Expose
    @SerializedName("Name")
   public String name = "";

    /**
     * Offer is a boxed Integer, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("Offer")
   public Integer offer;

    @Expose
    @SerializedName("OfferType")
   public String offerType;

    @Expose
    @SerializedName("OfferTypeId")
   public Integer offerTypeId;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getOffer() {
        return this.offer;
    }

    public final String getOfferType() {
        return this.offerType;
    }

    public final Integer getOfferTypeId() {
        return this.offerTypeId;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOffer(Integer offer) {
        this.offer = offer;
    }

    public final void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public final void setOfferTypeId(Integer offerTypeId) {
        this.offerTypeId = offerTypeId;
    }
}
