// Stand-in for the parser of an AppBrain wire message (ad service, not rebuilt): reads bytes as a
// message of its default instance's type.
package app.protobase;

import app.protobuf.ProtoParseException;
import app.protobuf.ProtoParser;

public final class DefaultParser extends Parser {
    public final ProtoParser defaultInstance;

    public DefaultParser(ProtoParser defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public ProtoParser parseFrom(byte[] bytes) throws ProtoParseException {
        return ProtoParser.read(defaultInstance, bytes);
    }
}
