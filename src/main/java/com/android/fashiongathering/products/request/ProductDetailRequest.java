/*
 * Names the product to fetch details for by ItemId and UniqueId. ItemId starts at 0, UniqueId
 * starts empty, and the UniqueId setter rejects null, so neither field is null after construction
 * unless the public field is written directly.
 */
package com.android.fashiongathering.products.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ProductDetailRequest {

    @SerializedName("ItemId")
    @Expose
    public int ItemId;

    @SerializedName("UniqueId")
    @Expose
    public String UniqueId;

    public ProductDetailRequest() {
        this.UniqueId = "";
    }

    public final void setUniqueId(String uniqueId) {
        Intrinsics.checkParameterIsNotNull(uniqueId, "<set-?>");
        this.UniqueId = uniqueId;
    }

    public final int getItemId() {
        return this.ItemId;
    }

    public final String getUniqueId() {
        return this.UniqueId;
    }

    public final void setItemId(int itemId) {
        this.ItemId = itemId;
    }
}
