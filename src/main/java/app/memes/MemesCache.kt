package app.memes

import app.memes.model.Meme

/** The memes a list shows, by position (DispatchLambda kind 7 keys each row by its meme's time). */
interface MemesCache {
    /** The meme at index, or null when there is none. */
    fun getMeme(index: Int): Meme?
}
