package navactions

/** A top bar's back action under this name: see app.navigation.ui.NavActionCallback. */
internal typealias NavigateLambda = app.navigation.ui.NavActionCallback
