/*
 * Holds the user details returned after an OTP check. Gson maps the "Response" JSON object into
 * the nested Response, which holds a status code, message and token along with the name, email,
 * mobile number, image, gender and DOB. The outer class has a getter but no setter for response,
 * because Gson assigns fields directly by reflection.
 */
package com.android.fashiongathering.login.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class VerifyOtpResponse extends BaseResponse {
    /**
     * Null if the reply has no "Response" key.
     */
    @Expose
    @SerializedName("Response")
    public Response response;

    public final Response getResponse() {
        return this.response;
    }

    @Keep
    public final class Response {
        /**
         * An explicit JSON null stores null in this boxed field, so unboxing getCartCount() can
         * throw.
         */
        @Expose
        @SerializedName("CartCount")
        public Integer CartCount = 0;
        /**
         * The Java name is email and the JSON key is "EmailId"; getEmail and setEmail use the Java
         * name.
         */
        @Expose
        @SerializedName("EmailId")
        public String email;
        @Expose
        @SerializedName("MobileNo")
        public String mobileNo;
        @Expose
        @SerializedName("Name")
        public String name;
        /**
         * ProfileImage, Gender and DOB arrive as raw strings; nothing here parses or formats them.
         */
        @Expose
        @SerializedName("ProfileImage")
        public String profileImage = "";
        /**
         * Message and status travel inside Response here, so a null Response hides both.
         */
        @Expose
        @SerializedName("ResponseMessage")
        public String responseMessage;
        /**
         * Boxed, so a missing "ResponseStatus" leaves null; compare with equals or check for null
         * before unboxing.
         */
        @Expose
        @SerializedName("ResponseStatus")
        public Integer responseStatus;
        @Expose
        @SerializedName("TokenId")
        public String tokenId;
        @Expose
        @SerializedName("Gender")
        public String gender = "";
        @Expose
        @SerializedName("DOB")
        public String dob = "";

        public final Integer getCartCount() {
            return this.CartCount;
        }

        public final String getDob() {
            return this.dob;
        }

        public final String getEmail() {
            return this.email;
        }

        public final String getGender() {
            return this.gender;
        }

        public final String getMobileNo() {
            return this.mobileNo;
        }

        public final String getName() {
            return this.name;
        }

        public final String getProfileImage() {
            return this.profileImage;
        }

        public final String getResponseMessage() {
            return this.responseMessage;
        }

        public final Integer getResponseStatus() {
            return this.responseStatus;
        }

        public final String getTokenId() {
            return this.tokenId;
        }

        /**
         * Setters only alter this object; Gson does not use them when parsing.
         */
        public final void setCartCount(Integer cartCount) {
            this.CartCount = cartCount;
        }

        public final void setDob(String dob) {
            this.dob = dob;
        }

        public final void setEmail(String email) {
            this.email = email;
        }

        public final void setGender(String gender) {
            this.gender = gender;
        }

        public final void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public final void setResponseMessage(String responseMessage) {
            this.responseMessage = responseMessage;
        }

        public final void setResponseStatus(Integer responseStatus) {
            this.responseStatus = responseStatus;
        }

        public final void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
