/*
 * Models the checkout reply: BaseResponse status fields plus a "Response" object with the
 * transaction id, totals, payment details, ordered items and customer addresses. Every class here
 * implements Serializable, so a reply can be written with Java serialization. The nested classes
 * are non-static inner classes; each instance keeps a hidden reference to its enclosing
 * CheckoutResponse, which is serialised along with it. Gson fills the fields by their
 * SerializedName keys, and the setters on each level let a caller build or change a reply in code.
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.android.fashiongathering.base.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * BaseResponse does not implement Serializable, so Java serialization leaves out its status
 * fields; when the object is read back they come from BaseResponse's no-arg constructor, giving
 * null status fields and 0 for the two version fields.
 */
@Keep
public final class CheckoutResponse extends BaseResponse implements Serializable {
   @Expose
   @SerializedName("Response")
   public CheckoutResponse.Response response;

   /**
    * Null when the reply has no "Response" key; check it before reading totals or items.
    */
   public final CheckoutResponse.Response getResponse() {
      return this.response;
   }

   public final void setResponse(CheckoutResponse.Response response) {
      this.response = response;
   }

   /**
    * One address entry split into parts; all seven are Strings with no defaults, so absent keys
    * stay null.
    */
   @Keep
   public final class CustomerAddress implements Serializable {
      @Expose
      @SerializedName("Address")
      public String address;
      @Expose
      @SerializedName("City")
      public String city;
      @Expose
      @SerializedName("Country")
      public String country;
      @Expose
      @SerializedName("Governorate")
      public String governorate;
      @Expose
      @SerializedName("HouseNo")
      public String houseNo;
      @Expose
      @SerializedName("StreetName")
      public String streetName;
      @Expose
      @SerializedName("ZipCode")
      public String zipCode;

      public final String getAddress() {
         return this.address;
      }

      public final String getCity() {
         return this.city;
      }

      public final String getCountry() {
         return this.country;
      }

      public final String getGovernorate() {
         return this.governorate;
      }

      public final String getHouseNo() {
         return this.houseNo;
      }

      public final String getStreetName() {
         return this.streetName;
      }

      public final String getZipCode() {
         return this.zipCode;
      }

      public final void setAddress(String address) {
         this.address = address;
      }

      public final void setCity(String city) {
         this.city = city;
      }

      public final void setCountry(String country) {
         this.country = country;
      }

      public final void setGovernorate(String governorate) {
         this.governorate = governorate;
      }

      public final void setHouseNo(String houseNo) {
         this.houseNo = houseNo;
      }

      public final void setStreetName(String streetName) {
         this.streetName = streetName;
      }

      public final void setZipCode(String zipCode) {
         this.zipCode = zipCode;
      }
   }

   /**
    * One ordered item line; ProductImage and ItemName_En start as empty strings, while SKU, Size
    * and the numeric fields stay null when absent.
    */
   @Keep
   public final class ItemList implements Serializable {
      @Expose
      @SerializedName("SKU")
      public String sku;
      @Expose
      @SerializedName("ProductImage")
      public String productImage = "";
      @Expose
      @SerializedName("SalesPrice")
      public Double salesPrice;
      @Expose
      @SerializedName("Size")
      public String size;
      /**
       * Size_Fk_Id is a boxed Integer held beside the text Size, and either may be null.
       */
      @Expose
      @SerializedName("Size_Fk_Id")
      public Integer sizeFkId;
      /**
       * Qty and SalesPrice are boxed, so code that multiplies them must handle null first; for Qty
       * 2 and SalesPrice 15.5 the product is 31.0.
       */
      @Expose
      @SerializedName("Qty")
      public Integer qty;
      @Expose
      @SerializedName("ItemName_En")
      public String itemNameEn = "";

      public final String getItemNameEn() {
         return this.itemNameEn;
      }

      public final String getProductImage() {
         return this.productImage;
      }

      public final Integer getQty() {
         return this.qty;
      }

      public final Double getSalesPrice() {
         return this.salesPrice;
      }

      public final String getSize() {
         return this.size;
      }

      public final Integer getSizeFkId() {
         return this.sizeFkId;
      }

      public final String getSku() {
         return this.sku;
      }

      public final void setItemNameEn(String itemNameEn) {
         this.itemNameEn = itemNameEn;
      }

      public final void setProductImage(String productImage) {
         this.productImage = productImage;
      }

      public final void setQty(Integer qty) {
         this.qty = qty;
      }

      public final void setSalesPrice(Double salesPrice) {
         this.salesPrice = salesPrice;
      }

      public final void setSize(String size) {
         this.size = size;
      }

