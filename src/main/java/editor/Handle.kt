package editor

/** A handle of an element on the canvas that the user can drag. */
interface Handle
