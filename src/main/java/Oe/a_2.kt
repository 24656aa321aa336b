package Oe

/** Koin's qualifier by name. */
typealias a_2 = org.koin.core.qualifier.StringQualifier
