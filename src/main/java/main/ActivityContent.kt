package main

/**
 * The activity's root content (kind 0 of app.SearchLambda: the window, navigation and feature
 * flag locals around the app's content), under the name the main screen lambda builds it by.
 */
internal typealias ActivityContent = app.SearchLambda
