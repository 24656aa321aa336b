package app.ui7

/** A print mode entry, under the name DeferredAction's kind 8 hands to the state coroutine. */
typealias TextPayload = app.print.PrintModeEntry
