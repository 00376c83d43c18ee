/*
 * Request body for a paged category list filtered by brand and group. Gson writes the four exposed
 * fields under RecordPerPage, BrandId, PageNo and GroupId. The setters fill them before sending.
 */
package com.android.fashiongathering.dashboard.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CategoryListRequest {

    /**
     * A String, so the page size goes out as a JSON string, unlike the numeric PageNo.
     */
    @Expose
    @SerializedName("RecordPerPage")
    public String recordPerPage;

    @Expose
    @SerializedName("BrandId")
    public String BrandId;

    /**
     * A boxed Integer, so a page number left unset stays null rather than 0.
     */
    @Expose
    @SerializedName("PageNo")
    public Integer pageNo;

    @Expose
    @SerializedName("GroupId")
    public String GroupId;

    public final String getBrandId() {
        return this.BrandId;
    }

    public final String getGroupId() {
        return this.GroupId;
    }

    public final String getRecordPerPage() {
        return this.recordPerPage;
    }

    public final Integer getPageNo() {
        return this.pageNo;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final void setRecordPerPage(String recordPerPage) {
        this.recordPerPage = recordPerPage;
    }

    public final void setBrandId(String brandId) {
        this.BrandId = brandId;
    }

    public final void setGroupId(String groupId) {
        this.GroupId = groupId;
    }


}
