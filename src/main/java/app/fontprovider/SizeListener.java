package app.fontprovider;

/**
 * Told of a number by the font provider code; ObjectHolder's kinds ignore both calls.
 */
public interface SizeListener {
    void onSize(int size);

    void onValue(int newValue);
}
