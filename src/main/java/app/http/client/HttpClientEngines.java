/*
 * Finds the HTTP client engine when the class initializes and builds default clients from it. The
 * static block loads every EngineFactoryProvider through ServiceLoader and keeps them all in
 * engines. It then asks only the first provider for its factory. createClient pairs a fresh
 * default HttpClientConfig with an engine instance from that factory.
 */
package app.http.client;

import app.bottomsheet.DispatchLambda;

import app.coroutine.JobKey;
import app.coroutine.Job2;

import app.engine.EngineFactory;
import app.engine.EngineInstance;

import app.util.CollectionUtils;

import io.ktor.utils.io.I_2;

import java.util.List;
import java.util.ServiceLoader;

public abstract class HttpClientEngines {
    public static final List engines;
    public static final EngineFactory engineFactory;

    static {
        // Searches with the interface's own class loader, so providers must be visible to that
        // loader.
        ServiceLoader load = ServiceLoader.load(EngineFactoryProvider.class, EngineFactoryProvider.class.getClassLoader());
        I_2.R(load, "load(...)");
        List list = CollectionUtils.toList(load);
        engines = list;
        EngineFactoryProvider engineFactoryProvider = (EngineFactoryProvider) CollectionUtils.first(list);
        EngineFactory createEngine = engineFactoryProvider != null ? engineFactoryProvider.createEngine() : null;
        // Reached when no provider is found or the first one returns null. Because this runs
        // during class initialization, the class fails to initialize and every later use of it
        // errors as well.
        if (createEngine == null) {
            throw new IllegalStateException(("Failed to find HTTP client engine implementation in the classpath: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html").toString());
        }
        engineFactory = createEngine;
    }

    public static Engine createClient() {
        EngineFactory factory = engineFactory;
        I_2.S(factory, "engineFactory");
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        // The instance runs on the config's dispatcher, which is DispatcherKind.Default for a new
        // config.
        EngineInstance instance = factory.create(httpClientConfig.dispatcher);
        Engine engine = new Engine(instance, httpClientConfig, true);
        JobKey jobKey = JobKey.KEY;
        // The engine's context must hold a job under JobKey.KEY. A completion handler wrapping the
        // engine instance is registered on that job.
        Object job = engine.context.get(jobKey);
        I_2.P(job);
        ((Job2) job).invokeOnCompletion(new DispatchLambda(instance, 22));
        return engine;
    }
}
