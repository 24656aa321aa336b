package app.material.ui

/** The picture printer as the feature module registers it: the print screen takes it from the DI scope as ImageProcessor. */
typealias MaterialUiController = app.ocr2.ImageProcessor
