package app.barcode.flow

import com.google.android.gms.location.LocationSettingsResponse

/**
 * What the scan does when the location settings check passes: nothing more to ask, the settings
 * already allow the scan, which the user starts again.
 */
object LocationSettingsLambda : (LocationSettingsResponse?) -> Unit {
    override fun invoke(response: LocationSettingsResponse?) = Unit
}
