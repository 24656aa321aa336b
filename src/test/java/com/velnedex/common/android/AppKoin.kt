package com.velnedex.common.android

import app.di.commonModule
import app.di.dataModule
import app.di.domainModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.robolectric.RuntimeEnvironment

/**
 * Starts Koin as the app's start does (the Android context, then the common, data and domain
 * modules), with [overrides] loaded last: what a test gives in place of the app's own.
 */
fun startAppKoin(vararg overrides: Module) {
    startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(listOf(commonModule, dataModule, domainModule) + overrides)
    }
}
