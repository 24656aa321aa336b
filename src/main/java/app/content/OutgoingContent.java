/*
 * Base type for response bodies: subclasses must report a length and may override the content
 * type, headers and status, which default to null, f_2.c and null.
 */
package app.content;

import parameters.d_2;
import parameters.f_2;
import parameters.m_2;
import parameters.v_2;

public abstract class OutgoingContent {

    public d_2 getContentType() {
        return null;
    }

    public m_2 getHeaders() {
        return f_2.c;
    }

    public abstract Long getContentLength();

    public v_2 getStatus() {
        return null;
    }
}
