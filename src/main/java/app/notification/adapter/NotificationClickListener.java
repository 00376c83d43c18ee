/*
 * Click listener for notification rows. It keeps no state, so the single INSTANCE can serve every
 * row.
 */
package app.notification.adapter;

import android.view.View;

public final class NotificationClickListener implements View.OnClickListener {
  public static final NotificationClickListener INSTANCE = new NotificationClickListener();

  @Override
  public final void onClick(View view) {
    // Tapping a notification row does nothing.
  }
}
