package app.ocr2;

/** The connected printer's store as the scan flow's TokenCache holds it (OcrTokenStore). */
public interface CacheKey {
}
