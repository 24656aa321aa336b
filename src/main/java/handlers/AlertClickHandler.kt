package handlers

import jalvivia.sdk.dao.ExtendedProfile
import models.PrinterModels

/** The profile of a Bluetooth device that carries none, as the device-info loader asks for it. */
object AlertClickHandler {
    /** PrinterModels.resolve: the profile matched by the device's name; isBle says found over LE. */
    @JvmStatic
    fun createProfile(name: String?, address: String, isBle: Boolean): ExtendedProfile =
        PrinterModels.resolve(name, address, isBle)

    /**
     * A new profile for a page [width] dots wide at [density] dpi ([height] 0 is a continuous
     * roll, which the profile's page already is).
     */
    @JvmStatic
    fun buildProfile(width: Int, height: Int, density: Int): ExtendedProfile =
        ExtendedProfile().also {
            it.dotsPerLine = width
            it.density = density
        }
}
