package tasks

import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

/** Starts Koin, handing the new KoinApplication to [declaration] to configure it. */
fun runTask(declaration: (Any?) -> Any?): KoinApplication = startKoin { declaration(this) }
