/*
 * Carries brand, category, group, item-type and flag strings plus a page number and
 * records-per-page count as a Gson request body, each field written under its @SerializedName key.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class FilterItemRequest {

    /**
     * All fields start null, and Gson by default leaves null fields out of the JSON, so any value
     * the caller does not set is simply absent from the request.
     */
    @Expose
    @SerializedName("BrandId")
   public String brandId;

    @Expose
    @SerializedName("CategoryId")
   public String categoryId;

    @Expose
    @SerializedName("Flag")
   public String flag;

    @Expose
    @SerializedName("GroupId")
   public String groupId;

    @Expose
    @SerializedName("ItemType")
   public String itemType;

    /**
     * PageNo and RecordsPerPage are boxed Integers so they too can be left unset; setting page 2
     * with 20 per page sends "PageNo":2 and "RecordsPerPage":20.
     */
    @Expose
    @SerializedName("PageNo")
   public Integer pageNo;

    @Expose
    @SerializedName("RecordsPerPage")
   public Integer recordsPerPage;

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getFlag() {
        return this.flag;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getItemType() {
        return this.itemType;
    }

    public final Integer getPageNo() {
        return this.pageNo;
    }

    public final Integer getRecordsPerPage() {
        return this.recordsPerPage;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setFlag(String flag) {
        this.flag = flag;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final void setRecordsPerPage(Integer recordsPerPage) {
        this.recordsPerPage = recordsPerPage;
    }
}