      public final void setSizeFkId(Integer sizeFkId) {
         this.sizeFkId = sizeFkId;
      }

      public final void setSku(String sku) {
         this.sku = sku;
      }
   }

   /**
    * Payload of the checkout reply, with mixed amount types: TotalSalesPrice and DeliveryCharge
    * are primitive doubles that read 0.0 when absent, while TotalDiscount and GrandTotal arrive as
    * Strings, so arithmetic on them needs parsing first, for example Double.parseDouble("12.50")
    * gives 12.5.
    */
   @Keep
   public final class Response implements Serializable {
      @Expose
      @SerializedName("TransactionId")
      public String transactionId;
      @Expose
      @SerializedName("TotalSalesPrice")
      public double totalSalesPrice;
      @Expose
      @SerializedName("TotalDiscount")
      public String totalDiscount;
      @Expose
      @SerializedName("PaymentType")
      public String paymentType;
      @Expose
      @SerializedName("PaymentType_Fk_Id")
      public Integer paymentTypeFkId;
      /**
       * PaymentStatus is text while PaymentType_Fk_Id is a boxed Integer; ResultStatus is a
       * separate Integer from BaseResponse's ResponseStatus.
       */
      @Expose
      @SerializedName("PaymentStatus")
      public String paymentStatus;
      /**
       * OrderDate is kept as the raw String from JSON; nothing here parses it.
       */
      @Expose
      @SerializedName("OrderDate")
      public String orderDate;
      @Expose
      @SerializedName("ItemList")
      public ArrayList<CheckoutResponse.ItemList> itemList;
      @Expose
      @SerializedName("GrandTotal")
      public String grandtotal;
      @Expose
      @SerializedName("DeliveryCharge")
      public double deliveryCharge;
      /**
       * Declared as List rather than ArrayList, unlike itemList, so Gson chooses the list
       * implementation and the setter accepts any List.
       */
      @Expose
      @SerializedName("CustomerAddress")
      public List<CheckoutResponse.CustomerAddress> customerAddress;
      @Expose
      @SerializedName("ResultStatus")
      public Integer resultStatus;

      /**
       * The list getters return the stored lists themselves, so changes made through them alter
       * this reply.
       */
      public final List<CheckoutResponse.CustomerAddress> getCustomerAddress() {
         return this.customerAddress;
      }

      public final double getDeliveryCharge() {
         return this.deliveryCharge;
      }

      public final String getGrandtotal() {
         return this.grandtotal;
      }

      public final ArrayList<CheckoutResponse.ItemList> getItemList() {
         return this.itemList;
      }

      public final String getOrderDate() {
         return this.orderDate;
      }

      public final String getPaymentStatus() {
         return this.paymentStatus;
      }
      public final String getPaymentType() {
         return this.paymentType;
      }

      public final Integer getPaymentTypeFkId() {
         return this.paymentTypeFkId;
      }

      public final Integer getResultStatus() {
         return this.resultStatus;
      }


      public final String getTotalDiscount() {
         return this.totalDiscount;
      }

      public final double getTotalSalesPrice() {
         return this.totalSalesPrice;
      }

      public final String getTransactionId() {
         return this.transactionId;
      }

      public final void setCustomerAddress(List<CheckoutResponse.CustomerAddress> customerAddress) {
         this.customerAddress = customerAddress;
      }

      /**
       * Takes a primitive double, so this setter cannot clear DeliveryCharge to null.
       */
      public final void setDeliveryCharge(double deliveryCharge) {
         this.deliveryCharge = deliveryCharge;
      }

      public final void setGrandtotal(String grandtotal) {
         this.grandtotal = grandtotal;
      }

      public final void setItemList(ArrayList<CheckoutResponse.ItemList> itemList) {
         this.itemList = itemList;
      }

      public final void setOrderDate(String orderDate) {
         this.orderDate = orderDate;
      }

      public final void setPaymentStatus(String paymentStatus) {
         this.paymentStatus = paymentStatus;
      }


      public final void setPaymentType(String paymentType) {
         this.paymentType = paymentType;
      }

      public final void setPaymentTypeFkId(Integer paymentTypeFkId) {
         this.paymentTypeFkId = paymentTypeFkId;
      }

      public final void setResultStatus(Integer resultStatus) {
         this.resultStatus = resultStatus;
      }

      public final void setTotalDiscount(String totalDiscount) {
         this.totalDiscount = totalDiscount;
      }

      public final void setTotalSalesPrice(double totalSalesPrice) {
         this.totalSalesPrice = totalSalesPrice;
      }

      public final void setTransactionId(String transactionId) {
         this.transactionId = transactionId;
      }
   }
}
