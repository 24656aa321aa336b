package app.util2

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView's label for error messages (its exceptionLabel): the view, its adapter, layout and context. */
fun RecyclerView.B(): String = " " + toString() + ", adapter:" + adapter + ", layout:" + layoutManager + ", context:" + context
