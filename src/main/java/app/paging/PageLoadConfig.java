package app.paging;

public final class PageLoadConfig {
    public final boolean enablePlaceholders;
    public final int initialLoadSize;
    public final int maxSize;
    public final int minSize;
    public final int pageSize;
    public final int prefetchDistance;

    public PageLoadConfig(int pageSize, int initialLoadSize, int defaultsMask) {
        this.pageSize = pageSize;
        // Bit 2 set: no initial load size was given, so the page size is used.
        this.initialLoadSize = (defaultsMask & 2) != 0 ? pageSize : initialLoadSize;
        this.enablePlaceholders = true;
        // Prefetch spans three pages, e.g. pageSize 20 gives 60.
        this.prefetchDistance = pageSize * 3;
        // Extreme values, so no bound is set on size here.
        this.maxSize = Integer.MAX_VALUE;
        this.minSize = Integer.MIN_VALUE;
    }
}
