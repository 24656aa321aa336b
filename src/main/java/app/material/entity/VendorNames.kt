package app.material.entity

/** The vendor's details (name, id) under the name the scan collector reads them by. */
val VendorEntity.vendor: VendorDetail?
    get() = vendorDetail
