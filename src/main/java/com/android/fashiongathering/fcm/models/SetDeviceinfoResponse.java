/*
 * Gives the device-info call its own response type while adding no fields to BaseResponse.
 */
package com.android.fashiongathering.fcm.models;

import androidx.annotation.Keep;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class SetDeviceinfoResponse extends BaseResponse {
}
