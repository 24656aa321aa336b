@file:Suppress("ClassName")

package de

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** OkHttp's client builder under its short name. */
typealias v_2 = OkHttpClient.Builder

/** The builder's application interceptors, in the order they run. */
val OkHttpClient.Builder.c: MutableList<Interceptor> get() = interceptors()
