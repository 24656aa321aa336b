package app.di

import app.material.db.VendorDetailsLoader
import app.ocr2.TokenCache

/** The cache's vendor loader, as the vendors catalog definition reads it (TokenCache holds it as value). */
val TokenCache.vendorLoader: VendorDetailsLoader get() = value
