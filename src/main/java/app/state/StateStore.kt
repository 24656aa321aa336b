package app.state

/** The view models' base (current state, update) under the name the DI modules hold one by. */
typealias StateStore = StateHolder
