// Stand-in for the parser of an AppBrain wire message under the config fetch's name (ad service, not
// rebuilt): reads bytes as a message of its default instance's type.
package message;

import app.protobuf.ProtoParseException;
import app.protobuf.ProtoParser;

public final class AbstractMessageParser extends MessageParser {
    public final ProtoParser defaultInstance;

    public AbstractMessageParser(ProtoParser defaultInstance) {
        this.defaultInstance = defaultInstance;
    }

    public ProtoParser parse(byte[] bytes) throws ProtoParseException {
        return ProtoParser.read(defaultInstance, bytes);
    }
}
