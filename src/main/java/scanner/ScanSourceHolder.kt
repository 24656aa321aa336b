package scanner

import app.material.db.VendorDetailsLoader
import app.ocr2.OcrServicesImpl

/**
 * The connected printer's store (OcrTokenStore, over the vendor database), under the name the
 * classic Bluetooth scan reads its vendor lookup from (the scan hands it the store).
 */
typealias ScanSourceHolder = OcrServicesImpl

/** The vendor table loader the store holds. */
val OcrServicesImpl.vendorDao: VendorDetailsLoader
    get() = vendorLoader
