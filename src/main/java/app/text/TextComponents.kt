package app.text

/** Material 3's Text as lowered code calls it (the composer last, a mask of defaulted arguments): [app.material.MaterialWidgets]. */
typealias TextComponents = app.material.MaterialWidgets
