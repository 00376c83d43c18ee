/*
 * Request body for a paged brand list, filtered by group and brand name, with page number and page
 * size. Gson writes the fields under the keys GroupId, PageNo, BrandName and RecordPerPage.
 * Callers fill it through the setters before it is serialized.
 */
package com.android.fashiongathering.dashboard.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class BrandListRequest {


    @Expose
    @SerializedName("GroupId")
    public String GroupId;
    @Expose
    @SerializedName("PageNo")
    public Integer pageNo;
    @SerializedName("BrandName")
    public String brandName;


    /**
     * Page size is a String while pageNo is an Integer, so Gson writes it as a JSON string and
     * pageNo as a number.
     */
    @Expose
    @SerializedName("RecordPerPage")
    public String recordPerPage;



    public final String getBrandName() {
        return this.brandName;
    }


    public final String getGroupId() {
        return this.GroupId;
    }

    public final Integer getPageNo() {
        return this.pageNo;
    }


    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final String getRecordPerPage() {
        return this.recordPerPage;
    }



    public final void setRecordPerPage(String recordPerPage) {
        this.recordPerPage = recordPerPage;
    }


    public final void setBrandName(String brandName){this.brandName=brandName;}

    public final void setGroupId(String groupId){this.GroupId=groupId;}
}
