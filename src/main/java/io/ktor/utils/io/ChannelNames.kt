package io.ktor.utils.io

/** Ktor's ByteReadChannel under its short name. */
typealias J_2 = ByteReadChannel

/** Ktor's ByteWriteChannel under its short name. */
typealias M_2 = ByteWriteChannel

/** Closes the channel; a non-null [cause] closes it as failed. */
fun M_2.a(cause: Throwable?) {
    close(cause)
}
