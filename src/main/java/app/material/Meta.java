/*
 * Paging metadata of a list response, held in six optional integer fields and built by
 * MetaSerializer. The constructor's seen mask records which fields were present in the input, and
 * a field whose bit is clear is stored as null.
 */
package app.material;

import Sd.Serializable;

@Serializable
public final class Meta {
    /**
     * Hands out MetaSerializer.INSTANCE through serializer().
     */
    public static final MetaSerializerProvider Companion = new MetaSerializerProvider();
    public final Integer currentPage;
    public final Integer from;
    public final Integer lastPage;
    public final Integer perPage;
    public final Integer to;
    public final Integer total;

    /**
     * Bit 1<<i stands for the i-th Integer parameter, so bits 1, 2, 4, 8, 16 and 32 cover
     * currentPage through total. Example: seen 33 (1+32) keeps currentPage and total and stores
     * null in the other four, even if values were passed.
     */
    public Meta(int seen, Integer currentPage, Integer from, Integer lastPage, Integer perPage, Integer to, Integer total) {
        if ((seen & 1) == 0) {
            this.currentPage = null;
        } else {
            this.currentPage = currentPage;
        }
        if ((seen & 2) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 4) == 0) {
            this.lastPage = null;
        } else {
            this.lastPage = lastPage;
        }
        if ((seen & 8) == 0) {
            this.perPage = null;
        } else {
            this.perPage = perPage;
        }
        if ((seen & 16) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        if ((seen & 32) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Meta)) {
            return false;
        }
        Meta meta = (Meta) obj;
        return io.ktor.utils.io.I_2.B(this.currentPage, meta.currentPage) && io.ktor.utils.io.I_2.B(this.from, meta.from) && io.ktor.utils.io.I_2.B(this.lastPage, meta.lastPage) && io.ktor.utils.io.I_2.B(this.perPage, meta.perPage) && io.ktor.utils.io.I_2.B(this.to, meta.to) && io.ktor.utils.io.I_2.B(this.total, meta.total);
    }

    @Override
    public int hashCode() {
        Integer currentPage = this.currentPage;
        // A null field adds 0. Each step multiplies the running value by 31 before adding the next
        // field, and total is added without a final multiply.
        int hashCode = (currentPage == null ? 0 : currentPage.hashCode()) * 31;
        Integer from = this.from;
        int hashCode2 = (hashCode + (from == null ? 0 : from.hashCode())) * 31;
        Integer lastPage = this.lastPage;
        int hashCode3 = (hashCode2 + (lastPage == null ? 0 : lastPage.hashCode())) * 31;
        Integer perPage = this.perPage;
        int hashCode4 = (hashCode3 + (perPage == null ? 0 : perPage.hashCode())) * 31;
        Integer to = this.to;
        int hashCode5 = (hashCode4 + (to == null ? 0 : to.hashCode())) * 31;
        Integer total = this.total;
        return hashCode5 + (total != null ? total.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Meta(currentPage=" + this.currentPage + ", from=" + this.from + ", lastPage=" + this.lastPage + ", perPage=" + this.perPage + ", to=" + this.to + ", total=" + this.total + ")";
    }
}
