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

/** Whether keys the classes don't declare are skipped when decoding. */
var JsonBuilder.c: Boolean
    get() = ignoreUnknownKeys
    set(value) {
        ignoreUnknownKeys = value
    }

/** Whether unquoted strings and keys are accepted when decoding. */
var JsonBuilder.d: Boolean
    get() = isLenient
    set(value) {
        isLenient = value
    }

/** Whether the encoded JSON is indented. */
var JsonBuilder.f: Boolean
    get() = prettyPrint
    set(value) {
        prettyPrint = value
    }
