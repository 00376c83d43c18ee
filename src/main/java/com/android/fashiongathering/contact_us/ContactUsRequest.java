/*
 * Request body for a contact-us submission, filled by ClickHandler and serialized by Gson. The
 * JSON keys come from @SerializedName, not from the mixed-case Java field names.
 */
package com.android.fashiongathering.contact_us;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class ContactUsRequest {
    /**
     * Boxed, so it stays null until set; ClickHandler sets it to 1 before each submission.
     */
    @Expose
    @SerializedName("AppType")
    public Integer apptype;

    /**
     * Sent as a string holding the id chosen in the enquiry spinner.
     */
    @Expose
    @SerializedName("ContactTypeId")
    public String ContactTypeId;

    @Expose
    @SerializedName("Email")
    public String Email;

    @Expose
    @SerializedName("Message")
    public String Message;

    /**
     * Receives the full field text from ClickHandler, including the country-code prefix, for
     * example "+965 - 12345678".
     */
    @Expose
    @SerializedName("MobileNo")
    public String MobileNo;

    @Expose
    @SerializedName("Name")
    public String name;

    public final Integer getApptype() {
        return this.apptype;
    }

    public final String getContactTypeId() {
        return this.ContactTypeId;
    }

    public final String getEmail() {
        return this.Email;
    }

    public final String getMessage() {
        return this.Message;
    }

    public final String getMobileNo() {
        return this.MobileNo;
    }

    public final String getName() {
        return this.name;
    }

    public final void setApptype(Integer apptype) {
        this.apptype = apptype;
    }

    public final void setContactTypeId(String contactTypeId) {
        this.ContactTypeId = contactTypeId;
    }

    public final void setEmail(String email) {
        this.Email = email;
    }

    public final void setMessage(String message) {
        this.Message = message;
    }

    public final void setMobileNo(String mobileNo) {
        this.MobileNo = mobileNo;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
