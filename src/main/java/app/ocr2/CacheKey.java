package app.ocr2;

/**
 * The app's link to its printer as the token cache holds it (the scan screen casts it to
 * OcrTokenStore); the DI modules build the cache from the same object they call DownloadManager.
 */
public interface CacheKey {}
