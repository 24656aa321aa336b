package Ie

/** Koin's definition kinds: Singleton, Factory, Scoped. */
typealias c_2 = org.koin.core.definition.Kind
