package streams

import io.ktor.utils.io.J_2

/** Gives the byte channel a body is read from. */
interface ChannelProvider {
    /** The channel to read. */
    fun getChannel(): J_2
}
