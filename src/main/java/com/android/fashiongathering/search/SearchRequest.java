/*
 * Single-field search request whose Search value Gson serializes under the "Search" key.
 */
package com.android.fashiongathering.search;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class SearchRequest {

  @SerializedName("Search") @Expose
  public String Search;

  public final String getSearch() {
    return Search;
  }

  public final void setSearch(String search) {
    Search = search;
  }

}
