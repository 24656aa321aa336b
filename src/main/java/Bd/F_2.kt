@file:Suppress("ClassName")

package Bd

/** kotlinx.coroutines' CoroutineScope under its short name. */
typealias F_2 = kotlinx.coroutines.CoroutineScope
