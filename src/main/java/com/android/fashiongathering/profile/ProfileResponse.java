/*
 * Holds a profile reply parsed by Gson. The outer object carries the base reply fields from
 * BaseResponse plus one nested Response read from the "Response" key. That nested object carries
 * the user's name, contact details, birth date, gender, image reference and a status code. The
 * getters and setters only read and write the public fields, so callers may use either.
 */
package com.android.fashiongathering.profile;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.android.fashiongathering.base.BaseResponse;

@Keep
public final class ProfileResponse extends BaseResponse {

  /**
   * Stays null when the reply has no "Response" key, so check it before reading the nested fields.
   */
  @SerializedName("Response") @Expose
  public Response response;

  public final Response getResponse() {
    return response;
  }

  @Keep
  public final class Response {

    @SerializedName("DOB") @Expose
    public String dob;

    @SerializedName("EmailId") @Expose
    public String emailId;

    @SerializedName("Gender") @Expose
    public String gender;

    @SerializedName("MobileNo") @Expose
    public String mobileNo;

    @SerializedName("Name") @Expose
    public String name;

    @SerializedName("ProfileImage") @Expose
    public String profileImage;

    /**
     * This is a boxed Integer, so a missing status reads as null rather than 0, and unboxing it to
     * int without a check would throw.
     */
    @SerializedName("ResponseStatus") @Expose
    public Integer responseStatus;

    public final String getDob() {
      return dob;
    }

    public final String getEmailId() {
      return emailId;
    }

    public final String getGender() {
      return gender;
    }

    public final String getMobileNo() {
      return mobileNo;
    }

    public final String getName() {
      return name;
    }

    public final String getProfileImage() {
      return profileImage;
    }

    public final Integer getResponseStatus() {
      return responseStatus;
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

    public final void setMobileNo(String mobileNo) {
      this.mobileNo = mobileNo;
    }

    public final void setName(String name) {
      this.name = name;
    }

    public final void setProfileImage(String profileImage) {
      this.profileImage = profileImage;
    }

    public final void setResponseStatus(Integer responseStatus) {
      this.responseStatus = responseStatus;
    }
  }
}
