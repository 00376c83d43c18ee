/*
 * Gson fills the private fields from the keys named in each SerializedName, and callers read them
 * only through the getters, since there are no setters. Each ResponseCollection is one saved item.
 */
package com.android.fashiongathering.wishlist;

import androidx.annotation.Keep;

import com.android.fashiongathering.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One page of the signed-in customer's wishlist (GetWishlistItems).
 */
@Keep
public class WishListResponse extends BaseResponse {
    /**
     * Stays null when the response has no ResponseCollection key, so callers must check before
     * iterating.
     */
    @SerializedName("ResponseCollection")
    private ArrayList<ResponseCollection> responseCollection;

    public ArrayList<ResponseCollection> getResponseCollection() {
        return responseCollection;
    }

    @Keep
    public static class ResponseCollection {
        /**
         * Primitive ints read 0 when their key is missing or null, so a missing id and an id of 0
         * look the same.
         */
        @SerializedName("Id")
        private int id;
        @SerializedName("ItemId")
        private int itemId;
        @SerializedName("ItemName")
        private String itemName;
        /**
         * Prices and the offer stay as the server's text; ActivityHelper.formatOffer works on such
         * strings, turning "20.00" into "20".
         */
        @SerializedName("ItemPrice")
        private String itemPrice;
        @SerializedName("OfferPrice")
        private String offerprice;
        @SerializedName("OfferType")
        private int offertype;
        @SerializedName("Offer")
        private String offerDiscount;
        @SerializedName("ProductImage")
        private String productImage;

        public int getId() {
            return id;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemPrice() {
            return itemPrice;
        }

        public String getOfferprice() {
            return offerprice;
        }

        public int getOffertype() {
            return offertype;
        }

        public String getOfferDiscount() {
            return offerDiscount;
        }

        public String getProductImage() {
            return productImage;
        }
    }
}
