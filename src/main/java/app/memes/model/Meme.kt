package app.memes.model

/** A meme as its list keys it. */
interface Meme {
    /** When the meme was made, in milliseconds. */
    val timestamp: Long
}
