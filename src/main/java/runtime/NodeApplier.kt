package runtime

/** The applier a layout node must be emitted under (see app.frame.NodeApplier). */
typealias NodeApplier = app.frame.NodeApplier
