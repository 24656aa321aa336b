@file:Suppress("ClassName")

package s4

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** AndroidX's ContextCompat under its short name. */
object d_2 {
    /** ContextCompat.registerReceiver for system broadcasts (exported, as before API 33). */
    @JvmStatic
    fun b(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}
