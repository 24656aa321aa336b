/*
 * Immutable pairing of a MacVendorId with a VendorDetail. Its hash is built from the two parts'
 * own hashCode methods, which mix mac, vendorId, id and name in turn.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class VendorEntity {

    public final MacVendorId macVendorId;

    public final VendorDetail vendorDetail;

    public VendorEntity(MacVendorId macVendorId, VendorDetail vendorDetail) {
        this.macVendorId = macVendorId;
        this.vendorDetail = vendorDetail;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorEntity)) {
            return false;
        }
        VendorEntity vendorEntity = (VendorEntity)obj;
      
        if(!I_2.B(this.macVendorId, vendorEntity.macVendorId)) {
            return false;
        }
        if(!I_2.B(this.vendorDetail, vendorEntity.vendorDetail)) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        // Both parts must be non-null. With a MacVendorId hash of 3012 and a VendorDetail hash of
        // 159, the result is 3012 * 31 + 159 = 93531.
        return this.macVendorId.hashCode() * 0x1F + this.vendorDetail.hashCode();
    }

    public String toString() {
        return "VendorEntity(macVendorId=" + this.macVendorId + ", vendorDetail=" + this.vendorDetail + ')';
    }
}
