// Stand-in for a request to AppBrain's ad server (ad service, not rebuilt): the path and the message.
package load;

public class Loader {
    public final String path;
    public final app.protobuf.ProtoParser message;

    public Loader(String path, app.protobuf.ProtoParser message) {
        this.path = path;
        this.message = message;
    }
}
