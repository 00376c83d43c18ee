/*
 * One promotion banner record that Gson reads from the keys Id, BrandId, GroupId, CategoryId,
 * ClassId and BannerImage. The getters and setters read and write the public fields directly.
 */
package com.android.fashiongathering.dashboard.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class ResponseCollectionPromotions {

    @Expose
    @SerializedName("Id")
    public Integer id;
    /**
     * A primitive int, unlike the boxed id and classId, so a missing key or a JSON null leaves it
     * at 0 instead of null.
     */
    @Expose
    @SerializedName("BrandId")
    public int brandId;

    /**
     * Group and category ids are Strings while brand and class ids are numbers, so a JSON number
     * here is read as its string form.
     */
    @Expose
    @SerializedName("GroupId")
    public String groupId;

    @Expose
    @SerializedName("CategoryId")
    public String categoryId;

    /**
     * A boxed Integer, so null shows that no ClassId key was present.
     */
    @Expose
    @SerializedName("ClassId")
    public Integer classId;

    @Expose
    @SerializedName("BannerImage")
    public String bannerImage;

    public final String getBannerImage() {
        return this.bannerImage;
    }

    public final int getBrandId() {
        return this.brandId;
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final Integer getClassId() {
        return this.classId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final void setBannerImage(String bannerImage) {
        this.bannerImage = bannerImage;
    }

    public final void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setClassId(Integer classId) {
        this.classId = classId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }
}
