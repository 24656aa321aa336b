package t4

import com.chuckerteam.chucker.api.ChuckerInterceptor
import common.AppContext

/** Chucker's HTTP inspector interceptor (the no-op build: it only passes each request on). */
typealias a_2 = ChuckerInterceptor

/** The interceptor as the DI definition makes it, without a context: the application's. */
fun a_2(): ChuckerInterceptor = ChuckerInterceptor(AppContext.getApp())
