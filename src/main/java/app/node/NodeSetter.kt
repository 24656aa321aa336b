package app.node

/** What Composer.apply runs on the current node with a value: (node, value). */
typealias NodeSetter = Function2<Any?, Any?, Unit>
