package app.coroutine

import kotlinx.serialization.KSerializer

/** Helpers shared by several areas. */
object ComposeHelpers {
    /** The serializer that also reads and writes null, around [serializer]. */
    @JvmStatic
    fun nullable(serializer: KSerializer<*>): KSerializer<*> = Bd.H_2.K0(serializer)
}
