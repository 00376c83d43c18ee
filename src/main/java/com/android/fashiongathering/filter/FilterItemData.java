/*
 * Holds one selectable filter entry (an ID, a display name, a selected flag and the ID of the
 * filter it belongs to) as a plain object that Java serialization can write because it implements
 * Serializable.
 */
package com.android.fashiongathering.filter;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public final class FilterItemData implements Serializable {

   public boolean isItemSelected;

   /**
    * The empty-string defaults are replaced by whatever the constructor receives, including null.
    */
   public String itemId = "";

   public String itemName = "";

   public Integer filterId = 0;

    /**
     * The int filterId is boxed with Integer.valueOf, so getFilterId returns null only if
     * setFilterId is later given null.
     */
    public FilterItemData(String itemId, String itemName, boolean isItemSelected, int filterId) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.isItemSelected = isItemSelected;
        this.filterId = Integer.valueOf(filterId);
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public final Integer getFilterId() {
        return this.filterId;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getItemName() {
        return this.itemName;
    }

    public final boolean isItemSelected() {
        return this.isItemSelected;
    }

    public final void setFilterId(Integer filterId) {
        this.filterId = filterId;
    }

    public final void setItemSelected(boolean isItemSelected) {
        this.isItemSelected = isItemSelected;
    }
}
