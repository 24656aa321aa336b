package app.surface

import defaults.SettingsDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import settings.SettingsBuilder

/**
 * MainActivity's edge-to-edge decision: the bars hide only when the installed start settings ask
 * for full screen, and the lazy value is read when first needed, after the settings are in place.
 */
class SurfaceComponentTest {

    @Test
    fun barsHideOnlyWhenTheInstalledSettingsAskForFullScreen() {
        val saved = SettingsDefaults.settings
        try {
            val isEdgeToEdge: Lazy<Any?> = lazy(SurfaceComponent(null, 29))
            SettingsDefaults.settings = SettingsBuilder().apply { fullScreen = true }
            assertEquals(true, isEdgeToEdge.value)

            SettingsDefaults.settings = SettingsBuilder()
            assertEquals(false, lazy(SurfaceComponent(null, 29)).value)
        } finally {
            SettingsDefaults.settings = saved
        }
    }
}
