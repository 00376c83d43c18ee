/*
 * Names one cart entry to remove by its Id, sent with the same DeviceSessionId key as
 * CartItemRequest.
 */
package com.android.fashiongathering.cart;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class RemoveCartRequest {
   @Expose
   @SerializedName("DeviceSessionId")
   public String session_id;
   /**
    * Id uses the same JSON key as CartListResponse.CartItem's cartItemId.
    */
   @Expose
   @SerializedName("Id")
   public Integer Id;

   public final Integer getId() {
      return this.Id;
   }

   public final String getSession_id() {
      return this.session_id;
   }

   public final void setId(Integer id) {
      this.Id = id;
   }

   public final void setSession_id(String sessionId) {
      this.session_id = sessionId;
   }
}
