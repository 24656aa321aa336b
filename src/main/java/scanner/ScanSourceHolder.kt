package scanner

import app.material.db.VendorDetailsLoader
import app.ocr2.TokenCache

/** The device-info cache (TokenCache) under the name the classic Bluetooth scan reads its vendor lookup from. */
typealias ScanSourceHolder = TokenCache

/** The vendor table loader the cache holds. */
val TokenCache.vendorDao: VendorDetailsLoader
    get() = value
