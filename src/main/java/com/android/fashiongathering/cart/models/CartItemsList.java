/*
 * Holds one shopping-cart entry that Gson maps to and from JSON. Each field carries @Expose and
 * @SerializedName, so the JSON key (for example "AvlQty") differs from the Java name. @Keep stops
 * the shrinker from removing or renaming the class or its fields. The getters and setters read and
 * write the public fields directly, with no checks or conversions.
 */
package com.android.fashiongathering.cart.models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CartItemsList {
    /**
     * Boxed Integer, like itemId and id, so a missing or null "ItemDetailId" key leaves it null
     * rather than 0.
     */
    @Expose
    @SerializedName("ItemDetailId")
    public Integer itemDetailId;

    @Expose
    @SerializedName("ItemId")
    public Integer itemId;

    /**
     * Primitive int, so when "AvlQty" is absent from the JSON it stays 0 instead of null.
     */
    @Expose
    @SerializedName("AvlQty")
    public int avlQty;

    @Expose
    @SerializedName("ItemName")
    public String itemName;

    @Expose
    @SerializedName("Id")
    public Integer id;

    @Expose
    @SerializedName("Size")
    public String size;

    /**
     * Primitive boolean, so an absent "IsAlreadyInWishList" reads as false.
     */
    @Expose
    @SerializedName("IsAlreadyInWishList")
    public boolean isalreadyinwishlist;

    /**
     * Boxed Double, so a missing "Amount" leaves null and getAmount returns null; unboxing that
     * value in arithmetic throws NullPointerException.
     */
    @Expose
    @SerializedName("Amount")
    public Double amount;

    @Expose
    @SerializedName("Qty")
    public int qty;

    @Expose
    @SerializedName("ProductImage")
    public String productImage;

    /**
     * Primitive double, unlike amount, so a missing "ItemPrice" reads as 0.0 rather than null.
     */
    @Expose
    @SerializedName("ItemPrice")
    public double itemPrice;


    public final Double getAmount() {
        return this.amount;
    }

    public final int getAvlQty() {
        return this.avlQty;
    }

    public final Integer getId() {
        return this.id;
    }

    public final boolean getIsalreadyinwishlist() {
        return this.isalreadyinwishlist;
    }

    public final Integer getItemDetailId() {
        return this.itemDetailId;
    }

    public final Integer getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final double getItemPrice() {
        return this.itemPrice;
    }

    public final String getProductImage() {
        return this.productImage;
    }

    public final int getQty() {
        return this.qty;
    }

    public final String getSize() {
        return this.size;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setAvlQty(int avlQty) {
        this.avlQty = avlQty;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setIsalreadyinwishlist(boolean isalreadyinwishlist) {
        this.isalreadyinwishlist = isalreadyinwishlist;
    }

    public final void setItemDetailId(Integer itemDetailId) {
        this.itemDetailId = itemDetailId;
    }

    public final void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public final void setItemPrice(double itemPrice) {
        this.itemPrice = itemPrice;
    }

    public final void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public final void setQty(int qty) {
        this.qty = qty;
    }

    public final void setSize(String size) {
        this.size = size;
    }
}
