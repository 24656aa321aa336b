package parcelable

/**
 * AndroidX's activity result (result code and data), which the activity result callbacks hand
 * over; parcelable/ActivityResult.java is a copy of it and stays out of the build.
 */
typealias ActivityResult = androidx.activity.result.ActivityResult
