package app.input

import app.state.StateHolder

/** The view model over a [FlowHolder], as the feature module registers it (CyvoNorRepository). */
class FlowStep(state: FlowHolder) : StateHolder(state)
