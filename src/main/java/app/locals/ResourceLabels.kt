package app.locals

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color
import app.frame.SessionRepository
import app.graphics.Color2

/** Composition locals of the design system's content. */
object ResourceLabels {
    /** The colour content is drawn in where no colour is given; black where none is provided. */
    @JvmField
    val contentColor = SessionRepository<Color2>(structuralEqualityPolicy()) { Color2(Color.Black.value.toLong()) }
}
