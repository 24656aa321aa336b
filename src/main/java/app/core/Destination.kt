package app.core

import androidx.navigation.NavController

/** A navigation route (an object or instance of a @Serializable route class). */
typealias Destination = Any

/**
 * navigate(route) { builder(this) }: the controller's type-safe navigate, whose options block
 * the code holds as a plain one-argument function.
 */
fun NavController.transform(route: Destination, builder: (Any?) -> Unit) {
    navigate(route) { builder(this) }
}
