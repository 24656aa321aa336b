@file:Suppress("ClassName")

package sd

/** Kotlin's Sequence under its short name, for Java classes that implement it. */
interface i_2<T> : Sequence<T>
