package app.remote

import app.cyvonor.CyvoNorApiImpl
import de.jensklingenberg.ktorfit.internal.KtorfitConverterHelper

/** The web API's Ktorfit implementation as the data module builds it. */
typealias RemoteApiImpl = CyvoNorApiImpl

/** The Ktorfit helper the implementation sends its requests through (its _converter). */
var CyvoNorApiImpl.client: KtorfitConverterHelper
    get() = _converter
    set(value) {
        _converter = value
    }
