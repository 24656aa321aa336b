/*
 * Outgoing content that wraps a streamed body together with a content type. Status and length are
 * always null, so the size is unknown up front, and headers fall back to the base default.
 */
package app.content;

import parameters.d_2;
import parameters.v_2;

import ec.n_2;

import qb.i_2;

public final class StreamContent extends OutgoingContent {

    public final n_2 body;
    public final d_2 contentType;
    public final v_2 status;
    public final Long contentLength;

    /**
     * The i_2 argument is stored in an n_2 field, so i_2 must be assignable to n_2.
     */
    public StreamContent(i_2 body, d_2 contentType) {
        this.body = body;
        this.contentType = contentType;
        this.status = null;
        this.contentLength = null;
    }

    @Override // app.content.OutgoingContent
    public final Long getContentLength() {
        return this.contentLength;
    }

    @Override // app.content.OutgoingContent
    public final d_2 getContentType() {
        return this.contentType;
    }

    @Override // app.content.OutgoingContent
    public final v_2 getStatus() {
        return this.status;
    }
}
