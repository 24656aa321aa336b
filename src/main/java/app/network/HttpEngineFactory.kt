/*
 * Supplies the engine holder and the KClass of its config type; each createClient call constructs
 * a new EngineImpl.
 */
package app.network

import config.EngineConfig
import engine.EngineImpl
import provider.EngineConfigHolder
import kotlin.reflect.KClass

class HttpEngineFactory {

    fun createClient(): EngineConfigHolder {
        return EngineImpl()
    }

    fun configClass(): KClass<EngineConfig> {
        return EngineConfig::class
    }
}
