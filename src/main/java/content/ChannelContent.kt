package content

import io.ktor.utils.io.J_2

/** Outgoing content whose bytes are read from a channel. */
interface ChannelContent {
    /** A channel with the content's bytes. */
    fun readChannel(): J_2
}
