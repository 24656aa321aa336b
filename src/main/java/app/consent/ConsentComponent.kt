package app.consent

/** The consent part whose clear callback [ClearCallbackRef] refers to; that function does nothing. */
interface ConsentComponent
