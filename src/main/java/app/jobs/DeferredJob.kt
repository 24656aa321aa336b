package app.jobs

/** A job run later on its queue (TaskRunner kind 19 hands it there). */
class DeferredJob(val queue: TaskQueue, val action: Runnable)
