package app.resources

/** The HTTP interceptor under the name the service module registers it (the engine block asks for t4.a_2). */
typealias ResourceProvider = t4.a_2
