@file:OptIn(KoinInternalApi::class)

package Me

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/** Koin's Module under the name the lowered declarations use. */
typealias a_2 = Module

/**
 * Whether every single of this module is created when Koin starts. Koin keeps this internal, so
 * its getter is called by reflection.
 */
val Module.a: Boolean
    get() = Module::class.java.getMethod("get_createdAtStart").invoke(this) as Boolean

/** The singles created when Koin starts. */
val Module.c: HashSet<SingleInstanceFactory<*>>
    get() = eagerInstances

/** Registers [factory] under its definition's primary type. */
fun Module.a(factory: InstanceFactory<*>) = indexPrimaryType(factory)
