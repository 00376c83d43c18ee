package app.notification2;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import b.k.a.d0;
import b.k.a.u_2;

import com.android.fashiongathering.pushnotification.MyFirebaseMessagingService;
import com.fashiongathering.R;

import n.i.e.f;
import n.i.e.g;
import n.i.e.h;

/**
 * Image-load callback that posts a push notification; all fields are fixed at construction.
 */
public final class NotificationTarget implements d0 {
  public final MyFirebaseMessagingService service;
  public final String title;
  public final String text;
  public final Uri imageUri;
  public final NotificationManager notificationManager;
  public final PendingIntent contentIntent;
  public final int notificationId;
  public final Context context;

  @Override
  public void a(Bitmap bitmap, u_2.c from) {
    // Builds the notification on the default channel once the image has loaded, with the bitmap as
    // both the big picture and the large icon.
    h notificationBuilder = new h(this.service, this.service.getString(R.string.default_notification_channel_id));
    notificationBuilder.O.icon = R.drawable.icon;

    notificationBuilder.b(this.title);
    notificationBuilder.a(this.text);
    g titleStyle = new g();
    titleStyle.a(this.title);
    notificationBuilder.a(titleStyle);
    g textStyle = new g();
    textStyle.a(this.text);
    notificationBuilder.a(textStyle);
    // The notification is dismissed when tapped.
    notificationBuilder.a(true);
    f pictureStyle = new f();
    pictureStyle.e = bitmap;
    notificationBuilder.a(pictureStyle);
    notificationBuilder.a(this.imageUri);
    notificationBuilder.f = contentIntent;
    notificationBuilder.a(bitmap);

    // Accent colour tints the small icon and header.
    notificationBuilder.C = n.i.f.a.a(this.context, R.color.colorAccent);

    // Posting with the same id replaces any earlier notification that used it.
    this.notificationManager.notify(this.notificationId, notificationBuilder.a());
  }

  /**
   * Nothing is shown while the image is still loading; the notification is posted only on success
   * or failure.
   */
  @Override
  public void a(Drawable drawable) {
  }

  // Image could not be loaded: show the notification without it
  @Override
  public void a(Exception e, Drawable errorDrawable) {
    // Falls back to a text-only notification with the same id, so one of the two paths always
    // posts.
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
