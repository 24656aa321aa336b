@file:OptIn(KoinInternalApi::class)

package app.ui7

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/** Helpers of the lowered Koin module declarations. */
object S_2 {
    /** Makes a single of [definition] and registers it in [module] under its primary type. */
    @JvmStatic
    fun <T> i(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
