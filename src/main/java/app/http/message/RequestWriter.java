/*
 * Writes an HTTP request head as text into its own Ab.c_2 buffer. writeRequestLine produces the
 * method, URI and version, and writeHeader produces "Name: value", each line ended by bytes 13 and
 * 10 (CR LF).
 */
package app.http.message;

import io.ktor.utils.io.I_2;

public final class RequestWriter {
    public final Ab.c_2 buffer = new Ab.c_2();

    public final void writeHeader(CharSequence name, CharSequence value) {
        I_2.S(name, "name");
        I_2.S(value, "value");
        Ab.c_2 out = this.buffer;
        out.H(name);
        out.H(": ");
        out.H(value);
        out.t((byte) 13);
        out.t((byte) 10);
    }

    public final void writeRequestLine(cb.t_2 method, String uri, String version) {
        I_2.S(method, "method");
        I_2.S(uri, "uri");
        I_2.S(version, "version");
        String methodName = method.a;
        Ab.c_2 out = this.buffer;
        b1.a_2.v1(out, methodName);
        // Byte 32 is the space separator; GET, /a and HTTP/1.1 give GET /a HTTP/1.1 followed by CR
        // LF.
        out.t((byte) 32);
        b1.a_2.v1(out, uri);
        out.t((byte) 32);
        b1.a_2.v1(out, version);
        out.t((byte) 13);
        out.t((byte) 10);
    }
}
