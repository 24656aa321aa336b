package app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/** Shared services: resources, the HTTP engine and the Ktorfit API ("luck_jingle"). */
@JvmField
val commonModule: Module = module(false, ModuleConfigLambda.SERVICE_MODULE)

/** Data sources: the Room databases and their DAOs, the OCR client and settings. */
@JvmField
val dataModule: Module = module(false, ModuleConfigLambda.DATA_MODULE)

/** Repositories and view models of the screens. */
@JvmField
val domainModule: Module = module(false, ModuleConfigLambda.FEATURE_MODULE)
