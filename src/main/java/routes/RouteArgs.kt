package routes

/** A typed destination's serializer, which decodes its route from the back-stack entry. */
typealias RouteArgs = kotlinx.serialization.KSerializer<com.kiwi.navigationcompose.typed.Destination>
