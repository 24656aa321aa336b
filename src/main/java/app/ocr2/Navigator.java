package app.ocr2;

/** The connected printer's store as the device-info screen takes it (the app's OcrServices). */
public interface Navigator {
}
