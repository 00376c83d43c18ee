/*
 * Paging request body. Gson writes page numbers, a per-page count and a status filter under the
 * listed keys, and by default leaves out null fields.
 */
package com.android.fashiongathering.my_order;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CurrentPageRequest {

    /**
     * CurrentPage and PageNo are sent as two separate keys, and nothing here keeps them equal.
     */
    @Expose
    @SerializedName(value = "CurrentPage")
    public Integer CurrentPage;
    @Expose
    @SerializedName(value = "PageNo")
    public Integer PageNo;
    /**
     * A String, not a number. It starts as an empty string, so it appears in the JSON unless it is
     * set to null.
     */
    @Expose
    @SerializedName(value = "RecordPerPage")
    public String RecordPerPage = "";
    /**
     * The key is the lowercase "statusId", unlike the capitalised keys above.
     */
    @Expose
    @SerializedName(value = "statusId")
    public String statusId;

    public final Integer getCurrentPage() {
        return this.CurrentPage;
    }

    public final Integer getPageNo() {
        return this.PageNo;
    }

    public final String getRecordPerPage() {
        return this.RecordPerPage;
    }

    public final String getStatusId() {
        return this.statusId;
    }

    public final void setCurrentPage(Integer currentPage) {
        this.CurrentPage = currentPage;
    }

    public final void setPageNo(Integer pageNo) {
        this.PageNo = pageNo;
    }

    public final void setRecordPerPage(String recordPerPage) {
        this.RecordPerPage = recordPerPage;
    }

    public final void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
