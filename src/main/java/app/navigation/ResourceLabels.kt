@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import app.route.NavRoute
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * The route of the label templates screen the notes screen's "see more" opens (after the
 * offerwall); nothing in the tree says what it shows. Declared nowhere under this name: an object,
 * as the notes screen passes it by name, and encoded like the other route objects, by its serial
 * name.
 */
object ResourceLabels : NavRoute {
    /** The object itself, as the graph reads it (`ResourceLabels.INSTANCE.serializer()`). */
    val INSTANCE: ResourceLabels get() = this

    private val serializer: KSerializer<ResourceLabels> by lazy(LazyThreadSafetyMode.PUBLICATION) {
        ObjectSerializer("app.navigation.ResourceLabels", ResourceLabels)
    }

    fun serializer(): KSerializer<ResourceLabels> = serializer

    override fun toString(): String = "ResourceLabels"
}
