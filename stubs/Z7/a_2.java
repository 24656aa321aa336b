// Replacement for the downloader library's DownloadException (com.ixuea.android.downloader, not
// served from the registry), under the name the app uses.
package Z7;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }

    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
