/*
 * Request body with a single key, "OrderId". Gson leaves the key out by default while it is null,
 * so set it before sending.
 */
package com.android.fashiongathering.my_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderDetailsRequest {

    /**
     * Boxed, so an unset value is null.
     */
    @Expose
    @SerializedName(value = "OrderId")
    public Integer OrderId;

    public final Integer getOrderId() {
        return this.OrderId;
    }

    public final void setOrderId(Integer orderId) {
        this.OrderId = orderId;
    }
}
