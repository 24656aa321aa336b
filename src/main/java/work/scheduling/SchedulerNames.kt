package work.scheduling

import androidx.work.Logger

/** WorkManager's Scheduler under the name the scheduler factory lists its schedulers by. */
typealias WorkScheduler = androidx.work.impl.Scheduler

/** WorkManager's WorkLauncherImpl (starts and stops work on the processor through the task executor). */
typealias AnchorState = androidx.work.impl.WorkLauncherImpl

/** The log tag of WorkManager's scheduler set-up (Schedulers.TAG). */
object ResourceTexts {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Schedulers")
}
