package app.coroutine

import kotlinx.coroutines.Job

/** kotlinx.coroutines' Job under the name the paging and request steps cast to. */
typealias Job2 = Job

/** The context key of a Job (Job.Key), as the request steps look the call's job up by. */
object JobKey {
    @JvmField
    val KEY: Job.Key = Job.Key
}
