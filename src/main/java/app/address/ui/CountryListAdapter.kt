/*
 * Shows countries as a two-level expandable list in which every country group has exactly one
 * child: a nested WrapContentExpandableListView driven by a GovernateAdapter for that country's
 * governates. All group methods read filteredCountries, while allCountries keeps the full list
 * that CountrySearchWatcher refills filteredCountries from. When a governate in a nested list is
 * opened and has no cities yet, its click listener asks PlaceListActivity.loadCities to fetch
 * them, passing the nested adapter and both positions.
 */
package app.address.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.android.fashiongathering.address.CityResponseCollection
import com.android.fashiongathering.address.GetGovernateResponseCollection
import com.android.fashiongathering.address.PlaceListActivity
import com.android.fashiongathering.address.model.ResponseCollection
import com.fashiongathering.R

class CountryListAdapter constructor(
    internal var activity: PlaceListActivity,
    var allCountries: ArrayList<ResponseCollection>
) :
    BaseExpandableListAdapter() {
    /**
     * Starts empty in init, so getGroupCount is 0 and nothing is shown until the list is filled.
     */
    var filteredCountries: ArrayList<ResponseCollection>

    /**
     * GovernateAdapter casts the activity to this interface and calls it when a city row is
     * tapped, passing the country, governate and city.
     */
    interface CountryExpandListener {
        fun onCountrySelected(
            country: ResponseCollection,
            governate: GetGovernateResponseCollection?,
            city: CityResponseCollection?
        )
    }

    init {
        filteredCountries = ArrayList()
    }

    /**
     * Returns the country's whole governate list rather than one item, since each country has a
     * single child; a null list gives a new empty GetGovernateResponseCollection instead.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val governates = filteredCountries[groupPosition].governateList


        return governates ?: GetGovernateResponseCollection()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {

        // A fresh nested list and adapter are built on every call; convertView is not reused.
        val mListView = WrapContentExpandableListView(activity)

        val country = filteredCountries[groupPosition]
        // A null governateList becomes an empty list, so the nested view has no groups.
        val governates = filteredCountries[groupPosition].governateList ?: ArrayList()
        val childAdapter = GovernateAdapter(activity, country, governates)
        mListView.setAdapter(childAdapter)
        mListView.isScrollingCacheEnabled = true
        mListView.transcriptMode = AbsListView.TRANSCRIPT_MODE_DISABLED
        mListView.setGroupIndicator(null)

        // Cities of a governate are loaded on its first expansion
        mListView.setOnGroupClickListener { listView, v, governatePosition, id ->

            val governate = filteredCountries[groupPosition].governateList?.get(governatePosition)
            if (governate != null) {
                // Cities are fetched only when the governate is collapsed, meaning this click will
                // expand it, and its areaList is null or empty; reopening after cities arrived
                // does not fetch again.
                if (!listView.isGroupExpanded(governatePosition) && governate.areaList.isNullOrEmpty()) {
                    activity.loadCities(childAdapter, groupPosition, governatePosition, filteredCountries[groupPosition].id, governate.id)
                }
            }
            // Returning false lets the list carry out its normal expand or collapse.
            false
        }

        return mListView
    }

    /**
     * Always 1: the nested governate list is the only child of each country.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return filteredCountries[groupPosition]
    }

    override fun getGroupCount(): Int {
        return filteredCountries.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        if (convertView == null) {
            val infalInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.row_parent_group, null)
        }
        val group = convertView!!.findViewById<View>(R.id.eventsListEventRowText) as TextView
        val ivExpand = convertView.findViewById<View>(R.id.ivExpand) as ImageView
        group.text = filteredCountries[groupPosition].name

        // Open groups turn the arrow 90 degrees and closed ones reset it to 0, each with its own
        // padding.
        if (isExpanded) {
            ivExpand.rotation = 90f
            ivExpand.setPadding(0, 0, 15, 0)
        } else {
            ivExpand.rotation = 0f
            ivExpand.setPadding(0, 5, 0, 0)

        }
        return convertView
    }

    /**
     * Ids are positions in filteredCountries, which change whenever the filter changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
