package app.worker

import androidx.work.Logger

/** WorkManager log tags. */
object LogTags {
    /** The tag ConstraintTrackingWorker logs under. */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
