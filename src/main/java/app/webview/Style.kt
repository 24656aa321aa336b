package app.webview

/** The web page screen's state (its address), under the name its callbacks read and set it by. */
typealias Style = app.connection.ConnectivityState
