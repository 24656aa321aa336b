@file:Suppress("ClassName")

package Bd

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under their short name: [a] is Dispatchers.Default. */
object Q_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
