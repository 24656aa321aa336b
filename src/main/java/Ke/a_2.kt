package Ke

/** Koin's factory that builds a new instance on every lookup. */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>
