/*
 * Carries a parsed response's version, status code, status text, header store and builder. Closing
 * it, directly or by try-with-resources, goes through release.
 */
package app.http.message;

import io.ktor.utils.io.I_2;

import java.io.Closeable;

public final class HttpResponse2 implements Closeable {
    public final eb.f_2 builder;
    public final db.m_2 headers;
    public final int statusCode;
    public final CharSequence statusText;
    public final CharSequence version;

    public HttpResponse2(CharSequence version, int statusCode, CharSequence statusText, db.m_2 headers, eb.f_2 builder) {
        I_2.S(version, "version");
        I_2.S(statusText, "statusText");
        I_2.S(builder, "builder");
        this.headers = headers;
        this.builder = builder;
        this.version = version;
        this.statusCode = statusCode;
        this.statusText = statusText;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        release();
    }

    /**
     * Both close and direct callers reach this; each call runs builder.e() and then headers.d().
     */
    public final void release() {
        this.builder.e();
        this.headers.d();
    }
}
