/*
 * Draws a list of status steps as a timeline, each row pairing a TimelineView marker with a
 * message. onBindViewHolder picks the marker drawable and text colour from the item's status.
 * updateTimelineMarker then sets the row's text alignment, marker rotation and centring from its
 * position and layout direction, and installs a tinted or plain marker depending on the API level.
 * The layout inflater is created lazily from the first parent and reused, and every row uses view
 * type 0, which the holder passes to TimelineView.setPosition.
 */
package app.listing.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.imageloader.ViewIds;

import com.android.fashiongathering.customOrder.model.TimeLineModel;
import com.android.fashiongathering.utils.timeline.TimelineView;
import com.fashiongathering.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import common.util.ActivityHelper;

public final class TimelineAdapter extends RecyclerView.Adapter<TimelineAdapter.TimelineViewHolder> {

    /**
     * Null until the first onCreateViewHolder, then reused for all later rows.
     */
    public LayoutInflater inflater;
    public final Context context;
    /**
     * Held by reference from the constructor; no method here replaces it.
     */
    public final List<TimeLineModel> timelineItems;

    /**
     * A single view type means every row shares one layout and recycle pool; this 0 also becomes
     * each TimelineView's position.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        if (parent != null) {
            if (this.inflater == null) {
                LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

                this.inflater = layoutInflater;
            }


            View view = this.inflater.inflate(R.layout.item_timeline, parent, false);
            return new TimelineViewHolder(view, viewType);
        } else {
            throw new NullPointerException("parent");
        }
    }

    /**
     * Worked example with three items. Pos 0 gets start alignment, rotation 0 (180 in Arabic) and
     * setMarkerInCenter(false). Pos 1 gets centred text and setMarkerInCenter(true). Pos 2 gets
     * end alignment, rotation 180 (0 in Arabic) and setMarkerInCenter(false). With one item, pos 0
     * is both first and last, but only the first-row branch runs.
     */
    public final void updateTimelineMarker(TimelineViewHolder holder, int imgId, int color, int pos) {

        boolean markerInCenter = pos == 0 || pos == this.timelineItems.size() - 1;

        View targetView;
        // First and last rows pick opposite rotations (0 versus 180) for the same ActivityHelper.isArabic() result.
        if (pos == 0) {
            targetView = holder.messageView;
            targetView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            if (!ActivityHelper.isArabic()) {
                targetView = holder.timelineView;
                targetView.setRotation(0.0F);
            } else {
                targetView = holder.timelineView;
                targetView.setRotation(180.0F);
            }
        } else if (pos != this.timelineItems.size() - 1) {
            // Middle rows change only the alignment; the rotation stays whatever a previous bind
            // of the recycled view set.
            targetView = holder.messageView;
            targetView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            targetView = holder.messageView;
            targetView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
            if (ActivityHelper.isArabic()) {
                targetView = holder.timelineView;
                targetView.setRotation(0.0F);
            } else {
                targetView = holder.timelineView;
                targetView.setRotation(180.0F);
            }
        }

        TimelineView timeline = holder.timelineView;
        // The flag is inverted here, so first and last rows pass false and middle rows pass true.
        timeline.setMarkerInCenter(!markerInCenter);

        TimelineView markerView;
        Drawable marker;
        // Below API 23 the marker is loaded without a tint, and the color argument goes unused.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            markerView = holder.timelineView;
            marker = ContextCompat.getDrawable(this.context, imgId);
        } else {
            // Tinted vector marker
            markerView = holder.timelineView;
            Context markerContext = this.context;
            // color is a colour resource id, resolved here to an ARGB value before tinting.
            int tint = ContextCompat.getColor(markerContext, color);


            if (markerContext != null) {
                // VectorDrawableCompat.create returns null when the resource cannot be loaded as a
                // vector; that case throws NullPointerException instead of leaving the marker
                // unset.
                marker = VectorDrawableCompat.create(markerContext.getResources(), imgId, markerContext.getTheme());

                if (marker != null) {
                    // SRC_IN keeps the drawable's shape and replaces its colours with the tint.
                    marker.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
                } else {
                    throw new NullPointerException();

                }
            } else {
                throw new NullPointerException("context");

            }
        }

        markerView.setMarker(marker);
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("holder");
        } else {
            TimeLineModel timeLineModel = (TimeLineModel) this.timelineItems.get(position);
            int markerId = R.drawable.ic_marker;
            // A null status throws NullPointerException from the enum switch. ACTIVE leaves the
            // text colour untouched, so a recycled row keeps the colour from its last bind, while
            // INACTIVE and all other statuses set it explicitly. Statuses other than ACTIVE and
            // INACTIVE keep the default ic_marker.
            switch (timeLineModel.getStatus()) {
                case ACTIVE:
                    markerId = R.drawable.ic_marker_active;
                    break;
                case INACTIVE:
                    TextView message = holder.messageView;
                    message.setTextColor(Color.parseColor("#4B4B4B"));
                    markerId = R.drawable.ic_marker_inactive;
                    break;
                default:
                    TextView messageText = holder.messageView;
                    messageText.setTextColor(Color.parseColor("#0AA283"));
                    break;
            }

            // Every status is tinted with the same color_marker resource on API 23 and up, so the
            // status only decides which drawable gets tinted.
            this.updateTimelineMarker(holder, markerId, R.color.color_marker, position);
            TextView message = holder.messageView;
            message.setText(timeLineModel.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return this.timelineItems.size();
    }

    /**
     * A null context or list throws NullPointerException naming that argument; the inflater is
     * left null until the first row is created.
     */
    public TimelineAdapter(
            @NotNull Context context, @NotNull List<TimeLineModel> mFeedList) {
        super();


        if (context != null) {
            if (mFeedList != null) {
                this.context = context;
                this.timelineItems = mFeedList;
            } else {
                throw new NullPointerException("mFeedList");
            }
        } else {
            throw new NullPointerException("context");
        }
    }



    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public final class TimelineViewHolder extends RecyclerView.ViewHolder {

        public final TimelineView timelineView;
        public final AppCompatTextView messageView;

        public TimelineViewHolder( View itemView, int viewType) {
            super(itemView);

            if (itemView == null) {
                throw new NullPointerException("itemView");
            } else {
                // Both views are looked up once here and then reused on every bind.
                this.messageView = (AppCompatTextView) itemView.findViewById(ViewIds.tv_left_title);
                this.timelineView = (TimelineView) itemView.findViewById(ViewIds.timeline);
                // viewType is always 0 here, because getItemViewType returns nothing else.
                this.timelineView.setPosition(viewType);
            }
        }


    }
}
