package callbacks

/** The open function type of no arguments under this name: see functions.Callback0. */
typealias Callback0 = functions.Callback0
