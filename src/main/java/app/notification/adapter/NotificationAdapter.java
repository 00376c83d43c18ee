/*
 * Shows notifications in a RecyclerView, with one row for each ResponseCollection entry.
 * onCreateViewHolder inflates item_notification_layout for each row. onBindViewHolder fills the
 * title, description and send date of the entry at that position, finding each view through
 * ViewIds on the holder's item view. The adapter reads the list it was given directly, so the
 * list's size drives getItemCount, and the caller must notify the adapter after changing the list.
 */
package app.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.imageloader.ViewIds;
import app.prefs.ProductUtils;

import com.android.fashiongathering.notification.model.ResponseCollection;
import com.fashiongathering.R;

import java.util.ArrayList;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    public final Context context;
    /**
     * The list is held by reference and not copied. getItemCount and onBindViewHolder both read it
     * at the moment they run.
     */
    public final ArrayList<ResponseCollection> notifications;

    public NotificationAdapter(Context context, ArrayList<ResponseCollection> notifications) {
        super();
        this.context = context;
        this.notifications = notifications;
    }


  @Override
  public void onBindViewHolder(NotificationAdapter.NotificationViewHolder holder, int position)
  {
    // Each bind looks the views up again with findViewById, because the holder caches no view
    // references.
    TextView title = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvNotificationTitle);
    title.setText(notifications.get(position).getTitle());
    TextView description = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvNotificationDescription);
    description.setText(notifications.get(position).getDescription());
    TextView date = (AppCompatTextView) holder.itemView.findViewById(ViewIds.tvNotificationDate);
    String sendDate = notifications.get(position).getSendDate();
    // A null send date leaves the date blank rather than reaching the date
    // formatter.
    if (sendDate == null) {
      date.setText("");
    } else {
      // A non-null date goes through ProductUtils.Helpers.formatUtcDateTime, and the result is
      // shown as returned.
      date.setText(ProductUtils.Helpers.formatUtcDateTime(sendDate));
    }
    ((RelativeLayout) holder.itemView.findViewById(ViewIds.rlParent)).setOnClickListener(NotificationClickListener.INSTANCE);
  }

  @Override
  public NotificationAdapter.NotificationViewHolder onCreateViewHolder(
      ViewGroup parent,
      int viewType
  ) {
    // With attachToRoot false, the RecyclerView attaches the row itself, while passing parent
    // still applies the row's layout params.
    View view = LayoutInflater.from(context).inflate(R.layout.item_notification_layout, parent,
        false);
    return new NotificationViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return notifications.size();

  }

  public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public NotificationViewHolder(View view) {
      super(view);
    }
  }


}
