/*
 * One order line inside CheckoutRequest's OrderDetailList, written to JSON by SerializedName;
 * every field is boxed or Object, so any field left unset is null. Its brand, quantity and
 * custom-request fields share keys such as BrandId, Qty and CustomRequestId with
 * CartListResponse.CartItem.
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderDetailList {
   @Expose
   @SerializedName("BrandId")
   public Integer brandId;
   /**
    * Discount is an Integer while SellingPrice is a Double.
    */
   @Expose
   @SerializedName("Discount")
   public Integer discount;
   @Expose
   @SerializedName("Qty")
   public Integer qty;
   @Expose
   @SerializedName("SellingPrice")
   public Double sellingPrice;
   @Expose
   @SerializedName("ItemDetails_Fk_Id")
   public Integer itemDetailsFkId;
   /**
    * Location_Fk_Id is typed Object, so Gson writes whatever value is set by its runtime type,
    * whether a number, a string or a nested object.
    */
   @Expose
   @SerializedName("Location_Fk_Id")
   public Object locationFkId;
   /**
    * The accessors are named isCustomOrder and setCustomOrder, while the field keeps the is
    * prefix; JSON uses the SerializedName key, not these names.
    */
   @Expose
   @SerializedName("IsCustomOrder")
   public Boolean isCustomOrder;
   @Expose
   @SerializedName("CustomRequestId")
   public Integer customrequestid;

   public final Integer getBrandId() {
      return this.brandId;
   }

   public final Integer getCustomrequestid() {
      return this.customrequestid;
   }

   public final Integer getDiscount() {
      return this.discount;
   }

   public final Integer getItemDetailsFkId() {
      return this.itemDetailsFkId;
   }

   public final Object getLocationFkId() {
      return this.locationFkId;
   }

   public final Integer getQty() {
      return this.qty;
   }

   public final Double getSellingPrice() {
      return this.sellingPrice;
   }

   public final Boolean isCustomOrder() {
      return this.isCustomOrder;
   }

   public final void setBrandId(Integer brandId) {
      this.brandId = brandId;
   }

   public final void setCustomOrder(Boolean isCustomOrder) {
      this.isCustomOrder = isCustomOrder;
   }

   public final void setCustomrequestid(Integer customrequestid) {
      this.customrequestid = customrequestid;
   }

   public final void setDiscount(Integer discount) {
      this.discount = discount;
   }

   public final void setItemDetailsFkId(Integer itemDetailsFkId) {
      this.itemDetailsFkId = itemDetailsFkId;
   }

   public final void setLocationFkId(Object locationFkId) {
      this.locationFkId = locationFkId;
   }

   public final void setQty(Integer qty) {
      this.qty = qty;
   }

   public final void setSellingPrice(Double sellingPrice) {
      this.sellingPrice = sellingPrice;
   }
}
