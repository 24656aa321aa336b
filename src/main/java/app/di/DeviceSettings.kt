package app.di

import app.bluetooth.model.BluetoothDeviceModel
import jalvivia.sdk.dao.ExtendedProfile

// A device model without a printer profile carries no settings of its own: the printer setup
// starts it from a new profile's page (its dots per line and density; a roll has no fixed height).

/** The page width in dots of a device without a profile. */
fun BluetoothDeviceModel.widthSetting(): Int = ExtendedProfile().dotsPerLine

/** The page height of a device without a profile: 0, a continuous roll. */
fun BluetoothDeviceModel.heightSetting(): Int = 0

/** The print density (dpi) of a device without a profile. */
fun BluetoothDeviceModel.densitySetting(): Int = ExtendedProfile().density

/** The profile a device that carries one prints with, as the printer setup's page state. */
fun app.printer.PrinterProfileProvider.pageState(): ExtendedProfile = printerProfile
