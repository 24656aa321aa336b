@file:Suppress("ClassName")

package Wd

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule

/** kotlinx.serialization's Json builder under its short name. */
typealias i_2 = JsonBuilder

/** The serializers module the built Json uses. */
var JsonBuilder.p: SerializersModule
    get() = serializersModule
    set(value) {
        serializersModule = value
    }
