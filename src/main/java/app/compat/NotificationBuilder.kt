package app.compat

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * NotificationCompat's builder, with its parts set as properties.
 */
class NotificationBuilder(context: Context, channelId: String) :
    NotificationCompat.Builder(context, channelId) {

    val context: Context
        get() = mContext

    /**
     * The notification that build() starts from; its icon, defaults and flags are set on it.
     * (Its JVM getter has its own name: the builder's getNotification() builds a new one.)
     */
    @get:JvmName("getNotificationTemplate")
    val notification: Notification =
        NotificationCompat.Builder::class.java.getDeclaredField("mNotification")
            .apply { isAccessible = true }.get(this) as Notification

    @get:JvmName("getPriorityLevel")
    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
        set(value) {
            field = value
            setPriority(value)
        }

    var largeIcon: IconCompat? = null
        set(value) {
            field = value
            setLargeIcon(value?.toIcon(mContext))
        }

    var title: CharSequence? = null
        set(value) {
            field = value
            setContentTitle(value)
        }

    var subText: CharSequence? = null
        set(value) {
            field = value
            setSubText(value)
        }

    var contentIntent: PendingIntent? = null
        set(value) {
            field = value
            setContentIntent(value)
        }

    var channelId: String = channelId
        set(value) {
            field = value
            setChannelId(value)
        }

    companion object {
        /** The text cut to the length a notification shows. */
        fun clampText(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}
