package ble.advertise

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.serialization.Serializable

/**
 * Advertisement data helper.
 */
@Serializable
class AdvertisementData(
    val attributes: ImmutableList<Attribute> = persistentListOf()
) {

    /**
     * associateBy keeps the last attribute when several share a type.
     */
    val attributesByType: Map<Byte, Attribute> = attributes.associateBy { it.type }
    val unknownEntry: Attribute? = attributesByType[(-1).toByte()]
    /**
     * Each lazy value is computed on first access and then reused. The kind argument selects name
     * or flags.
     */
    private val manufacturerName: Any? by lazy(ManufacturerNameLookup(this, 0))
    private val flags: Any? by lazy(ManufacturerNameLookup(this, 1))

    /**
     * Returns the manufacturer name. The manufacturer will be computed from the manufacturer data.
     * @return the manufacturer name or null if no manufacturer was found.
     */
    fun getText(): String? {
        // This cast succeeds because kind 0 only yields a String or null.
        return manufacturerName as String?
    }

    /**
     * Equality uses attributes alone, since every other property is derived from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdvertisementData) return false

        return attributes == other.attributes
    }

    override fun hashCode(): Int = attributes.hashCode()

    override fun toString(): String = attributes.joinToString("\n")
}
