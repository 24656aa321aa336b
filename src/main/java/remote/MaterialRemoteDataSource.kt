package remote

/** The label-template web API (Ktorfit's CyvoNorApi) as the material repository takes it. */
typealias MaterialRemoteDataSource = app.cyvonor.CyvoNorApi
