package app.surface

import defaults.SettingsDefaults
import kotlin.jvm.internal.Lambda

/**
 * A main-screen lambda picked by [kind]; [owner] is the activity that made it. Only kind 29 is
 * made (MainActivity's `isEdgeToEdge`): whether the window hides the system bars, which is the
 * `fullScreen` of the settings the Application installs on start ([SettingsDefaults.settings]).
 */
class SurfaceComponent(@JvmField val owner: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        // 29: read when first needed, so it sees the settings the Application put in place.
        else -> SettingsDefaults.settings.fullScreen
    }
}
