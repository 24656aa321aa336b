package params

/** Koin's ParametersHolder: the parameters a definition is resolved with. */
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
