/*
 * Carries one cart line for the server: a quantity of one item detail at a price, tagged with a
 * device session id and a custom request id. Only customrequestid has a starting value, which the
 * constructor sets to 0. Every other field stays null until its setter or a direct write fills it.
 */
package com.android.fashiongathering.products.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CartRequest {

    @SerializedName("CustomRequestId")
    @Expose
    public Integer customrequestid;

    /**
     * The price is sent as a string, so any number formatting is up to the caller.
     */
    @SerializedName("Price")
    @Expose
    public String price;

    @SerializedName("ItemDetailsId")
    @Expose
    public Integer itemDetailsId;

    @SerializedName("Qty")
    @Expose
    public Integer qty;

    @SerializedName("DeviceSessionId")
    @Expose
    public String session_id;

    public CartRequest() {
        // Starting at 0 rather than null means a request built here carries CustomRequestId as 0
        // when the caller never sets it.
        this.customrequestid = 0;
    }

    public final Integer getCustomrequestid() {
        return this.customrequestid;
    }

    public final Integer getItemDetailsId() {
        return this.itemDetailsId;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Integer getQty() {
        return this.qty;
    }

    public final String getSession_id() {
        return this.session_id;
    }

    public final void setCustomrequestid(Integer customrequestid) {
        this.customrequestid = customrequestid;
    }

    public final void setItemDetailsId(Integer itemDetailsId) {
        this.itemDetailsId = itemDetailsId;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setQty(Integer qty) {
        this.qty = qty;
    }

    public final void setSession_id(String session_id) {
        this.session_id = session_id;
    }
}
