package app.print

/** Told how far a print has got, in percent (0 to 100). */
fun interface ProgressCallback {
    fun onProgress(percent: Int)
}
