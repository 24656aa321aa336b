@file:Suppress("ClassName")

package L2

import androidx.work.Logger

/** WorkManager's Logger under its short name: d() is Logger.get(). */
object r_2 {
    @JvmStatic
    fun d(): Logger = Logger.get()
}

/** Logger.debug(tag, message). */
fun Logger.a(tag: String, message: String) = debug(tag, message)
