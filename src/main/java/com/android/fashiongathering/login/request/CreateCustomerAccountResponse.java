/*
 * Holds the account data returned once a customer is created. Gson fills the nested Response from
 * the "Response" JSON object, matching each field by its @SerializedName string, and callers read
 * the values through getters. The field type decides what a missing key yields: primitives fall
 * back to 0 or false, and boxed or string fields stay null unless given a value. Renaming a Java
 * field is harmless, but changing a serialized name breaks the mapping to the server's JSON.
 */
package com.android.fashiongathering.login.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class CreateCustomerAccountResponse extends BaseResponse {
    /**
     * Stays null if the body lacks "Response"; check it before calling any Response getter.
     */
    @Expose
    @SerializedName("Response")
    public Response response;

    public final Response getResponse() {
        return this.response;
    }

    public final void setResponse(Response response) {
        this.response = response;
    }

    @Keep
    public final class Response {
        /**
         * Primitive, so an absent "CartCount" key reads as 0, not null.
         */
        @Expose
        @SerializedName("CartCount")
        public int cartcount;
        @Expose
        @SerializedName("DOB")
        public String dob;
        @Expose
        @SerializedName("EmailId")
        public String emailId;
        @Expose
        @SerializedName("Gender")
        public String gender;
        /**
         * Boxed, so getId() can return null, and unboxing that into an int would throw.
         */
        @Expose
        @SerializedName("Id")
        public Integer id;
        /**
         * A missing "IsDashboardScreen" key leaves this false.
         */
        @Expose
        @SerializedName("IsDashboardScreen")
        public boolean isdashboardscreen;
        /**
         * "LoginType" is read as an Integer here, while CheckLoginResponse reads the same key as a
         * String.
         */
        @Expose
        @SerializedName("LoginType")
        public Integer logintype;
        @Expose
        @SerializedName("MobileNo")
        public String mobileNo;
        @Expose
        @SerializedName("Name")
        public String name;
        @Expose
        @SerializedName("ProfileImage")
        public String profileimage;
        /**
         * Null when "TokenId" is absent from the JSON.
         */
        @Expose
        @SerializedName("TokenId")
        public String tokenId;
        @Expose
        @SerializedName("DialCode")
        public String dialcode = "";
        /**
         * Country_Fk_Id is kept as a String even though Id above is numeric, so compare it as
         * text.
         */
        @Expose
        @SerializedName("Country_Fk_Id")
        public String country_fk_id = "";

        public final int getCartcount() {
            return this.cartcount;
        }

        /**
         * Returns the string exactly as received; nothing here parses it.
         */
        public final String getCountry_fk_id() {
            return this.country_fk_id;
        }

        public final String getDialcode() {
            return this.dialcode;
        }

        public final String getDob() {
            return this.dob;
        }

        public final String getEmailId() {
            return this.emailId;
        }

        public final String getGender() {
            return this.gender;
        }

        /**
         * Returns the boxed value as stored, possibly null.
         */
        public final Integer getId() {
            return this.id;
        }

        public final boolean getIsdashboardscreen() {
            return this.isdashboardscreen;
        }

        public final Integer getLogintype() {
            return this.logintype;
        }

        public final String getMobileNo() {
            return this.mobileNo;
        }

        public final String getName() {
            return this.name;
        }

        public final String getProfileimage() {
            return this.profileimage;
        }

        public final String getTokenId() {
            return this.tokenId;
        }

        /**
         * Setters change only this in-memory copy; Gson does not call them while parsing.
         */
        public final void setCartcount(int cartcount) {
            this.cartcount = cartcount;
        }

        public final void setCountry_fk_id(String country_fk_id) {
            this.country_fk_id = country_fk_id;
        }

        public final void setDialcode(String dialcode) {
            this.dialcode = dialcode;
        }

        public final void setDob(String dob) {
            this.dob = dob;
        }

        public final void setEmailId(String emailId) {
            this.emailId = emailId;
        }

        public final void setGender(String gender) {
            this.gender = gender;
        }

        public final void setId(Integer id) {
            this.id = id;
        }

        public final void setIsdashboardscreen(boolean isdashboardscreen) {
            this.isdashboardscreen = isdashboardscreen;
        }

        public final void setLogintype(Integer logintype) {
            this.logintype = logintype;
        }

        public final void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setProfileimage(String profileimage) {
            this.profileimage = profileimage;
        }

        public final void setTokenId(String tokenId) {
            this.tokenId = tokenId;
        }
    }
}
