/*
 * Declares no fields, so parsed JSON fills only inherited BaseResponse fields.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class ForgetUserReposne extends BaseResponse {
}
