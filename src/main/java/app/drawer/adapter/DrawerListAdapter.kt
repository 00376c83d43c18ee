/*
 * Adapts drawer groups for an ExpandableListView. Group rows show titleList entries, and child
 * rows show the category names from each group's catList. A group position indexes both titleList
 * and dataList, so the two lists must have matching order and size. Each group row's plus/minus
 * icon shows whether the group is expanded, and a tap on it asks callDrawer to expand or collapse
 * that group.
 */
package app.drawer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.imageloader.ViewIds
import app.common.Marker
import app.dashboard.DrawerFragment
import com.android.fashiongathering.dashboard.drawer_model.GroupResponseCollection
import com.fashiongathering.R

class DrawerListAdapter(
    private val context: Context,
    private val titleList: MutableList<String>,
    private val dataList: List<GroupResponseCollection>,
    private val callDrawer: Marker
) : BaseExpandableListAdapter() {


    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val categoryList = dataList[groupPosition].catList
        // A category with a null name throws here, because getChildView binds this value.
        return categoryList[childPosition].categoryName!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions; hasStableIds returns false, so the list does not rely on them
        // across data changes.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int,
        isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        var convertView = convertView
        val expandedListText = getChild(groupPosition, childPosition) as String
        // Recycled rows are reused as they are, and only a new row is inflated, with no parent.
        if (convertView == null) {
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_item, null)
        }
        val expandedListTextView = convertView!!
            .findViewById<AppCompatTextView>(ViewIds.expandedListItem)
        expandedListTextView.text = expandedListText
        return convertView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return dataList[groupPosition].catList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return titleList[groupPosition]
    }

    override fun getGroupCount(): Int {
        // The group count comes from titleList while children come from dataList, which is why the
        // two must match.
        return titleList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        var convertView = convertView
        val listTitle = getGroup(groupPosition) as String
        if (convertView == null) {
            val layoutInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = layoutInflater.inflate(R.layout.list_group, null)
        }
        val listTitleTextView = convertView!!
            .findViewById<AppCompatTextView>(ViewIds.listTitle)
        listTitleTextView.text = listTitle
        // isExpanded is captured when the row is bound. The listener is reset on every bind, so a
        // tap acts on the state from the row's latest binding.
        convertView.findViewById<AppCompatImageView>(ViewIds.plusMinus).setOnClickListener {
            if (isExpanded) {
                (callDrawer as DrawerFragment).onGroupCollapsed(groupPosition)
            } else {
                (callDrawer as DrawerFragment).onGroupExpanded(groupPosition)
            }
        }

        convertView.findViewById<AppCompatImageView>(ViewIds.plusMinus)
            .setImageResource(if (isExpanded) R.drawable.minusarrow else R.drawable.plusicon)
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * All children are selectable, so taps reach the list's OnChildClickListener.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

}
