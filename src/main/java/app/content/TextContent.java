/*
 * Text body encoded to bytes once in the constructor, using the charset taken from the content
 * type. That one byte array then backs both the reported length and getBytes.
 */
package app.content;

import parameters.d_2;
import parameters.v_2;

import io.ktor.utils.io.I_2;

import java.nio.charset.Charset;

import td.p_2;
import td.q_2;

public final class TextContent extends ByteArrayContent {

    public final d_2 contentType;
    public final byte[] bytes;
    public final v_2 status;
    public final String text;

    public TextContent(String str, d_2 contentType) {
        I_2.S(str, "text");
        I_2.S(contentType, "contentType");
        this.text = str;
        this.contentType = contentType;
        this.status = null;
        // With no charset in the content type, td.a_2.a is used; that charset goes through p_2.U1,
        // and any other charset goes through a fresh encoder over the whole string.
        Charset charsetOrNull = zb.b_2.U(contentType);
        Charset charset = charsetOrNull == null ? td.a_2.a : charsetOrNull;
        this.bytes = I_2.B(charset, td.a_2.a) ? p_2.U1(str) : zb.a_2.c(charset.newEncoder(), str, str.length());
    }

    @Override // app.content.OutgoingContent
    public final Long getContentLength() {
        return Long.valueOf(this.bytes.length);
    }

    @Override // app.content.OutgoingContent
    public final d_2 getContentType() {
        return this.contentType;
    }

    @Override // app.content.OutgoingContent
    public final v_2 getStatus() {
        return this.status;
    }

    @Override // app.content.ByteArrayContent
    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String toString() {
        return "TextContent[" + this.contentType + "] \"" + q_2.O2(30, this.text) + "\"";
    }
}
