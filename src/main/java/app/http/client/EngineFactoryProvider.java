/*
 * Service interface that HttpClientEngines discovers through ServiceLoader to obtain an
 * EngineFactory.
 */
package app.http.client;

import app.engine.EngineFactory;

public interface EngineFactoryProvider {
    EngineFactory createEngine();
}
