package app.functional

import kotlinx.coroutines.Job

/** One session that [swapGuard] installs: the job running it and the value it was seeded with. */
internal class PreviewContents(val job: Job, val value: Any?)
