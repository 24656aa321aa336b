package streams

/** A source of a body's bytes; the ones read as a channel are also ChannelProviders. */
interface ChannelSource
