// Stand-in for the AppBrain SDK's request mode (ad service wire value, not rebuilt): its number.
package app.proto;

/** How an offerwall request is made, as the number sent. */
public final class RequestMode {
    public final int value;

    public RequestMode(int value) {
        this.value = value;
    }
}
