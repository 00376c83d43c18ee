/*
 * Carries the fields of a cart quantity update, which Gson writes under the keys Id,
 * ItemDetailsId, Price and Qty. Each field has a plain getter and setter with no checks.
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class UpdateCartQtyRequest {
    @SerializedName("Id")
    @Expose
    public Integer Id;
    @SerializedName("ItemDetailsId")
    @Expose
    public Integer ItemDetailsId;
    @SerializedName("Price")
    @Expose
    public Double Price;
    /**
     * Qty is a String that starts empty, while the other three fields start null.
     */
    @SerializedName("Qty")
    @Expose
    public String Qty = "";

    public final Integer getId() {
        return this.Id;
    }

    public final void setId(Integer id) {
        this.Id = id;
    }

    public final Integer getItemDetailsId() {
        return this.ItemDetailsId;
    }

    public final void setItemDetailsId(Integer itemDetailsId) {
        this.ItemDetailsId = itemDetailsId;
    }

    public final Double getPrice() {
        return this.Price;
    }

    public final void setPrice(Double price) {
        this.Price = price;
    }

    public final String getQty() {
        return this.Qty;
    }

    public final void setQty(String qty) {
        this.Qty = qty;
    }
}
