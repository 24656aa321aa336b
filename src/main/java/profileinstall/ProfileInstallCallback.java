package profileinstall;

/**
 * What the profile installer reports back: that the profile is compressed, and the install's
 * result code with its data (a Throwable for the error codes).
 */
public interface ProfileInstallCallback {
    void onProfileCompressed();

    void onResultReceived(int code, Object data);
}
