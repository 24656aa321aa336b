package app.adview;

/**
 * The content of an ad card: icon url, text, target url and the listener that opens it.
 */
public final class AdRequest {
    public final Object iconUrl;
    public final Object text;
    public final Object url;
    public final Object clickListener;

    public AdRequest(Object iconUrl, Object text, Object url, Object clickListener) {
        this.iconUrl = iconUrl;
        this.text = text;
        this.url = url;
        this.clickListener = clickListener;
    }
}
