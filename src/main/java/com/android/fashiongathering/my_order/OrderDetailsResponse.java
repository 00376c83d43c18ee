/*
 * Gson data model for an order-details reply: reflection fills the public fields by their
 * @SerializedName keys, and the getters and setters only read and write those same fields. The top
 * level holds one loosely typed Response and a list of ResponseCollection entries. Each
 * ResponseCollection carries lists of CustomerAddress, ItemDetail and PaymentDetail, so a caller
 * walks responseCollection first and then each order's lists. No method here validates, copies or
 * null-checks, so any list or boxed value comes back null when its key is missing. Every type is
 * marked @Keep so shrinking keeps the field names that reflection looks up.
 */
package com.android.fashiongathering.my_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.List;

/**
 * Inherits from BaseResponse, and Gson fills the superclass's fields during the same parse; only
 * the two keys below are declared here.
 */
@Keep
public final class OrderDetailsResponse extends BaseResponse {

    /**
     * Holds the "Response" key and stays null when the reply omits it or sends null; its members
     * are typed Object, unlike the typed lists in ResponseCollection.
     */
    @Expose
    @SerializedName("Response")
    public Response response;

    /**
     * Orders under "ResponseCollection"; Gson builds a List of ResponseCollection, and a missing
     * key leaves null rather than an empty list, so callers check before iterating.
     */
    @Expose
    @SerializedName("ResponseCollection")
    public List<ResponseCollection> responseCollection;

    public final Response getResponse() {
        return this.response;
    }

    public final List<ResponseCollection> getResponseCollection() {
        return this.responseCollection;
    }

    public final void setResponse(Response response) {
        this.response = response;
    }

    public final void setResponseCollection(List<ResponseCollection> responseCollection) {
        this.responseCollection = responseCollection;
    }

    /**
     * Static nested class, so it needs no enclosing OrderDetailsResponse. Gson builds it through
     * its no-argument constructor, so the field defaults below apply.
     */
    @Keep
    public static final class CustomerAddress {

        /**
         * Fields without an initializer start null. Those set to "" keep that value only while
         * their key is absent, because Gson writes an explicit JSON null into a String field and
         * so replaces the default.
         */
        @Expose
        @SerializedName("Address")
        public String address;

        @Expose
        @SerializedName("BuildingName")
        public String buildingName = "";

        @Expose
        @SerializedName("City")
        public String city;

        @Expose
        @SerializedName("Country")
        public String country;

        @Expose
        @SerializedName("DialCode")
        public String dialcode;

        @Expose
        @SerializedName("EmailId")
        public String emailId;

        @Expose
        @SerializedName("Governorate")
        public String governorate;

        @Expose
        @SerializedName("HouseNo")
        public String houseNo = "";

        @Expose
        @SerializedName("MobileNo")
        public String mobileNo;

        @Expose
        @SerializedName("Name")
        public String name;

        @Expose
        @SerializedName("StreetName")
        public String streetName = "";

        @Expose
        @SerializedName("ZipCode")
        public String zipCode = "";

        /**
         * Accessors touch the public fields directly with no defaulting, so getBuildingName
         * returns null once setBuildingName(null) or a JSON null has run.
         */
        public final String getAddress() {
            return this.address;
        }

        public final String getBuildingName() {
            return this.buildingName;
        }

        public final String getCity() {
            return this.city;
        }

        public final String getCountry() {
            return this.country;
        }

        public final String getDialcode() {
            return this.dialcode;
        }

        public final String getEmailId() {
            return this.emailId;
        }

        public final String getGovernorate() {
            return this.governorate;
        }

        public final String getHouseNo() {
            return this.houseNo;
        }

        public final String getMobileNo() {
            return this.mobileNo;
        }

        public final String getName() {
            return this.name;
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

        public final void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public final void setCity(String city) {
            this.city = city;
        }

        public final void setCountry(String country) {
            this.country = country;
        }

        public final void setDialcode(String dialcode) {
            this.dialcode = dialcode;
        }

        public final void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public final void setGovernorate(String governorate) {
            this.governorate = governorate;
        }

        public final void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public final void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public final void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }
    }

    /**
     * Per-item line of an order, reached through ResponseCollection.itemDetails. It is an inner
     * (non-static) class, so Java code that creates one needs an enclosing instance, as in
     * outer.new ItemDetail().
     */
    @Keep
    public final class ItemDetail {

        /**
         * Primitive booleans read false when the key is missing, so an absent flag cannot be told
         * apart from an explicit false.
         */
        @Expose
        @SerializedName("IsCustomOrder")
        public boolean iscustomorder;

        @Expose
        @SerializedName("IsCustomOrderSize")
        public boolean iscustomordersize;

