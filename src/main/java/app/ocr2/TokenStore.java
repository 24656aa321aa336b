package app.ocr2;

/**
 * The app's link to its printer as the scan screen's view model takes it (it reads the connected
 * printer from OcrTokenStore.sharedState); the DI modules pass the object they call DownloadManager.
 */
public interface TokenStore {}
