/*
 * Models the cart list reply: the shared status fields from BaseResponse plus a "Response" object
 * holding the cart items, the delivery and preparing days, and an address-and-amount block. Each
 * nested level is an inner class mapped from JSON by its SerializedName keys, so each key must
 * match the server's spelling exactly, including "CartAddreesAndAmount". The inner classes are
 * non-static, so code that builds one directly needs an enclosing instance, as in outer.new
 * CartItem().
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.android.fashiongathering.address.GetAddressResponse;
import com.android.fashiongathering.base.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class CartListResponse extends BaseResponse {
   @Expose
   @SerializedName("Response")
   public CartListResponse.Response response;

   public final CartListResponse.Response getResponse() {
      return this.response;
   }

   /**
    * Holds the cart totals and the chosen delivery details; the amounts, CountryId and AddressId
    * are primitives, so a missing key reads 0 or 0.0 rather than null.
    */
   public final class CartAddressAndAmount {
      @Expose
      @SerializedName("TotalAmount")
      public double totalAmount;
      @Expose
      @SerializedName("DeliveryFee")
      public double deliveryFee;
      @Expose
      @SerializedName("GrandTotal")
      public double grandTotal;
      @Expose
      @SerializedName("Name")
      public String customerName;
      @Expose
      @SerializedName("MobileNo")
      public String mobileNumber;
      @Expose
      @SerializedName("CountryId")
      public int countryId;
      @Expose
      @SerializedName("DeliveryAddress")
      public String deliveryAddress;
      @Expose
      @SerializedName("AddressId")
      public int addressId;
      /**
       * Address entries reuse GetAddressResponse.ResponseCollection, so any change to that type
       * changes how this list is read.
       */
      @Expose
      @SerializedName("CustomerAddress")
      public ArrayList<GetAddressResponse.ResponseCollection> customerAddresses;
      @Expose
      @SerializedName("ItemPickUpAddress")
      public String pickUpAddress;

      public final ArrayList<GetAddressResponse.ResponseCollection> getCustomerAddresses() {
         return this.customerAddresses;
      }

      public final String getDeliveryAddress() {
         return this.deliveryAddress;
      }

      public final double getDeliveryFee() {
         return this.deliveryFee;
      }

      public final String getPickUpAddress() {
         return this.pickUpAddress;
      }
   }

   /**
    * One cart line; qty, availableQty and the two flags are primitives that default to 0 or false,
    * while the ids and amount are boxed and may be null.
    */
   public final class CartItem {
      @Expose
      @SerializedName("Id")
      public Integer cartItemId;
      @Expose
      @SerializedName("ItemDetailId")
      public Integer itemDetailId;
      @Expose
      @SerializedName("ItemId")
      public Integer itemId;
      @Expose
      @SerializedName("ItemName")
      public String itemName;
      @Expose
      @SerializedName("ItemPrice")
      public double itemPrice;
      @Expose
      @SerializedName("ProductImage")
      public String productImage;
      @Expose
      @SerializedName("Qty")
      public int qty;
      @Expose
      @SerializedName("Size")
      public String size;

      @Expose
      @SerializedName("BrandId")
      public Integer brandId;
      @Expose
      @SerializedName("IsCustomRequest")
      public boolean customRequest;
      @Expose
      @SerializedName("CustomRequestId")
      public Integer customRequestId;
      @Expose
      @SerializedName("IsAlreadyInWishList")
      public boolean alreadyInWishList;
      @Expose
      @SerializedName("AvlQty")
      public int availableQty;
      /**
       * Amount is a boxed Double, so unboxing a null getAmount() into a double throws
       * NullPointerException.
       */
      @Expose
      @SerializedName("Amount")
      public Double amount;

      public final Double getAmount() {
         return this.amount;
      }

      /**
       * qty, amount and alreadyInWishList are the only CartItem fields with setters, which lets a
       * caller update a line in place after it is read.
       */
      public final void setQty(int qty) {
         this.qty = qty;
      }

      public final void setAmount(Double amount) {
         this.amount = amount;
      }

      public final void setAlreadyInWishList(boolean alreadyInWishList) {
         this.alreadyInWishList = alreadyInWishList;
      }

      public final int getAvailableQty() {
         return this.availableQty;
      }

      public final Integer getBrandId() {
         return this.brandId;
      }

      public final Integer getCustomRequestId() {
         return this.customRequestId;
      }

      public final Integer getCartItemId() {
         return this.cartItemId;
      }

      public final boolean isAlreadyInWishList() {
         return this.alreadyInWishList;
      }

      public final boolean isCustomRequest() {
         return this.customRequest;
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
   }

   /**
    * Payload of the reply; its setters replace whole lists or blocks, and the list getter returns
    * the stored list itself, so edits made through it change this object.
    */
   @Keep
   public final class Response {
      @Expose
      @SerializedName("CartItemsList")
      public ArrayList<CartListResponse.CartItem> cartItemsList;
      @Expose
      @SerializedName("CartAddreesAndAmount")
      public CartListResponse.CartAddressAndAmount cartAddreesAndAmount;
      /**
       * DeliveryDays and PreparingDays are boxed Integers and stay null when the reply leaves them
       * out.
       */
      @Expose
      @SerializedName("DeliveryDays")
      public Integer deliveryDays;
      @Expose
      @SerializedName("PreparingDays")
      public Integer preparingDays;

      public final CartListResponse.CartAddressAndAmount getCartAddreesAndAmount() {
         return this.cartAddreesAndAmount;
      }

      public final ArrayList<CartListResponse.CartItem> getCartItemsList() {
         return this.cartItemsList;
      }

      public final Integer getDeliveryDays() {
         return this.deliveryDays;
      }

      public final Integer getPreparingDays() {
         return this.preparingDays;
      }

      public final void setCartAddreesAndAmount(CartListResponse.CartAddressAndAmount cartAddreesAndAmount) {
         this.cartAddreesAndAmount = cartAddreesAndAmount;
      }

      public final void setCartItemsList(ArrayList<CartListResponse.CartItem> cartItemsList) {
         this.cartItemsList = cartItemsList;
      }

      public final void setDeliveryDays(Integer deliveryDays) {
         this.deliveryDays = deliveryDays;
      }

      public final void setPreparingDays(Integer preparingDays) {
         this.preparingDays = preparingDays;
      }
   }
}
