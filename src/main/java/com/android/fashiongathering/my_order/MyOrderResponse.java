/*
 * Models an order-list reply. Gson reads the "ResponseCollection" array into ResponseCollection
 * rows, and each row may hold a list of ItemImage entries. Data flows one way, from the JSON into
 * these fields, and callers read it through the getters. Each row mixes boxed, primitive and
 * string fields, so what a missing key produces depends on the field's type. Both nested classes
 * are non-static inner classes kept under @Keep so that reflection can find them.
 */
package com.android.fashiongathering.my_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class MyOrderResponse extends BaseResponse {
    /**
     * Null when the key is absent, and an empty list when the server sends []; check both before
     * indexing.
     */
    @Expose
    @SerializedName("ResponseCollection")
    public ArrayList<ResponseCollection> responseCollection;

    /**
     * Returns the stored list itself, so a caller's changes are visible through this response.
     */
    public final ArrayList<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    public final void setResponseCollection(ArrayList<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * One entry of a row's ItemImages array.
     */
    @Keep
    public final class ItemImage {
        /**
         * Boxed, so a missing "Id" gives null.
         */
        @Expose
        @SerializedName("Id")
        public Integer id;
        @Expose
        @SerializedName("ProductImage")
        public String productImage;

        public final Integer getId() {
            return this.id;
        }

        public final String getProductImage() {
            return this.productImage;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setProductImage(String productImage) {
            this.productImage = productImage;
        }
    }

    @Keep
    public final class ResponseCollection {
        @Expose
        @SerializedName("CustomRequestId")
        public String customrequestid = "";
        /**
         * The JSON "OrderId" value lands in the field id, so getId() returns the order id, not an
         * item id.
         */
        @Expose
        @SerializedName("OrderId")
        public Integer id;
        /**
         * Primitive, so a missing "IsCustomOrder" key reads as false.
         */
        @Expose
        @SerializedName("IsCustomOrder")
        public boolean iscustomorder;
        /**
         * The key keeps the server's spelling "ItemDelieveryDate"; changing it would stop the date
         * from being read.
         */
        @Expose
        @SerializedName("ItemDelieveryDate")
        public String itemDelieveryDate = "";
        /**
         * Primitive int, so an absent "ItemId" reads as 0, which callers cannot tell apart from a
         * real 0.
         */
        @Expose
        @SerializedName("ItemId")
        public int itemId;
        /**
         * Null when "ItemImages" is missing; a row can carry this list as well as the single
         * ProductImage string below.
         */
        @Expose
        @SerializedName("ItemImages")
        public List<ItemImage> itemImages;
        @Expose
        @SerializedName("ItemName")
        public String itemName = "";
        /**
         * Price and quantity arrive as strings, so any arithmetic needs an explicit parse, which
         * can fail on non-numeric text.
         */
        @Expose
        @SerializedName("ItemPrice")
        public String itemPrice = "";
        @Expose
        @SerializedName("OrderDate")
        public String orderdate = "";
        @Expose
        @SerializedName("OrderStatus")
        public String orderstatus = "";
        @Expose
        @SerializedName("ProductImage")
        public String ProductImage;
        @Expose
        @SerializedName("Qty")
        public String qty = "";
        @Expose
        @SerializedName("Size")
        public String size = "";
        /**
         * Kept as the raw string from the server; nothing here converts it.
         */
        @Expose
        @SerializedName("StatusColor")
        public String statusColor = "";

        public final String getCustomrequestid() {
            return this.customrequestid;
        }

        public final Integer getId() {
            return this.id;
        }

        public final boolean getIscustomorder() {
            return this.iscustomorder;
        }

        public final String getItemDelieveryDate() {
            return this.itemDelieveryDate;
        }

        public final int getItemId() {
            return this.itemId;
        }

        /**
         * Returns the stored list, which may be null.
         */
        public final List<ItemImage> getItemImages() {
            return this.itemImages;
        }

        public final String getItemName() {
            return this.itemName;
        }

        public final String getItemPrice() {
            return this.itemPrice;
        }

        public final String getOrderdate() {
            return this.orderdate;
        }

        public final String getOrderstatus() {
            return this.orderstatus;
        }

        public final String getProductImage() {
            return this.ProductImage;
        }

        public final String getQty() {
            return this.qty;
        }

        public final String getSize() {
            return this.size;
        }

        public final String getStatusColor() {
            return this.statusColor;
        }

        public final void setCustomrequestid(String customrequestid) {
            this.customrequestid = customrequestid;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        /**
         * Setters change only this object; Gson fills the fields directly and does not call them.
         */
        public final void setIscustomorder(boolean iscustomorder) {
            this.iscustomorder = iscustomorder;
        }

        public final void setItemDelieveryDate(String itemDelieveryDate) {
            this.itemDelieveryDate = itemDelieveryDate;
        }

        public final void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public final void setItemImages(List<ItemImage> itemImages) {
            this.itemImages = itemImages;
        }

        public final void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public final void setItemPrice(String itemPrice) {
            this.itemPrice = itemPrice;
        }

        public final void setOrderdate(String orderdate) {
            this.orderdate = orderdate;
        }

        public final void setOrderstatus(String orderstatus) {
            this.orderstatus = orderstatus;
        }

        public final void setProductImage(String productImage) {
            this.ProductImage = productImage;
        }

        public final void setQty(String qty) {
            this.qty = qty;
        }

        public final void setSize(String size) {
            this.size = size;
        }

        public final void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }
    }
}
