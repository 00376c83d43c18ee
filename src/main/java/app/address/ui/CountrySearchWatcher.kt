/*
 * Filters the country list as the user types in the search box. Each change shows the img_close
 * icon when there is text and hides it when empty. Unless the activity is loading, it then posts a
 * job 300 ms ahead on the activity's handler that rebuilds filteredCountries from allCountries,
 * toggles the no-data view, refreshes the list and calls resetLoading.
 */
package app.address.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.imageloader.ViewIds
import com.android.fashiongathering.address.PlaceListActivity

class CountrySearchWatcher(val activity: PlaceListActivity) : TextWatcher {
    override  fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.toString().length == 0) {
            (activity.`_$_findCachedViewById`(ViewIds.img_close) as AppCompatImageView).visibility = View.GONE
        } else {
            (activity.`_$_findCachedViewById`(ViewIds.img_close) as AppCompatImageView).visibility = View.VISIBLE
        }
        // isLoading is set only when the delayed job runs, so each change typed within the 300 ms
        // wait posts its own job.
        if (!activity.isLoading) {
            activity.handler!!.postDelayed({
                activity.isLoading = true
                val adapter = activity.parentLevelAdapter
                val text = s.toString()
                adapter.filteredCountries.clear()
                // Fewer than two characters restores every country: "a" shows all, "ab" filters.
                if (text.lowercase().isEmpty() || text.lowercase().length < 2) {

                    adapter.filteredCountries.addAll(adapter.allCountries)
                } else {

                    for (country in adapter.allCountries) {
                        // A country stays when its name contains the text ignoring case, or its
                        // dialCode contains it as typed; both fields must be non-null.
                        if (country.name!!.lowercase().contains(text, ignoreCase = true) ||
                                country.dialCode!!.lowercase().contains(text)) {
                            adapter.filteredCountries.add(country)
                        }
                    }
                }

                if (adapter.filteredCountries.isEmpty()) {
                    adapter.activity.setNoDataVisibility(View.VISIBLE)
                } else {
                    adapter.activity.setNoDataVisibility(View.GONE)
                }


                adapter.notifyDataSetChanged()
                adapter.activity.resetLoading()
            }, 300)
        }
    }

    override fun afterTextChanged(s: Editable) {

    }

}
