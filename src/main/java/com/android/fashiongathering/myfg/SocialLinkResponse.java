/*
 * Response wrapper that adds one ResponseCollectionsocial, read from the JSON key "Response", to
 * the shared fields of BaseResponse. Its no-argument and mask constructors both end in the
 * one-argument constructor.
 */
package com.android.fashiongathering.myfg;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class SocialLinkResponse extends BaseResponse {
	@Expose
	@SerializedName("Response")
	public ResponseCollectionsocial responseCollection;

	public SocialLinkResponse(ResponseCollectionsocial responseCollection) {
		this.responseCollection = responseCollection;
	}

	public SocialLinkResponse() {
		// The field starts as null until Gson or the setter fills it.
		this(null);
	}

	public final ResponseCollectionsocial getResponseCollection() {
		return responseCollection;
	}

	public final void setResponseCollection(ResponseCollectionsocial responseCollection) {
		this.responseCollection = responseCollection;
	}

	// Default-argument constructor: bit 1 of mask replaces the argument with null.
	public SocialLinkResponse(ResponseCollectionsocial responseCollection, int mask, DefaultConstructorMarker marker) {
		// Example: mask 1 gives a null field, while mask 0 or any even mask keeps the argument;
		// marker is not read.
		this((mask & 1) != 0 ? null : responseCollection);
	}
}
