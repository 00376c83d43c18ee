/*
 * Holds the fields of a new product review, which Gson maps to the JSON keys ItemId, Name, Rating,
 * ReviewDescription and Title. Callers can fill the public fields directly, through the setters,
 * or through either argument constructor. The no-argument constructor leaves all five null.
 */
package com.android.fashiongathering.products.request;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class AddNewReviewRequest {

    @SerializedName("ItemId")
    @Expose
    public Integer itemId;

    @SerializedName("Name")
    @Expose
    public String Name;

    @SerializedName("Rating")
    @Expose
    public Integer rating;

    @SerializedName("ReviewDescription")
    @Expose
    public String reviewDescription;

    @SerializedName("Title")
    @Expose
    public String title;

    public AddNewReviewRequest() {
        // Mask 31 is binary 11111, so all five bit tests in the masked constructor succeed and
        // every argument becomes null, whatever was passed.
        this(null, null, null, null,null, 31, null);
    }

    /**
     * Arguments come in the order itemId, rating, title, reviewDescription, name, which differs
     * from the field order, so callers must match them by position.
     */
    public AddNewReviewRequest(Integer itemId, Integer rating, String title, String reviewDescription, String name) {
        this.itemId = itemId;
        this.rating = rating;
        this.title = title;
        this.reviewDescription = reviewDescription;
        this.Name=name;
    }

    // Each set bit in mask replaces the matching argument with null
    public AddNewReviewRequest(Integer itemId, Integer rating, String title, String reviewDescription, String name, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 has bits 1 and 4 set, so itemId and title become null while rating,
        // reviewDescription and name pass through unchanged; marker is never read.
        this((mask & 1) != 0 ? null : itemId, (mask & 2) != 0 ? null : rating, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : reviewDescription,
            (mask & 16) != 0 ? null : name);
    }

    public final Integer getItemId() {
        return this.itemId;
    }
    public final String getName() {
        return this.Name;
    }

    public final Integer getRating() {
        return this.rating;
    }

    public final String getReviewDescription() {
        return this.reviewDescription;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setItemId(Integer itemId) {
        this.itemId = itemId;
    }
    public final void setName(String name) {
        this.Name = name;
    }

    public final void setRating(Integer rating) {
        this.rating = rating;
    }

    public final void setReviewDescription(String reviewDescription) {
        this.reviewDescription = reviewDescription;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
