// Stand-in for the input stream AppBrain's wire messages are read from (ad service, not rebuilt).
package app.protobuf;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoInputStream {
    public final InputStream input;

    public ProtoInputStream(InputStream input) {
        this.input = input;
    }

    public byte[] readAll() throws IOException {
        return input.readAllBytes();
    }
}