        @Expose
        @SerializedName("ItemName")
        public String itemName;

        @Expose
        @SerializedName("OrderStatus")
        public String orderStatus;

        /**
         * Boxed Integer and Double fields stay null when their key is absent or null; unboxing
         * them, for example in qty * salesPrice, then throws NullPointerException, so check for
         * null first.
         */
        @Expose
        @SerializedName("OrderStatus_Fk_Id")
        public Integer orderStatusFkId;

        @Expose
        @SerializedName("ProductImage")
        public String productImage;

        @Expose
        @SerializedName("Qty")
        public Integer qty;

        @Expose
        @SerializedName("SalesPrice")
        public Double salesPrice;

        @Expose
        @SerializedName("Size")
        public String size;

        @Expose
        @SerializedName("StatusColor")
        public String statusColor;

        /**
         * Primitive int under key "TransId": a missing key gives 0. The capitalised field name is
         * reached through getTransId and setTransId.
         */
        @Expose
        @SerializedName("TransId")
        public int TransId;

        public final boolean getIscustomorder() {
            return this.iscustomorder;
        }

        public final boolean getIscustomordersize() {
            return this.iscustomordersize;
        }

        public final String getItemName() {
            return this.itemName;
        }

        public final String getOrderStatus() {
            return this.orderStatus;
        }

        public final Integer getOrderStatusFkId() {
            return this.orderStatusFkId;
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

        public final String getStatusColor() {
            return this.statusColor;
        }

        public final int getTransId() {
            return this.TransId;
        }

        public final void setIscustomorder(boolean iscustomorder) {
            this.iscustomorder = iscustomorder;
        }

        public final void setIscustomordersize(boolean iscustomordersize) {
            this.iscustomordersize = iscustomordersize;
        }

        public final void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public final void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public final void setOrderStatusFkId(Integer orderStatusFkId) {
            this.orderStatusFkId = orderStatusFkId;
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

        public final void setStatusColor(String statusColor) {
            this.statusColor = statusColor;
        }

        public final void setTransId(int transId) {
            this.TransId = transId;
        }
    }

    /**
     * Amounts for one order, taken from ResponseCollection.paymentDetails; also an inner class
     * that needs an enclosing instance when built in Java.
     */
    @Keep
    public final class PaymentDetail {

        /**
         * The only numeric amount in this class. A missing key gives 0.0, and Gson parses a quoted
         * number such as "2.5" into 2.5 but fails the whole parse on a non-numeric string.
         */
        @Expose
        @SerializedName("DelieveryAmount")
        public double delieveryAmount;

        /**
         * Kept as text. Gson's String adapter also accepts a JSON number here, so 12.5 arrives as
         * "12.5", and any arithmetic must parse it first.
         */
        @Expose
        @SerializedName("Discount")
        public String discount;

        @Expose
        @SerializedName("SubTotal")
        public String subTotal;

        @Expose
        @SerializedName("TotalAmount")
        public String totalAmount;

        public final double getDelieveryAmount() {
            return this.delieveryAmount;
        }

        public final String getDiscount() {
            return this.discount;
        }

        public final String getSubTotal() {
            return this.subTotal;
        }

        public final String getTotalAmount() {
            return this.totalAmount;
        }

        public final void setDelieveryAmount(double delieveryAmount) {
            this.delieveryAmount = delieveryAmount;
        }

        public final void setDiscount(String discount) {
            this.discount = discount;
        }

        public final void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }

        public final void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }

    /**
     * Inner class whose fields are mostly typed Object, so Gson picks the Java type from the JSON
     * shape: an object becomes a LinkedTreeMap, an array an ArrayList, a number a Double and text
     * a String. Callers must check the runtime type before casting.
     */
    @Keep
    public final class Response {

        @Expose
        @SerializedName("CustomerAddress")
        public Object customerAddress;

        @Expose
        @SerializedName("ItemDetails")
        public Object itemDetails;

        @Expose
        @SerializedName("OrderDate")
        public String orderDate;

        /**
         * Typed Integer, so an id of 105 arrives as Integer 105, whereas the same number in one of
         * the Object fields here would arrive as Double 105.0.
         */
        @Expose
        @SerializedName("OrderId")
        public Integer orderId;

        @Expose
        @SerializedName("OrderStatus")
        public Object orderStatus;

        @Expose
        @SerializedName("PaymentDetails")
        public Object paymentDetails;

        @Expose
        @SerializedName("PaymentType")
        public Object paymentType;

        /**
         * Returns whatever Gson stored, which is a LinkedTreeMap rather than a CustomerAddress, so
         * a typed view needs a second conversion by the caller.
         */
        public final Object getCustomerAddress() {
            return this.customerAddress;
        }

