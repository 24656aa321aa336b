// Stand-in for AppBrain's offerwall request message (ad service wire message, not rebuilt): it has
// no fields, so it encodes to no bytes.
package app.proto;

public final class Request {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
