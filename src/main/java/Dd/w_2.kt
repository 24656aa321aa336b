@file:Suppress("ClassName")

package Dd

/** kotlinx.coroutines' ProducerScope (a channelFlow's or callbackFlow's sender) under its short name. */
typealias w_2 = kotlinx.coroutines.channels.ProducerScope<Any?>