        public final Object getItemDetails() {
            return this.itemDetails;
        }

        public final String getOrderDate() {
            return this.orderDate;
        }

        public final Integer getOrderId() {
            return this.orderId;
        }

        public final Object getOrderStatus() {
            return this.orderStatus;
        }

        public final Object getPaymentDetails() {
            return this.paymentDetails;
        }

        public final Object getPaymentType() {
            return this.paymentType;
        }

        public final void setCustomerAddress(Object customerAddress) {
            this.customerAddress = customerAddress;
        }

        public final void setItemDetails(Object itemDetails) {
            this.itemDetails = itemDetails;
        }

        public final void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public final void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public final void setOrderStatus(Object orderStatus) {
            this.orderStatus = orderStatus;
        }

        public final void setPaymentDetails(Object paymentDetails) {
            this.paymentDetails = paymentDetails;
        }

        public final void setPaymentType(Object paymentType) {
            this.paymentType = paymentType;
        }
    }

    /**
     * One order with fully typed lists. Being a static nested class, Gson builds it through its
     * no-argument constructor, so the itempickupaddress default of "" applies while that key is
     * absent.
     */
    @Keep
    public static final class ResponseCollection {

        @Expose
        @SerializedName("CustomerAddress")
        public List<CustomerAddress> customerAddress;

        @SerializedName("DeliveryDays")
        public Integer deliveryDays;

        @Expose
        @SerializedName("IsCustomOrder")
        public boolean isCustomOrder;

        /**
         * Missing flags read false, as for isCustomOrder above.
         */
        @Expose
        @SerializedName("IsPickupCustomer")
        public boolean ispickupcustomer;

        @Expose
        @SerializedName("ItemDetails")
        public List<ItemDetail> itemDetails;

        @Expose
        @SerializedName("ItemPickUpAddress")
        public String itempickupaddress = "";

        @Expose
        @SerializedName("OrderDate")
        public String orderDate;

        @Expose
        @SerializedName("OrderId")
        public Integer orderId;

        @Expose
        @SerializedName("OrderStatus")
        public String orderStatus;

        /**
         * Numeric status id beside the text in orderStatus; the two come from separate keys and
         * nothing here keeps them in step.
         */
        @Expose
        @SerializedName("OrderStatusId")
        public Integer orderStatusid;

        @Expose
        @SerializedName("PaymentDetails")
        public List<PaymentDetail> paymentDetails;

        @Expose
        @SerializedName("PaymentType")
        public String paymentType;

        public final List<CustomerAddress> getCustomerAddress() {
            return this.customerAddress;
        }

        public final Integer getDeliveryDays() {
            return this.deliveryDays;
        }

        public final boolean getIspickupcustomer() {
            return this.ispickupcustomer;
        }

        public final List<ItemDetail> getItemDetails() {
            return this.itemDetails;
        }

        public final String getItempickupaddress() {
            return this.itempickupaddress;
        }

        public final String getOrderDate() {
            return this.orderDate;
        }

        public final Integer getOrderId() {
            return this.orderId;
        }

        public final String getOrderStatus() {
            return this.orderStatus;
        }

        public final Integer getOrderStatusid() {
            return this.orderStatusid;
        }

        public final List<PaymentDetail> getPaymentDetails() {
            return this.paymentDetails;
        }

        public final String getPaymentType() {
            return this.paymentType;
        }

        /**
         * The getter and setter for the "IsCustomOrder" flag differ in prefix: isCustomOrder()
         * reads the field and setCustomOrder(true) writes that same field.
         */
        public final boolean isCustomOrder() {
            return this.isCustomOrder;
        }

        public final void setCustomOrder(boolean isCustomOrder) {
            this.isCustomOrder = isCustomOrder;
        }

        public final void setCustomerAddress(List<CustomerAddress> customerAddress) {
            this.customerAddress = customerAddress;
        }

        public final void setIspickupcustomer(boolean ispickupcustomer) {
            this.ispickupcustomer = ispickupcustomer;
        }

        public final void setItemDetails(List<ItemDetail> itemDetails) {
            this.itemDetails = itemDetails;
        }

        public final void setItempickupaddress(String itempickupaddress) {
            this.itempickupaddress = itempickupaddress;
        }

        public final void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public final void setOrderId(Integer orderId) {
            this.orderId = orderId;
        }

        public final void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public final void setOrderStatusid(Integer orderStatusid) {
            this.orderStatusid = orderStatusid;
        }

        public final void setPaymentDetails(List<PaymentDetail> paymentDetails) {
            this.paymentDetails = paymentDetails;
        }

        public final void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }
    }
}
