package config

/** Coil's Uri: the type of data the network fetcher loads. */
typealias EngineConfig = coil3.Uri
