package Pe

import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry

/** Koin's ScopeRegistry. */
typealias a_2 = ScopeRegistry

/**
 * The qualifier of the root scope. Koin keeps this internal, so its getter is called by
 * reflection.
 */
val ScopeRegistry.Companion.c: StringQualifier
    get() = ScopeRegistry.Companion::class.java.getMethod("getRootScopeQualifier").invoke(this) as StringQualifier
