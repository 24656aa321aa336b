/*
 * Background worker that posts one high-priority notification. Its input gives the notification id
 * and, optionally, a URI whose file becomes the large icon. The notification opens MainActivity in
 * a fresh task. On API 26+ it first creates a channel with lights, vibration and sound, and it
 * always returns success once notify is called.
 */
package com.velnedex.common.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.compat.NotificationBuilder
import app.util.CommonUtils
import java.io.FileInputStream
import kotlin.math.ceil
import kotlin.math.max

class NotifyWork(
    context: Context,
    params: WorkerParameters
) : Worker(context, params) {

    override fun doWork(): Result {
        // Stored as a Long (default 0) but truncated to Int, which is the type used for both the
        // intent extra and the notify id.
        val notificationId = inputData.getLong(
            "appName_notification_id", 0L
        ).toInt()
        val imageUri = inputData.getString("uri")?.let(Uri::parse)

        val context = applicationContext
        val notificationIntent = Intent(
            context, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK replaces any existing task with a new MainActivity when
            // tapped.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("appName_notification_id", notificationId)
        }
        val notificationManager = context.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // The stream is closed by use; a file BitmapFactory cannot decode yields null, and then no
        // large icon is set.
        val logoBitmap = if (imageUri != null) {
            FileInputStream(CommonUtils.uriToFile(imageUri)).use(
                BitmapFactory::decodeStream)
        } else null

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one PendingIntent
        // whose extras hold the latest id.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            notificationIntent,
            if (Build.VERSION.SDK_INT >= 31) {
                // API 31+ requires an explicit mutability flag; mutable is chosen here.
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = "appName_channel_01"

        val builder = NotificationBuilder(context, channelId)
            .apply {
                priority = NotificationCompat.PRIORITY_MAX
                val bitmap = logoBitmap
                largeIcon = if (bitmap != null) {
                    var scaledBitmap = bitmap
                    // Older platforms do not downscale large icons themselves
                    if (Build.VERSION.SDK_INT < 27) {
                        val resources = this.context.resources
                        val maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width)
                        val maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height)
                        // The smaller ratio keeps the aspect: with a 100x100 limit, a 400x200
                        // bitmap gives min(0.25, 0.5) = 0.25, scaled to 100x50; max(1, ...) avoids
                        // dividing by a zero dimension.
                        if (bitmap.width > maxWidth || bitmap.height > maxHeight) {
                            var sizeMultiplier = minOf(
                                maxWidth.toDouble() / max(1, bitmap.width),
                                maxHeight.toDouble() / max(1, bitmap.height)
                            )
                            scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                                ceil(bitmap.width * sizeMultiplier).toInt(),
                                ceil(bitmap.height * sizeMultiplier).toInt(),
                                true
                            )
                        }
                    }
                    IconCompat.createWithBitmap(scaledBitmap)
                } else null
                notification.icon = R.mipmap.ic_common_launcher
                // Both texts pass through clampText before they are set.
                title = NotificationBuilder.clampText("notification_title")
                subText = NotificationBuilder.clampText("notification_subtitle")
                notification.defaults = Notification.DEFAULT_ALL
                val flags = notification.flags
                contentIntent = pendingIntent
                // Flags are ORed into the existing value; AUTO_CANCEL dismisses the notification
                // when it is tapped.
                notification.flags = flags or Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
            }
        // Channels exist only from API 26; re-creating an existing channel id leaves its
        // importance and sound settings unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            builder.channelId = channelId
            notificationManager.createNotificationChannel(NotificationChannel(
                channelId, "appName", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setLightColor(0)
                enableLights(true)
                enableVibration(true)
                setVibrationPattern(longArrayOf(100L, 100L, 300L))
                setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build())
            })
        }
        notificationId.let { id ->
            notificationManager.notify(id, builder.build())
        }
        return Result.success()
    }
}
