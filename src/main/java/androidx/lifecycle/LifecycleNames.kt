@file:Suppress("ClassName")

package androidx.lifecycle

/** AndroidX Lifecycle's owner and event under the short names the code uses. */
typealias x_2 = LifecycleOwner
typealias o_2 = Lifecycle.Event
