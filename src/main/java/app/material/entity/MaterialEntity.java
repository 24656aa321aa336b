/*
 * Immutable material record made of an id, an optional parentId, an image, a name and a lang.
 * equals checks all five fields in declaration order and returns false at the first mismatch.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class MaterialEntity {

    public final long id;

    public final Long parentId;

    public final String image;

    public final String name;

    public final String lang;

    public MaterialEntity(long id, Long parentId, String image, String name, String lang) {
        this.id = id;
        this.parentId = parentId;
        this.image = image;
        this.name = name;
        this.lang = lang;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterialEntity)) {
            return false;
        }
        MaterialEntity materialEntity = (MaterialEntity)obj;
      
        if(this.id != materialEntity.id) {
            return false;
        }
        if(!I_2.B(this.parentId, materialEntity.parentId)) {
            return false;
        }
        if(!I_2.B(this.image, materialEntity.image)) {
            return false;
        }
        if(!I_2.B(this.name, materialEntity.name)) {
            return false;
        }
        if(!I_2.B(this.lang, materialEntity.lang)) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        // The long id is folded to an int by xoring its high and low halves, and each later field
        // is mixed in with factor 31. A null parentId, image or name adds 0, but lang is
        // dereferenced, so it must be non-null. For id 1 with every nullable field null, the part
        // before lang is 31^4 = 923521.
        return ((((int)(this.id ^ (this.id >>> 0x20)) * 0x1F + (this.parentId == null ? 0 : this.parentId.hashCode())) * 0x1F + (this.image == null ? 0 : this.image.hashCode())) * 0x1F + (this.name == null ? 0 : this.name.hashCode())) * 0x1F + this.lang.hashCode();
    }

    public String toString() {
        return "MaterialEntity(id=" + this.id + ", parentId=" + this.parentId + ", image=" + this.image + ", name=" + this.name + ", lang=" + this.lang + ')';
    }
}
