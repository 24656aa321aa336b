/*
 * Holds the settings an HTTP client is built from: per-key maps of plugin entries, plugin
 * configuration and response hooks, plus the dispatcher choice and flags for default transformers
 * and validators. install is keyed by plugin.getKey(). Each call adds to that key's configuration,
 * but the plugin entry is recorded only the first time the key is seen.
 */
package app.http.client;

import app.bottomsheet.DispatchLambda;

import app.config.ChainedConfig;

import app.debug.DebugFlags;

import kotlin.jvm.functions.Function1;

import app.http.plugin.HttpPlugin;

import io.ktor.utils.io.I_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpClientConfig {
    public boolean built;
    public final LinkedHashMap pluginInstances;
    public final LinkedHashMap pluginConfigs;
    public final LinkedHashMap responseHooks;
    public final DispatcherKind dispatcher;
    public boolean useDefaultTransformers;
    public boolean useDefaultValidators;
    public final boolean debugMode;

    public HttpClientConfig() {
        LinkedHashMap instances = new LinkedHashMap();
        this.pluginInstances = instances;
        LinkedHashMap configs = new LinkedHashMap();
        this.pluginConfigs = configs;
        LinkedHashMap hooks = new LinkedHashMap();
        this.responseHooks = hooks;
        DispatcherKind dispatcherKind = DispatcherKind.Default;
        this.dispatcher = dispatcherKind;
        this.useDefaultTransformers = true;
        this.useDefaultValidators = true;
        // Read from DebugFlags.enabled once, at construction, so a config keeps the value it
        // started with.
        this.debugMode = DebugFlags.enabled;
    }

    public final void install(HttpPlugin plugin, Function1 configure) {
        I_2.S(plugin, "plugin");
        I_2.S(configure, "configure");
        LinkedHashMap configs = this.pluginConfigs;
        Object previous = configs.get(plugin.getKey());
        // previous is null on the first install for a key. Otherwise the stored ChainedConfig is
        // handed to the new one, so each install wraps the one before instead of replacing it.
        configs.put(plugin.getKey(), new ChainedConfig((Function1) previous, configure, 5));
        Map instances = this.pluginInstances;
        // A repeat install for the same key keeps the first DispatchLambda, so only the
        // configuration chain grows.
        if (instances.containsKey(plugin.getKey())) {
            return;
        }
        instances.put(plugin.getKey(), new DispatchLambda(plugin, 21));
    }
}
