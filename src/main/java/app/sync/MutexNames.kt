package app.sync

/** kotlinx.coroutines' Mutex under the names the log collector locks and unlocks it by. */
typealias Mutex = kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Mutex, as the log collector unlocks it. */
typealias Lock2 = kotlinx.coroutines.sync.Mutex
