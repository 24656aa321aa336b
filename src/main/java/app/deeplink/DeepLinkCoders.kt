package app.deeplink

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/** The decoder's serializers module. */
fun BundleDecoder.serializersModule(): SerializersModule = (this as Decoder).serializersModule

/** The encoder's serializers module. */
fun UriEncoder.serializersModule(): SerializersModule = (this as Encoder).serializersModule
