package locals

/** The app's composition locals under another name the code gives them (see [AppLocals]). */
typealias NavLocals = AppLocals
