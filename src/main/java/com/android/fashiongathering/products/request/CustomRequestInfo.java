/*
 * Holds the details of a custom request for an item: customer, requirement text, item id, name,
 * size and image, under JSON keys of the same names. The constructor sets every string field to
 * the empty string and ItemId to 0. Each string setter rejects null, so strings written through
 * the constructor and setters are never null. Direct writes to the public fields and Gson
 * deserialization do not go through the setters. Implementing Serializable lets Java serialization
 * write the whole object, since its fields are only strings and an int.
 */
package com.android.fashiongathering.products.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class CustomRequestInfo implements Serializable {

    @SerializedName("CustomerId")
    @Expose
    public String CustomerId;

    @SerializedName("DetailedRequirement")
    @Expose
    public String DetailedRequirement;

    /**
     * This is a primitive int, so it defaults to 0 and cannot be null, unlike the string fields.
     */
    @SerializedName("ItemId")
    @Expose
    public int ItemId;

    @SerializedName("ItemImage")
    @Expose
    public String ItemImage;

    @SerializedName("ItemName")
    @Expose
    public String ItemName;

    @SerializedName("ItemSize")
    @Expose
    public String ItemSize;

    public CustomRequestInfo() {
        this.DetailedRequirement = "";
        this.CustomerId = "";
        this.ItemName = "";
        this.ItemSize = "";
        this.ItemImage = "";
    }

    public final void setCustomerId(String customerId) {
        // Intrinsics.checkParameterIsNotNull throws when given null, and the other string setters
        // repeat the same check.
        Intrinsics.checkParameterIsNotNull(customerId, "<set-?>");
        this.CustomerId = customerId;
    }

    public final void setDetailedRequirement(String detailedRequirement) {
        Intrinsics.checkParameterIsNotNull(detailedRequirement, "<set-?>");
        this.DetailedRequirement = detailedRequirement;
    }

    public final void setItemId(int itemId) {
        this.ItemId = itemId;
    }

    public final void setItemImage(String itemImage) {
        Intrinsics.checkParameterIsNotNull(itemImage, "<set-?>");
        this.ItemImage = itemImage;
    }

    public final void setItemName(String itemName) {
        Intrinsics.checkParameterIsNotNull(itemName, "<set-?>");
        this.ItemName = itemName;
    }

    public final void setItemSize(String itemSize) {
        Intrinsics.checkParameterIsNotNull(itemSize, "<set-?>");
        this.ItemSize = itemSize;
    }

    public final String getCustomerId() {
        return this.CustomerId;
    }

    public final String getDetailedRequirement() {
        return this.DetailedRequirement;
    }

    public final int getItemId() {
        return this.ItemId;
    }

    public final String getItemImage() {
        return this.ItemImage;
    }

    public final String getItemName() {
        return this.ItemName;
    }

    public final String getItemSize() {
        return this.ItemSize;
    }
}
