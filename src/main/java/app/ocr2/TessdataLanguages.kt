package app.ocr2

import Ed.x0_2

/** The languages the bundled list offers, under the name the list loader emits to. */
internal val TessdataManager.availableLanguages: x0_2
    get() = scope
