@file:OptIn(KoinInternalApi::class)

package Ge

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger
import org.koin.core.module.Module
import org.koin.core.registry.InstanceRegistry

/** Koin's KoinApplication under the name the lowered start code uses. */
typealias a_2 = KoinApplication

/** The application's Koin container. */
val KoinApplication.a: Koin
    get() = koin

/**
 * Whether loaded definitions may override earlier ones. Koin keeps this flag private with no
 * getter, so it is read by reflection.
 */
val KoinApplication.b: Boolean
    get() = KoinApplication::class.java.getDeclaredField("allowOverride")
        .apply { isAccessible = true }
        .getBoolean(this)

/** The registry of all loaded definitions. */
val Koin.c: InstanceRegistry
    get() = instanceRegistry

/** The container's logger; setting it installs a new one. */
var Koin.f: Logger
    get() = logger
    set(value) = setupLogger(value)

/** Loads [modules] into the container. */
fun Koin.i(modules: List<Module>, allowOverride: Boolean, createEagerInstances: Boolean) =
    loadModules(modules, allowOverride, createEagerInstances)
