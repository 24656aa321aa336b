package app.design.ui

/** A move the document screen asks for: the route to open. */
typealias ButtonRequest = app.route.NavRoute
