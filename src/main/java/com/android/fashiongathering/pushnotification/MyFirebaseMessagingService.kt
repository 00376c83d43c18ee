/*
 * Turns Firebase data messages into system notifications and keeps a running message counter in
 * preferences. onMessageReceived bumps the counter, picks the screen to open from the "action"
 * value, and wraps it in a PendingIntent keyed by a random notification id. Messages with an
 * "image" URL hand the notification to a NotificationTarget and post a LoadImageRunnable to the
 * main thread; others go straight to showNotification. The companion function lets
 * NotificationTarget reach the private showNotification through the service instance. onNewToken
 * stores each new token and subscribes to the topic.
 */
package com.android.fashiongathering.pushnotification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import app.notification2.LoadImageRunnable
import app.notification2.NotificationTarget

import com.android.fashiongathering.customOrder.CustomOrderDetailActivity
import com.android.fashiongathering.dashboard.HomeActivity
import com.android.fashiongathering.my_order.OrderDetailsActivity
import com.android.fashiongathering.notification.activity.NotificationListActivity
import com.fashiongathering.R
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import common.util.ActivityHelper

import java.io.IOException

import kotlin.random.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Topic joined every time a new token arrives.
     */
    private val topic = "OnlyAndroidUser"

    /**
     * Builds and posts a text-only notification on the default channel; posting again with the
     * same id replaces the earlier notification.
     */
    private fun showNotification(
        title: String?,
        message: String?,
        soundUri: Uri?,
        notificationManager: NotificationManager,
        resultPendingIntent: PendingIntent?,
        notificationID: Int
    ) {
        val icon = BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher)
        val notificationBuilder = NotificationCompat.Builder(
            this, getString(R.string.default_notification_channel_id)
        )
        notificationBuilder.setSmallIcon(R.drawable.icon)
        notificationBuilder.setLargeIcon(icon)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(message)
        val bigText = NotificationCompat.BigTextStyle()
        bigText.bigText(title)
        notificationBuilder.setStyle(bigText)
        val bigText1 = NotificationCompat.BigTextStyle()
        bigText1.bigText(message)
        // The expanded view shows the message, because this second setStyle call replaces the
        // title style set just before it.
        notificationBuilder.setStyle(bigText1)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(soundUri)
        notificationBuilder.setContentIntent(resultPendingIntent)
        val notificationColor = ContextCompat.getColor(this, R.color.colorAccent)
        notificationBuilder.setColor(notificationColor)
        notificationManager.notify(notificationID, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notificationId: Int
        Log.d("MyFirebaseMsgService", remoteMessage.data.toString())
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        var notificationCount: String
        // An unset counter is stored as "0"; otherwise the stored value is parsed and raised by
        // one, so "4" becomes "5". A negative value is left as it is, and a non-numeric one makes
        // toInt throw NumberFormatException.
        if (TextUtils.isEmpty(ActivityHelper.getFromPrefs(this, "NOTIFICATION_COUNT"))) {
            notificationCount = 0.toString()
            ActivityHelper.savePreference(this, "NOTIFICATION_COUNT", notificationCount)
        } else {
            notificationCount = ActivityHelper.getFromPrefs(this, "NOTIFICATION_COUNT")
            val notificationCountint: Int = notificationCount.toInt()
            if (notificationCountint >= 0) {
                notificationCount = (notificationCountint + 1).toString()
                ActivityHelper.savePreference(this, "NOTIFICATION_COUNT", notificationCount)
            }
        }
        val intent: Intent
        val image = remoteMessage.data["image"]
        // A message without an "action" key, or with a value that is not a number, opens the
        // notification list.
        val action = remoteMessage.data["action"]?.toIntOrNull()
        // Branches are tried top to bottom; actions 1, 2 and 3 open the home, order detail and
        // custom order screens.
        when {
            TextUtils.isEmpty(
                action.toString()
            ) -> intent =
                Intent(this, NotificationListActivity::class.java)
            action == 1 -> intent = Intent(this, HomeActivity::class.java)
            // A missing or non-numeric "actionid" is sent as order id 0.
            action == 2 -> intent = Intent(
                this,
                OrderDetailsActivity::class.java
            ).putExtra(
                "ORDERID",
                remoteMessage.data["actionid"]?.toIntOrNull() ?: 0
            ).putExtra(
                "isFromNotification", true
            )
            action == 3 -> {
                intent = Intent(
                    this,
                    CustomOrderDetailActivity::class.java
                ).putExtra(
                    "KEY_TRANSACTION_ID",
                    remoteMessage.data["actionid"]?.toIntOrNull() ?: 0
                )
            }
            else -> {
                intent = Intent(this, NotificationListActivity::class.java)
            }
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // random id, used as the notification id
        notificationId = Random.nextInt(3000)
        // Channels exist only from Android 8.0 on, and the channel must be created before
        // notifying on it; the same channel id is registered on every message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                getString(R.string.default_notification_channel_id),
                "New notification",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.description = "Device to devie notification"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The notification id is used as the request code, so each notification gets its own
        // PendingIntent with its own extras.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // With an image URL, nothing is posted here; the notification is shown later from
        // NotificationTarget.
        if (image != null && !TextUtils.isEmpty(image)) {
            val title = remoteMessage.data["title"]
            val msg = remoteMessage.data["message"]
            val imageUrl = remoteMessage.data["image"]
            try {
                val notificationTarget = NotificationTarget(
                    this,
                    title,
                    msg,
                    notificationSoundUri,
                    notificationManager,
                    pendingIntent,
                    notificationId,
                    this
                )
                // Firebase calls onMessageReceived off the main thread, so image loading is posted
                // to the main looper.
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(LoadImageRunnable(imageUrl,notificationTarget))
            } catch (e: IOException) {
                println(e)
            }
        } else {
            // Without an image the notification is posted at once, using the same id and
            // PendingIntent as the image path.
            showNotification(
                remoteMessage.data["title"],
                remoteMessage.data["message"], notificationSoundUri,
                notificationManager,
                pendingIntent, notificationId
            )
        }
    }

    companion object {
        /** Shows the text-only notification for NotificationTarget when the image fails. */
        @JvmStatic
        fun showNotificationFromService(service: MyFirebaseMessagingService, title: String?, message: String?, soundUri: Uri?,
            notificationManager: NotificationManager, resultPendingIntent: PendingIntent?, notificationID: Int) {
            // showNotification is private, so this lets code outside the class call it through a
            // service instance; @JvmStatic also exposes it as a static method to Java callers.
            service.showNotification(title, message, soundUri, notificationManager, resultPendingIntent, notificationID)
        }
    }

    override fun onNewToken(token: String) {
        // The latest token overwrites any stored one under "DEVICE_TOKEN".
        ActivityHelper.savePreference(this, "DEVICE_TOKEN", token)
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }
}
