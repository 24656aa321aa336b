package app.ocr2

import jalvivia.sdk.dao.ExtendedProfile
import printers.KnownPrinter

/** The profile the device model carries. */
fun KnownPrinter.printerInfo(): ExtendedProfile = printerProfile

/** The driver family the profile prints with ("cat_printer", "peripage", "paperang", "esc_general"). */
val ExtendedProfile.driver: String get() = profileClass
