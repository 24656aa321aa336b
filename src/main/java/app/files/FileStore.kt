package app.files

/** The label-template web API under the name the data module registers it (the material repository asks for RemoteApi). */
typealias FileStore = app.remote.RemoteApi
