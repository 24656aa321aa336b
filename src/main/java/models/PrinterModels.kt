package models

import jalvivia.sdk.dao.ExtendedProfile

/**
 * The printer profile of a Bluetooth device that carries none: matched by its name to the
 * printer families the app has drivers for ("cat_printer", "peripage", "paperang"), ESC/POS
 * otherwise.
 */
object PrinterModels {

    /** The cat printer models whose settings BitmapPrintJob knows. */
    private val catPrinterModels = listOf("GT01", "GT02", "MX02", "MX03")

    /**
     * A profile for the device named name at address. isBle says the device was found over
     * Bluetooth LE: the cat printers' packets go over LE only.
     */
    @JvmStatic
    fun resolve(name: String?, address: String, isBle: Boolean): ExtendedProfile {
        val deviceName = name ?: ""
        val model = deviceName.lowercase()
        val profile = ExtendedProfile()
        profile.name = deviceName
        profile.mac = address
        profile.profileClass = when {
            isBle && catPrinterModels.any { deviceName.startsWith(it) } -> "cat_printer"
            model.startsWith("peripage") -> "peripage"
            model.startsWith("paperang") -> "paperang"
            else -> "esc_general"
        }
        profile.profileClassName = ExtendedProfile.displayName(profile.profileClass)
        return profile
    }
}
