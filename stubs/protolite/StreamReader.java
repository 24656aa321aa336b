// Stand-in for the input stream AppBrain's wire messages are read from (ad service, not rebuilt).
package protolite;

import java.io.InputStream;

public final class StreamReader {
    public final InputStream input;

    public StreamReader(InputStream input) {
        this.input = input;
    }
}
