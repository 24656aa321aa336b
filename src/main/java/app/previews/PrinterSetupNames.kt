package app.previews

import jalvivia.sdk.dao.ExtendedProfile

/**
 * The setup screen's state as its setting handlers read and replace it: the view model's current
 * state (always a PrinterSetupState) and setState.
 */
class PrinterSetupStore(private val viewModel: PrinterSetupViewModel) {
    /** The state the screen shows now. */
    fun current(): PrinterSetupState = viewModel.getState() as PrinterSetupState

    /** Replaces the state; the screen renders the new one. */
    fun set(state: PrinterSetupState) = viewModel.setState(state)
}

/** The view model's state, under the name the setting handlers reach it by. */
val PrinterSetupHost.uiState: PrinterSetupStore
    get() = PrinterSetupStore(viewModel)

/** The profile being set up (printerProfile). */
val PrinterSetupState.profile: ExtendedProfile
    get() = printerProfile

/** A copy with the profile replaced (withPrinterProfile). */
fun PrinterSetupState.copy(profile: ExtendedProfile = printerProfile): PrinterSetupState =
    PrinterSetupState.withPrinterProfile(this, profile)

/**
 * The profile's one integer setting the setup screen changes (its actions' changeDotsPerLine): the
 * dots a printed line holds.
 */
var ExtendedProfile.value: Int
    get() = dotsPerLine
    set(dots) {
        dotsPerLine = dots
    }
