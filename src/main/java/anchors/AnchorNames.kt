package anchors

/** The navigation controller, as the material list's back action reads it from its composition local. */
typealias AnchorState = androidx.navigation.NavController
