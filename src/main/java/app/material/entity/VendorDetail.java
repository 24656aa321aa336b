/*
 * Immutable vendor detail holding a numeric id and a name, with equality and hashing over both.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class VendorDetail {

    public final long id;

    public final String name;

    /**
     * The name comes first and the id second, unlike the field order.
     */
    public VendorDetail(String name, long id) {
        this.id = id;
        this.name = name;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VendorDetail)) {
            return false;
        }
        VendorDetail vendorDetail = (VendorDetail)obj;
      
        if(this.id != vendorDetail.id) {
            return false;
        }
        if(!I_2.B(this.name, vendorDetail.name)) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        // name must be non-null. An id of 2^32 folds to 1, because its high half is xored into the
        // low half, so the hash is 31 plus the name's hash.
        return (int)(this.id ^ (this.id >>> 0x20)) * 0x1F + this.name.hashCode();
    }

    public String toString() {
        return "VendorDetail(id=" + this.id + ", name=" + this.name + ')';
    }
}
