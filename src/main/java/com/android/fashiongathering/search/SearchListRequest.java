/*
 * Gson writes SearchType and Text under the same key names in the JSON body of a list search, and
 * the setters fill them.
 */
package com.android.fashiongathering.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class SearchListRequest {

  @SerializedName("SearchType") @Expose
  public String SearchType;

  @SerializedName("Text") @Expose
  public String Text;

  public final String getSearchType() {
    return SearchType;
  }

  public final String getText() {
    return Text;
  }

  public final void setSearchType(String searchType) {
    SearchType = searchType;
  }

  public final void setText(String text) {
    Text = text;
  }
}
