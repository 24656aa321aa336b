@file:Suppress("ClassName")

package de

/** OkHttp's interceptor under its short name. */
typealias t_2 = okhttp3.Interceptor
