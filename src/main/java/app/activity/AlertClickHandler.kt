package app.activity

/** The profile builder under the name the printer setup definition calls: handlers.AlertClickHandler. */
typealias AlertClickHandler = handlers.AlertClickHandler
