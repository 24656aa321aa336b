package app.editor

/** The slip editor's view model under the name the feature module registers it (built from the picture repository and the event logger). */
typealias EditorRepository = SlipViewModel
