package analytics

/** Event tracking under the short name some callers use; the events go to Mixpanel. */
object Analytics {
    /** Tracks one event without properties. */
    @JvmStatic
    fun track(event: String) = MixpanelTracker.track(event)
}
