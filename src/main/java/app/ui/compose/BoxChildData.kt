package app.ui.compose

/** A Box child's parent data: whether it takes the box's size once the other children set it. */
class BoxChildData(@JvmField val matchParentSize: Boolean)
