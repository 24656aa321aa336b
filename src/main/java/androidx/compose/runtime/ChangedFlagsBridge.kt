package androidx.compose.runtime

/**
 * The runtime's updateChangedFlags (internal to it) as lowered code here calls it: the changed
 * flags of a call restarted by its scope.
 */
fun updateChangedFlags(flags: Int): Int = app.frame.ChangedFlagsUtil.updateChangedFlags(flags)
