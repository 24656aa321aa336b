package Ie

/** Koin's definition of one binding. */
typealias b_2<T> = org.koin.core.definition.BeanDefinition<T>
