/*
 * Immutable record of one material item: a createdAt string, optional height and width, a size in
 * bytes, materialId, lang, mediaCover, name and page. Equality walks all nine fields in
 * declaration order and returns false at the first difference, and the hash mixes the same nine
 * fields in the same order.
 */
package app.material.entity;

import io.ktor.utils.io.I_2;

public final class MaterialItemEntity {

    public final String createdAt;

    public final Integer height;

    /**
     * hashCode folds this long into an int by xoring its upper and lower 32 bits.
     */
    public final long sizeBytes;

    public final int materialId;

    public final String lang;

    public final String mediaCover;

    public final String name;

    public final Integer width;

    public final int page;

    public MaterialItemEntity(String createdAt, Integer height, long sizeBytes, int materialId, String lang, String mediaCover, String name, Integer width, int page) {
        this.createdAt = createdAt;
        this.height = height;
        this.sizeBytes = sizeBytes;
        this.materialId = materialId;
        this.lang = lang;
        this.mediaCover = mediaCover;
        this.name = name;
        this.width = width;
        this.page = page;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterialItemEntity)) {
            return false;
        }
        MaterialItemEntity materialItemEntity = (MaterialItemEntity)obj;
      
        if(!I_2.B(this.createdAt, materialItemEntity.createdAt)) {
            return false;
        }
        if(!I_2.B(this.height, materialItemEntity.height)) {
            return false;
        }
        // Primitive fields are compared by value with !=, while the boxed and string fields go
        // through I_2.B.
        if(this.sizeBytes != materialItemEntity.sizeBytes) {
            return false;
        }
        if(this.materialId != materialItemEntity.materialId) {
            return false;
        }
        if(!I_2.B(this.lang, materialItemEntity.lang)) {
            return false;
        }
        if(!I_2.B(this.mediaCover, materialItemEntity.mediaCover)) {
            return false;
        }
        if(!I_2.B(this.name, materialItemEntity.name)) {
            return false;
        }
        if(!I_2.B(this.width, materialItemEntity.width)) {
            return false;
        }
        if(this.page != materialItemEntity.page) {
            return false;
        }
          

        return true;
    }

    public int hashCode() {
        // Fields are combined left to right with factor 31. A null createdAt, height, mediaCover,
        // name or width adds 0, but lang is called directly and must be non-null. The ints
        // materialId and page go in unchanged, so two items that differ only in page 1 versus 2
        // hash exactly 1 apart.
        return ((((((((this.createdAt == null ? 0 : this.createdAt.hashCode()) * 0x1F + (this.height == null ? 0 : this.height.hashCode())) * 0x1F + ((int)(this.sizeBytes ^ (this.sizeBytes >>> 0x20)))) * 0x1F + this.materialId) * 0x1F + this.lang.hashCode()) * 0x1F + (this.mediaCover == null ? 0 : this.mediaCover.hashCode())) * 0x1F + (this.name == null ? 0 : this.name.hashCode())) * 0x1F + (this.width == null ? 0 : this.width.hashCode())) * 0x1F + this.page;
    }

    public String toString() {
        return "MaterialItemEntity(createdAt=" + this.createdAt + ", height=" + this.height + "" + this.sizeBytes + ", materialId=" + this.materialId + ", lang=" + this.lang + ", mediaCover=" + this.mediaCover + ", name=" + this.name + ", width=" + this.width + ", page=" + this.page + ')';
    }
}
