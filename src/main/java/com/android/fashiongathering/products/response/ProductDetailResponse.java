/*
 * Models the server's reply for one product's details. The top-level object carries a Response,
 * whose ItemDetailList holds the single product record and whose three ArrayLists hold its images,
 * reviews and sizes. Gson fills each nested class from the JSON keys named in its annotations. The
 * getters and setters only read and write the public fields, and ItemDetailList.setPrice is the
 * only one that checks its argument. The five nested classes are non-static inner classes, and
 * every class here implements Serializable.
 */
package com.android.fashiongathering.products.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ProductDetailResponse extends BaseResponse implements Serializable {

    /**
     * This stays null until Gson or setResponse fills it, so readers must check it before reaching
     * the item detail and lists.
     */
    @SerializedName("Response")
    @Expose
    public Response response;

    /**
     * Holds the one product record: ids, names, description, prices, offer data, rating totals and
     * flags for custom request, review writing, size guide and wish list. As an inner class, an
     * instance built in code needs an enclosing ProductDetailResponse (outer.new
     * ItemDetailList()). When that reference is set, Java serialization writes the enclosing
     * object along with it.
     */
    @Keep
    public final class ItemDetailList implements Serializable {

        @SerializedName("BaseUrlCms")
        @Expose
        public String baseurlcms;

        @SerializedName("BrandId")
        @Expose
        public Integer brandid;

        @SerializedName("BrandName")
        @Expose
        public String brandname;

        /**
         * The Boolean flags are boxed, so a missing key leaves them null rather than false, and
         * unboxing one directly in a condition throws a NullPointerException.
         */
        @SerializedName("CanCustomRequest")
        @Expose
        public Boolean cancustomrequest;

        @SerializedName("CanWriteReview")
        @Expose
        public Boolean canwritereview;

        @SerializedName("CategoryId")
        @Expose
        public Integer categoryid;

        @SerializedName("GroupId")
        @Expose
        public Integer groupid;

        @SerializedName("Id")
        @Expose
        public Integer id;

        @SerializedName("InfoCare")
        @Expose
        public String InfoCare;

        @SerializedName("IsSizeGuideAvailable")
        @Expose
        public Boolean issizeguideavailable;

        @SerializedName("IsWishList")
        @Expose
        public Boolean iswishlist;

        /**
         * The field names end in En but map to the plain keys ItemDescription and ItemName, so the
         * JSON key decides which text arrives.
         */
        @SerializedName("ItemDescription")
        @Expose
        public String itemDescriptionEn;

        @SerializedName("ItemName")
        @Expose
        public String itemNameEn;

        @SerializedName("Offer")
        @Expose
        public String Offer;

        /**
         * Price, OfferPrice and Offer are strings and OfferType is an Integer; nothing in this
         * class parses them or chooses which price applies.
         */
        @SerializedName("OfferPrice")
        @Expose
        public String OfferPrice;

        @SerializedName("OfferType")
        @Expose
        public Integer OfferType;

        @SerializedName("Price")
        @Expose
        public String price;

        @SerializedName("ProductDetailUrl")
        @Expose
        public String productdetailurl;

        /**
         * The rating and review totals also arrive as strings, so they must be parsed before any
         * arithmetic.
         */
        @SerializedName("TotalRating")
        @Expose
        public String totalrating;

        @SerializedName("TotalReview")
        @Expose
        public String totalreview;

        public ItemDetailList() {
            // The empty price holds only for instances made by this constructor, which as an
            // inner-class constructor needs an enclosing ProductDetailResponse. A JSON null for
            // Price can still set the public field to null.
            this.price = "";
        }

        public final void setPrice(String price) {
            // This throws on null, and only calls through this setter get the check.
            Intrinsics.checkParameterIsNotNull(price, "<set-?>");
            this.price = price;
        }

        public final String getBaseurlcms() {
            return this.baseurlcms;
        }

        public final Integer getBrandid() {
            return this.brandid;
        }

        public final String getBrandname() {
            return this.brandname;
        }

        public final Boolean getCancustomrequest() {
            return this.cancustomrequest;
        }

        public final Boolean getCanwritereview() {
            return this.canwritereview;
        }

        public final Integer getCategoryid() {
            return this.categoryid;
        }

        public final Integer getGroupid() {
            return this.groupid;
        }

        public final Integer getId() {
            return this.id;
        }

        public final String getInfoCare() {
            return this.InfoCare;
        }

        public final Boolean getIssizeguideavailable() {
            return this.issizeguideavailable;
        }

        public final Boolean getIswishlist() {
            return this.iswishlist;
        }

        public final String getItemDescriptionEn() {
            return this.itemDescriptionEn;
        }

        public final String getItemNameEn() {
            return this.itemNameEn;
        }

        public final String getOffer() {
            return this.Offer;
        }

        public final String getOfferPrice() {
            return this.OfferPrice;
        }

        public final Integer getOfferType() {
            return this.OfferType;
        }

        public final String getPrice() {
            return this.price;
        }

        public final String getProductdetailurl() {
            return this.productdetailurl;
        }

        public final String getTotalrating() {
            return this.totalrating;
        }

        public final String getTotalreview() {
            return this.totalreview;
        }

        public final void setBaseurlcms(String baseurlcms) {
            this.baseurlcms = baseurlcms;
        }

        public final void setBrandid(Integer brandid) {
            this.brandid = brandid;
        }

        public final void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public final void setCancustomrequest(Boolean cancustomrequest) {
            this.cancustomrequest = cancustomrequest;
        }

        public final void setCanwritereview(Boolean canwritereview) {
            this.canwritereview = canwritereview;
        }

        public final void setCategoryid(Integer categoryid) {
            this.categoryid = categoryid;
        }

        public final void setGroupid(Integer groupid) {
            this.groupid = groupid;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setInfoCare(String infoCare) {
            this.InfoCare = infoCare;
        }

        public final void setIssizeguideavailable(Boolean issizeguideavailable) {
            this.issizeguideavailable = issizeguideavailable;
        }

        public final void setIswishlist(Boolean iswishlist) {
            this.iswishlist = iswishlist;
        }

        public final void setItemDescriptionEn(String itemDescriptionEn) {
            this.itemDescriptionEn = itemDescriptionEn;
        }

        public final void setItemNameEn(String itemNameEn) {
            this.itemNameEn = itemNameEn;
        }

        public final void setOffer(String offer) {
            this.Offer = offer;
        }

        public final void setOfferPrice(String offerPrice) {
            this.OfferPrice = offerPrice;
        }

        public final void setOfferType(Integer offerType) {
            this.OfferType = offerType;
        }

        public final void setProductdetailurl(String productdetailurl) {
            this.productdetailurl = productdetailurl;
        }

        public final void setTotalrating(String totalrating) {
            this.totalrating = totalrating;
        }

        public final void setTotalreview(String totalreview) {
            this.totalreview = totalreview;
        }
    }

    /**
     * Describes one product image as three image strings (ProductImage, ProductImageBig,
     * ProductImageSmall) plus an IsDefault flag. Nothing here ensures that exactly one image in a
     * list is marked default.
     */
    @Keep
    public final class ItemImageList implements Serializable {

        @SerializedName("IsDefault")
        @Expose
        public Boolean isDefault;

        @SerializedName("ProductImage")
        @Expose
        public String productImage;

        @SerializedName("ProductImageBig")
        @Expose
        public String productimagebig;

        @SerializedName("ProductImageSmall")
        @Expose
        public String productimagesmall;

        public final String getProductImage() {
            return this.productImage;
        }

        public final String getProductimagebig() {
            return this.productimagebig;
        }

        public final String getProductimagesmall() {
            return this.productimagesmall;
        }

        /**
         * Returns the boxed Boolean, which is null when IsDefault was absent.
         */
        public final Boolean isDefault() {
            return this.isDefault;
        }

        public final void setDefault(Boolean isDefault) {
            this.isDefault = isDefault;
        }

        public final void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public final void setProductimagebig(String productimagebig) {
            this.productimagebig = productimagebig;
        }

        public final void setProductimagesmall(String productimagesmall) {
            this.productimagesmall = productimagesmall;
        }
    }

    /**
     * Describes one purchasable size of the product: its item detail id, size id and label,
     * quantity, sale and offer prices, and flags for free size and add-to-cart.
     */
    @Keep
    public final class ItemSizeList implements Serializable {

        @SerializedName("IsAddToCart")
        @Expose
        public Boolean isaddtocart;

        @SerializedName("IsFreeSize")
        @Expose
        public Boolean isfreesize;

        @SerializedName("ItemDetailId")
        @Expose
        public Integer ItemDetailId;

        @SerializedName("Offer")
        @Expose
        public String Offer;

        @SerializedName("OfferPrice")
        @Expose
        public String OfferPrice;

        @SerializedName("OfferType")
        @Expose
        public Integer OfferType;
        public boolean isSizeSelected;

        @SerializedName("Qty")
        @Expose
        public Integer qty;

        @SerializedName("SalesPrice")
        @Expose
        public String salesPrice;

        @SerializedName("Size")
        @Expose
        public String size;

        @SerializedName("SizeId")
        @Expose
        public Integer sizeId;

        public ItemSizeList() {
            // False is set only when this constructor runs, so an instance created without it, or
            // given an explicit JSON null for IsFreeSize, can hold null here.
            this.isfreesize = false;
        }

        public final Boolean getIsaddtocart() {
            return this.isaddtocart;
        }

        public final Boolean getIsfreesize() {
            return this.isfreesize;
        }

        public final Integer getItemDetailId() {
            return this.ItemDetailId;
        }

        public final String getOffer() {
            return this.Offer;
        }

        public final String getOfferPrice() {
            return this.OfferPrice;
        }

        public final Integer getOfferType() {
            return this.OfferType;
        }

        public final Integer getQty() {
            return this.qty;
        }

        public final String getSalesPrice() {
            return this.salesPrice;
        }

        public final String getSize() {
            return this.size;
        }

        public final Integer getSizeId() {
            return this.sizeId;
        }

        /**
         * Unlike the boxed flags, this returns a primitive and is never null.
         */
        public final boolean isSizeSelected() {
            return this.isSizeSelected;
        }

        public final void setIsaddtocart(Boolean isaddtocart) {
            this.isaddtocart = isaddtocart;
        }

        public final void setIsfreesize(Boolean isfreesize) {
            this.isfreesize = isfreesize;
        }

        public final void setItemDetailId(Integer itemDetailId) {
            this.ItemDetailId = itemDetailId;
        }

        public final void setOffer(String offer) {
            this.Offer = offer;
        }

        public final void setOfferPrice(String offerPrice) {
            this.OfferPrice = offerPrice;
        }

        public final void setOfferType(Integer offerType) {
            this.OfferType = offerType;
        }

        public final void setQty(Integer qty) {
            this.qty = qty;
        }

        public final void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public final void setSize(String size) {
            this.size = size;
        }

        public final void setSizeId(Integer sizeId) {
            this.sizeId = sizeId;
        }

        public final void setSizeSelected(boolean isSizeSelected) {
            this.isSizeSelected = isSizeSelected;
        }
    }

    /**
     * Describes one review: the reviewer's id and name, the review id, rating, date string,
     * description, title and an IsMyReview flag. Its Rating, ReviewDescription and Title keys
     * match the ones AddNewReviewRequest sends.
     */
    @Keep
    public final class ItemReviewList implements Serializable {

        @SerializedName("CustomerId")
        @Expose
        public Integer customerId;

        @SerializedName("CustomerName")
        @Expose
        public String customerName;

        @SerializedName("Id")
        @Expose
        public Integer id;

        @SerializedName("IsMyReview")
        @Expose
        public Boolean ismyreview;

        @SerializedName("Rating")
        @Expose
        public Integer rating;

        /**
         * The date stays a raw string, and nothing in this class parses it.
         */
        @SerializedName("ReviewDate")
        @Expose
        public String reviewDate;

        @SerializedName("ReviewDescription")
        @Expose
        public String reviewDescription;

        @SerializedName("Title")
        @Expose
        public String title;

        public final Integer getCustomerId() {
            return this.customerId;
        }

        public final String getCustomerName() {
            return this.customerName;
        }

        public final Integer getId() {
            return this.id;
        }

        public final Boolean getIsmyreview() {
            return this.ismyreview;
        }

        public final Integer getRating() {
            return this.rating;
        }

        public final String getReviewDate() {
            return this.reviewDate;
        }

        public final String getReviewDescription() {
            return this.reviewDescription;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setCustomerId(Integer customerId) {
            this.customerId = customerId;
        }

        public final void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setIsmyreview(Boolean ismyreview) {
            this.ismyreview = ismyreview;
        }

        public final void setRating(Integer rating) {
            this.rating = rating;
        }

        public final void setReviewDate(String reviewDate) {
            this.reviewDate = reviewDate;
        }

        public final void setReviewDescription(String reviewDescription) {
            this.reviewDescription = reviewDescription;
        }

        public final void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Groups everything the reply returns: the one ItemDetailList record and the image, review and
     * size lists. All four start null and stay null when their keys are missing, so callers must
     * treat an absent list differently from an empty one.
     */
    @Keep
    public final class Response implements Serializable {

        /**
         * Despite List in its type name, this is a single object, so Gson fails with a syntax
         * error if the server sends an array under ItemDetailList.
         */
        @SerializedName("ItemDetailList")
        @Expose
        public ItemDetailList itemDetailList;

        /**
         * The setters store the list they are given rather than a copy, so later changes to that
         * list show through the getters.
         */
        @SerializedName("ItemImageList")
        @Expose
        public ArrayList<ItemImageList> itemImageList;

        @SerializedName("ItemReviewList")
        @Expose
        public ArrayList<ItemReviewList> itemReviewList;

        @SerializedName("ItemSizeList")
        @Expose
        public ArrayList<ItemSizeList> itemSizeList;

        /**
         * The inner-class constructor implicitly takes an enclosing ProductDetailResponse and sets
         * nothing, so all four fields start null.
         */
        public Response() {
        }

        public final ItemDetailList getItemDetailList() {
            return this.itemDetailList;
        }

        public final ArrayList<ItemImageList> getItemImageList() {
            return this.itemImageList;
        }

        public final ArrayList<ItemReviewList> getItemReviewList() {
            return this.itemReviewList;
        }

        public final ArrayList<ItemSizeList> getItemSizeList() {
            return this.itemSizeList;
        }

        public final void setItemDetailList(ItemDetailList itemDetailList) {
            this.itemDetailList = itemDetailList;
        }

        public final void setItemImageList(ArrayList<ItemImageList> itemImageList) {
            this.itemImageList = itemImageList;
        }

        public final void setItemReviewList(ArrayList<ItemReviewList> itemReviewList) {
            this.itemReviewList = itemReviewList;
        }

        public final void setItemSizeList(ArrayList<ItemSizeList> itemSizeList) {
            this.itemSizeList = itemSizeList;
        }
    }

    /**
     * Returns the parsed Response or null; nothing here builds one on demand.
     */
    public final Response getResponse() {
        return this.response;
    }

    /**
     * Replaces the whole Response, so the old item detail and lists are no longer reachable
     * through this object.
     */
    public final void setResponse(Response response) {
        this.response = response;
    }
}
