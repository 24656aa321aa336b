package app.cyvonor

/** The definition the feature module registers under this name: a FlowStep over an empty text field's state. */
typealias CyvoNorRepository = app.input.FlowStep
