/*
 * Adds nothing to BaseResponse, so parsed values go only into inherited fields.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class VerifyCustomerResponse extends BaseResponse {
}
