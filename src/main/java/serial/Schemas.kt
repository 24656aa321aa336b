@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package serial

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The descriptor of a generated class serializer (kotlinx.serialization's
 * PluginGeneratedSerialDescriptor, internal to Kotlin callers, so seen as its SerialDescriptor).
 */
typealias SchemaHolder = SerialDescriptor

/** The elements a JSON array is made from. */
typealias SchemaList = List<JsonElement>

/** kotlinx.serialization's JsonArray: the JSON array over a list of elements. */
typealias SchemaListView = JsonArray

/** The named elements a JSON object is made from. */
typealias SchemaMap = Map<String, JsonElement>

/** kotlinx.serialization's JsonObject: the JSON object over a map of named elements. */
typealias SchemaMapView = JsonObject

/**
 * The descriptors of the class's type parameters, from its generated serializer's
 * typeParametersSerializers (the serializer is a private field of PluginGeneratedSerialDescriptor);
 * null when the descriptor has no serializer.
 */
fun SchemaHolder.children(): List<SerialDescriptor>? {
    val type = Class.forName("kotlinx.serialization.internal.PluginGeneratedSerialDescriptor")
    val field = type.getDeclaredField("generatedSerializer").apply { isAccessible = true }
    val serializer = field.get(type.cast(this)) as GeneratedSerializer<*>?
    return serializer?.typeParametersSerializers()?.map { it.descriptor }
}

/** kotlinx.serialization's compactArray (internal there): the list as an array, empty for null or empty. */
object Schemas {
    fun compact(descriptors: List<SerialDescriptor>?): Array<SerialDescriptor> =
        descriptors?.takeUnless { it.isEmpty() }?.toTypedArray() ?: emptyArray()
}
