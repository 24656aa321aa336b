package gestures

/** Takes each drag delta of a gesture, the offset packed in one Long (x high, y low float bits). */
fun interface DragHandler {
    fun onDrag(offset: Long)
}
