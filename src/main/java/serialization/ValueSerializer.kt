package serialization

/** kotlinx.serialization's KSerializer under the name some serializer getters return. */
typealias ValueSerializer = kotlinx.serialization.KSerializer<*>
