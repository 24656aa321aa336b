package app.ui9

import app.ocr2.TessdataManager

/** The directory holding tessdata, which the engine is initialized with. */
val TessdataManager.dataPath: String
    get() = dataDirectory
