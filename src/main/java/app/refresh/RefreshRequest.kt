package app.refresh

import app.state.StateController

/** A refresh posted for controller. */
class RefreshRequest(val controller: StateController)
