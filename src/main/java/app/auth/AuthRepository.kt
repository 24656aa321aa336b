package app.auth

/** The DI modules' name for the sign-in screen's view model. */
typealias AuthRepository = AuthenticationViewModel
