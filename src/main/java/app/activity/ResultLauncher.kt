package app.activity

/**
 * The activity-result launcher the code's compose launcher hands out (ActivityResultLauncherStub),
 * under the name its callers give it: see parcelable.ResolutionCallback.
 */
typealias ResultLauncher = parcelable.ResolutionCallback
