@file:Suppress("ClassName")

package s4

import android.util.Pair
import com.blankj.utilcode.util.PermissionUtils

/** blankj's PermissionUtils under its short name (its private steps read by reflection). */
object g_2 {
    private val requestAndDenied = PermissionUtils::class.java
        .getDeclaredMethod("getRequestAndDeniedPermissions", Array<String>::class.java)
        .apply { isAccessible = true }

    /**
     * The permissions split as PermissionUtils splits them: first those the manifest declares (to
     * ask for), second those it does not (which can't be granted).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(permissions: Array<String>): Pair<List<String>, List<String>> =
        requestAndDenied.invoke(null, permissions) as Pair<List<String>, List<String>>

    /** Whether [permission] is granted (PermissionUtils.isGranted). */
    @JvmStatic
    fun f(permission: String): Boolean = PermissionUtils.isGranted(permission)
}
