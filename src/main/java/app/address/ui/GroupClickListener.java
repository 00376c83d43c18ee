/*
 * Handles taps on country groups: tapping a collapsed group loads that country's governorates and
 * expands the group itself.
 */
package app.address.ui;

import android.widget.ExpandableListView;

import app.imageloader.ViewIds;

import com.android.fashiongathering.address.PlaceListActivity;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final PlaceListActivity activity;

    @Override
    public final boolean onGroupClick(final ExpandableListView parent, final android.view.View v, final int groupPosition, final long id) {
        // Returning false for an expanded group leaves the tap unhandled, so the list's default
        // toggle collapses it.
        if (parent.isGroupExpanded(groupPosition)) {
            return false;
        }

        // The id is taken from the adapter's filtered list, so groupPosition must index the
        // filtered rows.
        activity.loadGovernates(groupPosition, PlaceListActivity.access$getParentLevelAdapter$p(activity).getFilteredCountries().get(groupPosition).getId());
        ((ExpandableListView) activity._$_findCachedViewById(ViewIds.expandableListView)).expandGroup(groupPosition);
        // True marks the tap handled, so the default toggle doesn't collapse the group just
        // expanded.
        return true;

    }

    public GroupClickListener(PlaceListActivity activity) {
        this.activity = activity;
    }

}
