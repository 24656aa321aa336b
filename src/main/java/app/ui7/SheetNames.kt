package app.ui7

/** What DeferredAction's kind 5 fetches through at step 1. */
fun interface SheetController {
    /** Loads the sheet's content; its exceptions pass to the caller. */
    suspend fun fetch()
}

/** A print mode, as DeferredAction's kind 8 hands it to the preview render. */
typealias TextPayload = app.print.PrintModeEntry
