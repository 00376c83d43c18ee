/*
 * Bundles the filters, sorting and paging of a product list query into one object, which Gson
 * writes under the JSON key named on each field. Every filter is a string, so the caller must
 * format id lists and price bounds before setting them. Only Sorting, GroupId and itemType start
 * as empty strings; the other fields start null, and pageNo is the only Integer.
 */
package com.android.fashiongathering.products.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class ProductListRequest {

    /**
     * The field is named BrandId but maps to the plural key BrandIds, so its string goes out under
     * that key.
     */
    @SerializedName("BrandIds")
    @Expose
    public String BrandId;

    @SerializedName("CategoryId")
    @Expose
    public String CategoryId;

    @SerializedName("MaxPrice")
    @Expose
    public String MaxPrice;

    @SerializedName("MinPrice")
    @Expose
    public String MinPrice;

    @SerializedName("OfferIds")
    @Expose
    public String OfferIds;

    /**
     * pageNo is an Integer while recordPerPage is a String, so the two paging values are set with
     * different types.
     */
    @SerializedName("PageNo")
    @Expose
    public Integer pageNo;

    @SerializedName("RecordPerPage")
    @Expose
    public String recordPerPage;

    /**
     * The key sizeids is all lower case, unlike the capitalised keys around it, and Gson matches
     * keys case-sensitively.
     */
    @SerializedName("sizeids")
    @Expose
    public String sizeids;

    @SerializedName("Sorting")
    @Expose
    public String Sorting;

    @SerializedName("GroupId")
    @Expose
    public String GroupId;

    @SerializedName("ItemType")
    @Expose
    public String itemType;

    public ProductListRequest() {
        // These three start empty rather than null, so they are present even when the caller sets
        // nothing; whether null fields appear depends on whether the Gson in use serializes nulls.
        this.Sorting = "";
        this.GroupId = "";
        this.itemType = "";
    }

    public final String getBrandId() {
        return this.BrandId;
    }

    public final String getCategoryId() {
        return this.CategoryId;
    }

    public final String getGroupId() {
        return this.GroupId;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final String getMaxPrice() {
        return this.MaxPrice;
    }

    public final String getMinPrice() {
        return this.MinPrice;
    }

    public final String getOfferIds() {
        return this.OfferIds;
    }

    public final Integer getPageNo() {
        return this.pageNo;
    }

    public final String getRecordPerPage() {
        return this.recordPerPage;
    }

    public final String getSizeids() {
        return this.sizeids;
    }

    public final String getSorting() {
        return this.Sorting;
    }

    public final void setBrandId(String brandId) {
        this.BrandId = brandId;
    }

    public final void setCategoryId(String categoryId) {
        this.CategoryId = categoryId;
    }

    public final void setGroupId(String groupId) {
        this.GroupId = groupId;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public final void setMaxPrice(String maxPrice) {
        this.MaxPrice = maxPrice;
    }

    public final void setMinPrice(String minPrice) {
        this.MinPrice = minPrice;
    }

    public final void setOfferIds(String offerIds) {
        this.OfferIds = offerIds;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final void setRecordPerPage(String recordPerPage) {
        this.recordPerPage = recordPerPage;
    }

    public final void setSizeids(String sizeids) {
        this.sizeids = sizeids;
    }

    public final void setSorting(String sorting) {
        this.Sorting = sorting;
    }
}
