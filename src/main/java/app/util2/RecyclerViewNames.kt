package app.util2

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's exception label (" RecyclerView{...}, adapter:..., layout:..., context:..."),
 * which the library keeps to its package, under the name the code calls.
 */
fun RecyclerView.B(): String {
    val method = RecyclerView::class.java.getDeclaredMethod("exceptionLabel")
    method.isAccessible = true
    return method.invoke(this) as String
}
