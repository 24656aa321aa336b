package systemjob

/** WorkManager's JobScheduler-backed scheduler under the code's name. */
typealias SystemJobScheduler = androidx.work.impl.background.systemjob.SystemJobScheduler
