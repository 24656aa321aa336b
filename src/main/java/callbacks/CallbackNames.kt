package callbacks

/** The open function types under this name: see functions.Callback1 and functions.Callback2. */
typealias Callback1 = functions.Callback1
typealias Callback2 = functions.Callback2
