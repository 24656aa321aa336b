@file:Suppress("ClassName")

package he

import kotlinx.coroutines.DisposableHandle

/** kotlinx.coroutines' DisposableHandle under its short name. */
typealias i_2 = DisposableHandle

/** dispose. */
fun DisposableHandle.d() = dispose()
