package trackedwork

/** WorkManager's GreedyScheduler (runs work in process once its constraints are met) under the code's name. */
typealias TrackedWorkScheduler = androidx.work.impl.background.greedy.GreedyScheduler
