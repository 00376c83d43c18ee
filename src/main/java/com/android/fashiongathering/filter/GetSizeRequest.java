/*
 * Sends a page number, a records-per-page value and a size type ID as a Gson request body.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class GetSizeRequest {

    @Expose
    @SerializedName("PageNo")
   public Integer pageNo;

    /**
     * RecordPerPage is a String, unlike the Integer RecordsPerPage in FilterItemRequest, so the
     * count goes out as a JSON string such as "20" rather than the number 20, and the key also
     * lacks the s.
     */
    @Expose
    @SerializedName("RecordPerPage")
   public String recordPerPage;

    @Expose
    @SerializedName("SizeTypeId")
   public String SizeTypeId;

    public final Integer getPageNo() {
        return this.pageNo;
    }

    public final String getRecordPerPage() {
        return this.recordPerPage;
    }

    public final String getSizeTypeId() {
        return this.SizeTypeId;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final void setRecordPerPage(String recordPerPage) {
        this.recordPerPage = recordPerPage;
    }

    public final void setSizeTypeId(String sizeTypeId) {
        this.SizeTypeId = sizeTypeId;
    }
}
