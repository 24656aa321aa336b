package provider

/** Coil's fetcher factory for Uri data, as the service-loader target hands it out. */
typealias EngineConfigHolder = coil3.fetch.Fetcher.Factory<coil3.Uri>
