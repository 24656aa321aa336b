package app.widget

import app.interstitial.BannerSettings

/**
 * The side sheet's settle tracker: BannerSettings in its side-sheet mode (jobId the behavior,
 * borderColor the state to settle to, childDirected whether a settle step is posted).
 */
typealias SettlingTracker = BannerSettings

/** Whether a settle step is posted. */
var SettlingTracker.posted: Boolean
    get() = childDirected
    set(value) {
        childDirected = value
    }

/** The SideSheetBehavior being settled. */
val SettlingTracker.behavior: Any?
    get() = jobId

/** The state the sheet settles to. */
val SettlingTracker.targetState: Int
    get() = borderColor

/** Posts the next settle step towards state (onSheetOffset). */
fun SettlingTracker.continueSettlingToState(state: Int) = onSheetOffset(state)
