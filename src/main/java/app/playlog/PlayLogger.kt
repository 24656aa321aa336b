package app.playlog

import android.os.Process
import android.util.Log
import java.util.IllegalFormatException
import java.util.Locale

/**
 * Play Core's log, under the "PlayCore" tag: each line starts with this process's uid and pid and
 * the [name] of the part that writes it ([tag]).
 */
class PlayLogger(name: String) {
    @JvmField
    val tag: String = "UID: [" + Process.myUid() + "]  PID: [" + Process.myPid() + "] " + name

    /** Writes the formatted line at info level, when PlayCore's info logging is on. */
    fun d(format: String, vararg args: Any?) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, format, args))
        }
    }

    companion object {
        /**
         * "[tag] : [format]" with [args] filled in (in the US locale); a format that does not fit
         * its arguments is kept as it is, with the arguments listed after it.
         */
        @JvmStatic
        fun format(tag: String, format: String, args: Array<out Any?>): String {
            var message = format
            if (args.isNotEmpty()) {
                try {
                    message = String.format(Locale.US, format, *args)
                } catch (e: IllegalFormatException) {
                    Log.e("PlayCore", "Unable to format $format", e)
                    message = format + " [" + args.joinToString(", ") + "]"
                }
            }
            return "$tag : $message"
        }
    }
}
