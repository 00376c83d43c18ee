package com.android.fashiongathering.splash;

import androidx.annotation.Keep;

import com.android.fashiongathering.base.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The response-message table (GetResponseMeassageList) that the splash saves and
 * BaseApiCallback reads back by message id.
 */
@Keep
public class ResponseMsgList extends BaseResponse {
    @SerializedName("ResponseCollection")
    public List<ResponseMsg> responseCollection;

    @Keep
    public static class ResponseMsg {
        /**
         * Boxed Integer: null when the server leaves Id out.
         */
        @SerializedName("Id")
        public Integer id;
        /**
         * The wire key is spelled "ResposeMessageEn", unlike the Arabic key. Gson matches it
         * exactly, so keep this spelling.
         */
        @SerializedName("ResposeMessageEn")
        public String messageEn;
        @SerializedName("ResponseMessageAr")
        public String messageAr;
    }
}
