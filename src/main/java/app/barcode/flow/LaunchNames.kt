package app.barcode.flow

/** The picker's launch step, under the name the navigation's picker actions build it by. */
typealias DispatchLambda = LaunchRequest
