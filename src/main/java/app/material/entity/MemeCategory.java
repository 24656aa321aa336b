/*
 * Immutable meme category with an id, a name string and an integer position, which model.Category
 * callers read through getId and getName. equals and hashCode cover all three fields, position
 * included, so two entries with the same id and name but different positions are unequal.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class MemeCategory implements model.Category {

    public final long id;

    public final String category;

    public final int position;

    /**
     * Arguments arrive as category, position, id, which differs from the field order, so callers
     * must pass them in exactly this order.
     */
    public MemeCategory(String category, int position, long id) {
        this.id = id;
        this.category = category;
        this.position = position;
    }

    /** The category's id, as its chip reads it. */
    @Override
    public long getId() {
        return this.id;
    }

    /** The category's name, as its chip reads it. */
    @Override
    public String getName() {
        return this.category;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemeCategory)) {
            return false;
        }
        MemeCategory memeCategory = (MemeCategory)obj;
      
        if(this.id != memeCategory.id) {
            return false;
        }
        if(!I_2.B(this.category, memeCategory.category)) {
            return false;
        }
        if(this.position != memeCategory.position) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        return ((int)(this.id ^ (this.id >>> 0x20)) * 0x1F + this.category.hashCode()) * 0x1F + this.position;
    }

    public String toString() {
        return "MemeCategory(id=" + this.id + ", category=" + this.category + ", position=" + this.position + ')';
    }
}
