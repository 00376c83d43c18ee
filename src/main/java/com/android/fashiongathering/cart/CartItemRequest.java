/*
 * Carries the device session and paging values for a cart list request, written to JSON under the
 * keys given in SerializedName.
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class CartItemRequest {
   @Expose
   @SerializedName("DeviceSessionId")
   public String session_id;
   @Expose
   @SerializedName("PageNo")
   public Integer PageNo;
   /**
    * RecordPerPage is sent as a String that starts empty, while PageNo is an Integer that stays
    * null until set.
    */
   @Expose
   @SerializedName("RecordPerPage")
   public String RecordPerPage = "";


   public final Integer getPageNo() {
      return this.PageNo;
   }

   public final String getRecordPerPage() {
      return this.RecordPerPage;
   }

   public final String getSession_id() {
      return this.session_id;
   }

   public final void setPageNo(Integer pageNo) {
      this.PageNo = pageNo;
   }

   public final void setRecordPerPage(String recordPerPage) {
      this.RecordPerPage = recordPerPage;
   }

   public final void setSession_id(String sessionId) {
      this.session_id = sessionId;
   }
}
