package components

import android.content.Context
import androidx.work.impl.utils.PackageManagerHelper

/** WorkManager's PackageManagerHelper under the code's name. */
object ComponentSwitch {
    /** Enables or disables the component [klass] of the app. */
    @JvmStatic
    fun setComponentEnabled(context: Context, klass: Class<*>, enabled: Boolean) =
        PackageManagerHelper.setComponentEnabled(context, klass, enabled)
}
