@file:Suppress("ClassName")

package ra

/** The zoomable image's transform state under its short name. */
typealias d_2 = app.transform.TransformState
