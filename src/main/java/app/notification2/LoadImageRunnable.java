/*
 * Wraps one Picasso image load as a Runnable: running it fetches url and delivers the bitmap, or
 * the failure, to target.
 */
package app.notification2;

import com.squareup.picasso.Picasso;

public final class LoadImageRunnable implements Runnable {
  public final String url;
  public final NotificationTarget target;

  public LoadImageRunnable(String url,
      NotificationTarget target) {
    this.url = url;
    this.target = target;
  }

  @Override
  public final void run() {
    Picasso.get().load(url).into(target);
  }
}
