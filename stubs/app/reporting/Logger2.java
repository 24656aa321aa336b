// Stand-in for AppBrain's request logger (ad service reporting, not rebuilt): it adds nothing to
// a request before it is sent.
package app.reporting;

import app.proto.RequestBuilder;

public final class Logger2 {
    public final LoggerSettings settings;

    public Logger2(LoggerSettings settings) {
        this.settings = settings;
    }

    /** Fills a request's logging fields; the stand-in has none. */
    public void prepare(RequestBuilder builder) {
    }
}
