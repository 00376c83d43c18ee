/*
 * Drives the nested list inside one country row: its groups are that country's governates and its
 * children are each governate's areaList cities. Group and city rows are inflated from
 * row_second_group and row_third, reusing convertView when given. A governate has no children
 * until its areaList is filled, which CountryListAdapter requests through loadCities. Tapping a
 * city's text reports the country, governate and city to the activity through
 * CountryListAdapter.CountryExpandListener.
 */
package app.address.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import com.android.fashiongathering.address.CityResponseCollection
import com.android.fashiongathering.address.GetGovernateResponseCollection
import com.android.fashiongathering.address.PlaceListActivity
import com.android.fashiongathering.address.model.ResponseCollection
import com.fashiongathering.R

class GovernateAdapter internal constructor(internal val activity: PlaceListActivity,
                                                     internal val country: ResponseCollection,
                                                     val governates: ArrayList<GetGovernateResponseCollection>) :
    BaseExpandableListAdapter() {

    /**
     * Returns the city at childPosition, or a new empty CityResponseCollection when the governate
     * has no areaList.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val cityList = governates[groupPosition].areaList

        return cityList?.get(childPosition) ?: CityResponseCollection()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        if (convertView == null) {
            val infalInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.row_third, null)
        }

        val cities = governates[groupPosition].areaList
        // Text and click listener are set only when the governate has cities; otherwise the row is
        // returned as inflated or reused.
        if (cities != null && cities.isNotEmpty()) {
            val text = convertView!!.findViewById<View>(R.id.eventsListEventRowText) as TextView
            val name = governates[groupPosition].areaList?.get(childPosition)?.cityName ?: ""
            text.text = name
            // PlaceListActivity must implement CountryExpandListener, or this cast throws when a
            // city is tapped.
            text.setOnClickListener{ (activity as CountryListAdapter.CountryExpandListener).onCountrySelected(country, governates[groupPosition], governates[groupPosition].areaList?.get(childPosition)) }
        }
        return convertView
    }

    /**
     * A null areaList counts as 0 cities, so the governate opens to nothing until cities are
     * loaded.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val cities = governates[groupPosition].areaList

        return cities?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        return governates[groupPosition]
    }

    override fun getGroupCount(): Int {
        return governates.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        if (convertView == null) {
            val infalInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = infalInflater.inflate(R.layout.row_second_group, null)
        }
        val governate = governates[groupPosition]
        if (governate != null) {
            val text = convertView!!.findViewById<View>(R.id.eventsListEventRowText) as TextView
            text.text = governate.name
        }
        return convertView
    }

    /**
     * Ids are plain positions, so they are not declared stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
