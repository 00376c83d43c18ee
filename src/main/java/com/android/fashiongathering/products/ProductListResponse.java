/*
 * Gson model for a product list: BaseResponse fields, the products under "ResponseCollection" and
 * a "TotalCount" number. Both the outer class and its nested ResponseCollection implement
 * Serializable, so they can go into a Bundle or Intent extra. The setter lets code other than Gson
 * replace the product list.
 */
package com.android.fashiongathering.products;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public final class ProductListResponse extends BaseResponse implements Serializable {
   /**
    * Null when the key is absent, since nothing initializes the field.
    */
   @Expose
   @SerializedName("ResponseCollection")
   public ArrayList<ResponseCollection> responseCollection;
   /**
    * A primitive int, so it stays 0 when "TotalCount" is absent. It is stored apart from the list
    * and is not derived from its size.
    */
   @Expose
   @SerializedName("TotalCount")
   public int totalcount;

   public final void setResponseCollection(ArrayList<ResponseCollection> responseCollection) {
      this.responseCollection = responseCollection;
   }

   public final ArrayList<ResponseCollection> getResponseCollection() {
      return this.responseCollection;
   }

   /**
    * Reads the field totalcount; the getter's name is not the field's name.
    */
   public final int getTotalCount() {
      return this.totalcount;
   }

   /**
    * One product entry. Prices arrive as strings and are not parsed here, so any number formatting
    * comes from the server.
    */
   @Keep
   public final class ResponseCollection implements Serializable {
      @Expose
      @SerializedName("Id")
      public int id;
      @Expose
      @SerializedName("ItemName")
      public String itemNameEn;
      @Expose
      @SerializedName("Price")
      public String price;
      @Expose
      @SerializedName("OfferType")
      public int offertype;
      @Expose
      @SerializedName("ProductImage")
      public String productImage;
      @Expose
      @SerializedName("ItemDetailId")
      public int ItemDetailId;
      @Expose
      @SerializedName("IsWishList")
      public boolean isItemSavedToWishList;
      @Expose
      @SerializedName("Offer")
      public String offer = "";
      @Expose
      @SerializedName("OfferPrice")
      public String offerprice = "";
      @Expose
      @SerializedName("ProductImageSmall")
      public String productimagesmall;
      @Expose
      @SerializedName("ProductImageBig")
      public String productimagebig;

      public final int getId() {
         return this.id;
      }

      public final void setId(int id) {
         this.id = id;
      }

      public final int getItemDetailId() {
         return this.ItemDetailId;
      }

      public final void setItemDetailId(int itemDetailId) {
         this.ItemDetailId = itemDetailId;
      }

      public final String getItemNameEn() {
         return this.itemNameEn;
      }

      public final void setItemNameEn(String itemNameEn) {
         this.itemNameEn = itemNameEn;
      }

      public final String getOffer() {
         return this.offer;
      }

      public final void setOffer(String offer) {
         this.offer = offer;
      }

      public final String getOfferprice() {
         return this.offerprice;
      }

      public final void setOfferprice(String offerprice) {
         this.offerprice = offerprice;
      }

      public final int getOffertype() {
         return this.offertype;
      }

      public final void setOffertype(int offertype) {
         this.offertype = offertype;
      }

      public final String getPrice() {
         return this.price;
      }

      public final void setPrice(String price) {
         this.price = price;
      }

      public final String getProductImage() {
         return this.productImage;
      }

      public final void setProductImage(String productImage) {
         this.productImage = productImage;
      }

      public final boolean isItemSavedToWishList() {
         return this.isItemSavedToWishList;
      }

      public final void setItemSavedToWishList(boolean isItemSavedToWishList) {
         this.isItemSavedToWishList = isItemSavedToWishList;
      }

      public final String getProductimagesmall() {
         return this.productimagesmall;
      }

      public final void setProductimagesmall(String productimagesmall) {
         this.productimagesmall = productimagesmall;
      }

      public final String getProductimagebig() {
         return this.productimagebig;
      }

      public final void setProductimagebig(String productimagebig) {
         this.productimagebig = productimagebig;
      }
   }
}
