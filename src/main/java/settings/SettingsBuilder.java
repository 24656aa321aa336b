package settings;

/**
 * The settings of the app's mini-app screen: its picture, texts and how it shows and goes away.
 */
public final class SettingsBuilder {
    /** Drawable resource shown by the screen; 0 for none. */
    public int miniAppHolder;
    public CharSequence title;
    public CharSequence message;
    public int mode;
    public boolean enabled;
    public boolean cancelable;
    public boolean showIcon;
    public boolean fullScreen;
    public boolean autoDismiss;
    public long durationMillis;
}
