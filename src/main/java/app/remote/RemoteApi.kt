package app.remote

/** The materials' remote data source as the material repository takes it from the DI scope. */
typealias RemoteApi = remote.MaterialRemoteDataSource
