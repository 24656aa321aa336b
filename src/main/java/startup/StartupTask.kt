package startup

/** The app's start task: one behaviour of the shared dispatch lambda, chosen by its tag. */
typealias StartupTask = app.bottomsheet.DispatchLambda
