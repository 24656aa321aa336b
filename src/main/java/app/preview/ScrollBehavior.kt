package app.preview

/** A collapsing top bar's scroll behaviour: the bar state its scrolling moves. */
interface ScrollBehavior {
    val state: ProgressSliderState
}
