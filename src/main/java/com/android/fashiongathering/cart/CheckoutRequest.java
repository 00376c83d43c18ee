/*
 * Builds the checkout body sent to the server: address or pickup location, price totals, payment
 * type and one OrderDetailList per ordered line, each written to JSON under its SerializedName
 * key. Callers fill it through the setters and add lines to the list that the constructor creates.
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@Keep
public final class CheckoutRequest {
   @Expose
   @SerializedName("CustomerAddressId")
   public Integer customerAddressId;
   /**
    * TotalDiscount is an Integer while the prices are Doubles, so a fractional discount cannot be
    * carried here.
    */
   @Expose
   @SerializedName("TotalDiscount")
   public Integer totalDiscount;
   @Expose
   @SerializedName("EstDeliveryDays")
   public Integer estDeliveryDays;
   @Expose
   @SerializedName("TotalSalesPrice")
   public Double totalSalesPrice;
   @Expose
   @SerializedName("DeliveryCharge")
   public Double deliveryCharge;
   /**
    * PaymentTypeId is a String, although the matching id in CheckoutResponse, PaymentType_Fk_Id,
    * is read as an Integer.
    */
   @Expose
   @SerializedName("PaymentTypeId")
   public String paymentTypeId;
   @Expose
   @SerializedName("PickUpLocationId")
   public Integer  PickUpLocationId;
   @Expose
   @SerializedName("OrderDetailList")
   public ArrayList<OrderDetailList> orderDetailList;
   /**
    * A primitive boolean, so IsPickupCustomer is false until set and is written even when never
    * touched, whereas Gson by default leaves out boxed fields that are still null.
    */
   @Expose
   @SerializedName("IsPickupCustomer")
   public boolean ispickupcustomer;

   /**
    * Starts the line list empty so getOrderDetailList().add(...) works at once; setOrderDetailList
    * can later replace it, including with null.
    */
   public CheckoutRequest() {
      this.orderDetailList = new ArrayList<>();
   }

   public final Integer getCustomerAddressId() {
      return this.customerAddressId;
   }

   public final Double getDeliveryCharge() {
      return this.deliveryCharge;
   }

   public final Integer getEstDeliveryDays() {
      return this.estDeliveryDays;
   }

   public final boolean getIspickupcustomer() {
      return this.ispickupcustomer;    }

   public final ArrayList<OrderDetailList> getOrderDetailList() {
      return this.orderDetailList;
   }


   public final String getPaymentTypeId() {
      return this.paymentTypeId;
   }

   public final Integer getPickUpLocationId() {
      return this.PickUpLocationId;
   }

   public final Integer getTotalDiscount() {
      return this.totalDiscount;
   }

   public final Double getTotalSalesPrice() {
      return this.totalSalesPrice;
   }

   public final void setCustomerAddressId(Integer customerAddressId) {
      this.customerAddressId = customerAddressId;
   }

   public final void setDeliveryCharge(Double deliveryCharge) {
      this.deliveryCharge = deliveryCharge;
   }

   public final void setEstDeliveryDays(Integer estDeliveryDays) {
      this.estDeliveryDays = estDeliveryDays;
   }

   public final void setIspickupcustomer(boolean ispickupcustomer) {
      this.ispickupcustomer = ispickupcustomer;
   }

   public final void setOrderDetailList(ArrayList<OrderDetailList> orderDetailList) {
      this.orderDetailList = orderDetailList;
   }

   public final void setPaymentTypeId(String paymentTypeId) {
      this.paymentTypeId = paymentTypeId;
   }

   public final void setPickUpLocationId(Integer pickUpLocationId) {
      this.PickUpLocationId = pickUpLocationId;
   }

   public final void setTotalDiscount(Integer totalDiscount) {
      this.totalDiscount = totalDiscount;
   }

   public final void setTotalSalesPrice(Double totalSalesPrice) {
      this.totalSalesPrice = totalSalesPrice;
   }
}
