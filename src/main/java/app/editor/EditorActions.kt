package app.editor

/** The editor screen's callbacks under the other name the code gives them: see [SlipActions]. */
typealias EditorActions = SlipActions
