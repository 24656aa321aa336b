package app.ocr2;

/** The connected printer's store as the printer scan screen takes it (OcrTokenStore). */
public interface TokenStore {
}
