/*
 * Immutable meme face made of a numeric id and a drawable string; two faces are equal only when
 * both fields match.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class MemeFace {

    public final long id;

    public final String drawable;

    /**
     * Takes the drawable first and the id second, the reverse of the field order.
     */
    public MemeFace(String drawable, long id) {
        this.id = id;
        this.drawable = drawable;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemeFace)) {
            return false;
        }
        MemeFace memeFace = (MemeFace)obj;
      
        if(this.id != memeFace.id) {
            return false;
        }
        if(!I_2.B(this.drawable, memeFace.drawable)) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        // drawable must be non-null. For id 2 and drawable "a", the hash is 2 * 31 + 97 = 159.
        return (int)(this.id ^ (this.id >>> 0x20)) * 0x1F + this.drawable.hashCode();
    }

    public String toString() {
        return "MemeFace(id=" + this.id + ", drawable=" + this.drawable + ')';
    }
}
