package composition

import androidx.compose.runtime.Composer

/** The Compose runtime's Composer, under the name the face and route bodies take it by. */
typealias TreeBuilder = androidx.compose.runtime.Composer

/** The applier a layout node must be emitted under. */
typealias NodeApplier = androidx.compose.runtime.Applier<*>

/** A Compose state read for its value. */
typealias ObservedState = androidx.compose.runtime.State<*>

/** Compose's SkippableUpdater over a composer (see app.frame.LambdaWrapper). */
typealias SkippingUpdater = app.frame.LambdaWrapper

/** The slot table's empty marker. */
object SlotMarkers {
    @JvmField val empty: Any = Composer.Empty
}

/** The runtime's updateChangedFlags, as restart lambdas call it. */
object ChangedFlags {
    @JvmStatic
    fun update(flags: Int): Int = app.frame.ChangedFlagsUtil.updateChangedFlags(flags)
}
