package handlers

import jalvivia.sdk.dao.ExtendedProfile
import models.PrinterModels

/** The profile of a Bluetooth device that carries none, as the device-info loader asks for it. */
object AlertClickHandler {
    /** PrinterModels.resolve: the profile matched by the device's name; isBle says found over LE. */
    @JvmStatic
    fun createProfile(name: String?, address: String, isBle: Boolean): ExtendedProfile =
        PrinterModels.resolve(name, address, isBle)
}
