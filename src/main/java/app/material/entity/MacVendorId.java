/*
 * Immutable value that pairs a mac string with an integer vendorId; equality, hashing and the text
 * form are all built from both fields.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class MacVendorId {

    public final String mac;

    public final int vendorId;

    public MacVendorId(String mac, int vendorId) {
        this.mac = mac;
        this.vendorId = vendorId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MacVendorId)) {
            return false;
        }
        MacVendorId macVendorId = (MacVendorId)obj;
      
        if(!I_2.B(this.mac, macVendorId.mac)) {
            return false;
        }
        if(this.vendorId != macVendorId.vendorId) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        // mac must be non-null here. For mac "a" and vendorId 5, the hash is 97 * 31 + 5 = 3012.
        return this.mac.hashCode() * 0x1F + this.vendorId;
    }

    public String toString() {
        return "MacVendorId(mac=" + this.mac + ", vendorId=" + this.vendorId + ')';
    }
}
