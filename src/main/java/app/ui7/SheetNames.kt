package app.ui7

/** The screen repository, under the name DeferredAction's kind 5 hands to the fetch coroutine. */
typealias SheetController = app.bottomsheet.ScreenRepository
