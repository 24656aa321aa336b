@file:Suppress("ClassName")
@file:OptIn(kotlinx.coroutines.FlowPreview::class)

package Ed

import kotlinx.coroutines.flow.DEFAULT_CONCURRENCY

/** Flow's default concurrency (how many flows flattenMerge collects at once) under its short name. */
object L_2 {
    @JvmField
    val a: Int = DEFAULT_CONCURRENCY
}
