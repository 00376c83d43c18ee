/*
 * Turns the outcome of a Picasso image load into a posted notification. When the bitmap arrives,
 * onBitmapLoaded builds a NotificationCompat notification on the service's default channel, using
 * the bitmap for the expanded picture and the large icon, and posts it under notificationId. When
 * loading fails, onBitmapFailed passes the same stored values to
 * MyFirebaseMessagingService.showNotificationFromService instead. All values are fixed in the
 * constructor.
 */
package app.notification2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import com.android.fashiongathering.pushnotification.MyFirebaseMessagingService;
import com.fashiongathering.R;

public final class NotificationTarget implements Target {
  public final MyFirebaseMessagingService service;
  public final String title;
  public final String text;
  public final Uri imageUri;
  public final NotificationManager notificationManager;
  public final PendingIntent contentIntent;
  public final int notificationId;
  public final Context context;

  @Override
  public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
    // The service doubles as the builder's Context and as the source of the channel id string
    // resource.
    NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.service, this.service.getString(R.string.default_notification_channel_id));
    notificationBuilder.setSmallIcon(R.drawable.icon);

    notificationBuilder.setContentTitle(this.title);
    notificationBuilder.setContentText(this.text);
    NotificationCompat.BigTextStyle titleStyle = new NotificationCompat.BigTextStyle();
    titleStyle.bigText(this.title);
    notificationBuilder.setStyle(titleStyle);
    NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
    textStyle.bigText(this.text);
    notificationBuilder.setStyle(textStyle);
    // Tapping the notification runs contentIntent and, because of auto-cancel, dismisses it.
    notificationBuilder.setAutoCancel(true);
    NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
    pictureStyle.bigPicture(bitmap);
    notificationBuilder.setStyle(pictureStyle);
    notificationBuilder.setSound(this.imageUri);
    notificationBuilder.setContentIntent(contentIntent);
    notificationBuilder.setLargeIcon(bitmap);

    // context is read only here, to resolve the accent color.
    notificationBuilder.setColor(ContextCompat.getColor(this.context, R.color.colorAccent));

    // Posting under an id already showing replaces that notification rather than adding a second
    // one.
    this.notificationManager.notify(this.notificationId, notificationBuilder.build());
  }

  /**
   * Nothing is shown while the image is loading; the notification appears only once onBitmapLoaded
   * or onBitmapFailed runs.
   */
  @Override
  public void onPrepareLoad(Drawable drawable) {
  }

  // Image could not be loaded: show the notification without it
  @Override
  public void onBitmapFailed(Exception e, Drawable errorDrawable) {
    MyFirebaseMessagingService.showNotificationFromService(this.service, this.title, this.text, this.imageUri, this.notificationManager, this.contentIntent, this.notificationId);
  }

  public NotificationTarget(MyFirebaseMessagingService service, String title, String text, Uri imageUri, NotificationManager notificationManager, PendingIntent contentIntent, int notificationId, Context context) {
    this.service = service;
    this.title = title;
    this.text = text;
    this.imageUri = imageUri;
    this.notificationManager = notificationManager;
    this.contentIntent = contentIntent;
    this.notificationId = notificationId;
    this.context = context;
  }
}
