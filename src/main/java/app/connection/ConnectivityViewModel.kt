package app.connection

import app.state.StateHolder

/** The web page screen's view model: it holds the page's address (the DI module starts it at a fixed one). */
class ConnectivityViewModel(state: ConnectivityState) : StateHolder(state)
