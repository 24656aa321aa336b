package app.webview

/** The connectivity view model (it checks a fixed address) under the name the feature module registers it. */
typealias WebViewRepository = app.connection.ConnectivityViewModel
