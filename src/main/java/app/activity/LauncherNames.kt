package app.activity

/** An activity-result launcher, under the name the camera and picker actions hold it by. */
typealias ResultLauncher = parcelable.ResolutionCallback
