package scope

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/** Koin's Scope, as the lowered definitions receive it. */
typealias DefinitionScope = Scope

/** Resolves the instance bound to [clazz] and [qualifier]; the lowered definitions pass the qualifier first. */
fun Scope.get(qualifier: Qualifier?, clazz: KClass<*>, parameters: ParametersDefinition?): Any =
    get<Any>(clazz, qualifier, parameters)
