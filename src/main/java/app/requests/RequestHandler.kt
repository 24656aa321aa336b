package app.requests

/** What carries out the document screen's moves: the navigation controller. */
typealias RequestHandler = androidx.navigation.NavController
