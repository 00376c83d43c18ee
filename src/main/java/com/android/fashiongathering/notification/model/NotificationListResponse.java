/*
 * Gson model for a notification list: BaseResponse fields plus the list found under
 * "ResponseCollection".
 */
package com.android.fashiongathering.notification.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import java.util.List;

@Keep
public final class NotificationListResponse extends BaseResponse {
	@SerializedName("ResponseCollection")
	public List<ResponseCollection> responseCollection;

	public final List<ResponseCollection> getResponseCollection() {
		return responseCollection;
	}
}
