// Stand-in for the base of AppBrain's wire messages under the name the offerwall bridge uses (ad
// service, not rebuilt): app.protobuf.ProtoParser with the bridge's names for its steps.
package protolite;

import java.io.IOException;
import java.util.Collection;

import app.proto.MutableEntryList;
import app.protobuf.ProtoParseException;

public abstract class ProtoParser extends app.protobuf.ProtoParser {
    public Object getInitializationCheck(int method, Object arg, Object arg2) {
        return dynamicMethod(method, arg, arg2);
    }

    public static MutableEntryList mutableCopy(Collection list) {
        return new MutableEntryList(list);
    }

    public static ProtoParser parseWith(Object defaultInstance, StreamReader reader, ExtensionRegistryLite registry)
            throws ParseException, IOException {
        try {
            return (ProtoParser) read(defaultInstance, reader.input.readAllBytes());
        } catch (ProtoParseException e) {
            throw new ParseException(e.getMessage());
        }
    }
}
