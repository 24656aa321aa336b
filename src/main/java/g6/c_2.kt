package g6

import org.koin.core.instance.InstanceFactory
import org.koin.core.registry.InstanceRegistry

/** Koin's registry of loaded definitions. */
typealias c_2 = InstanceRegistry

/** The loaded definitions, by key. */
val InstanceRegistry.c: Map<String, InstanceFactory<*>>
    get() = instances
