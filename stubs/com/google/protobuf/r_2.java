// Stand-in for protocol buffers' message builder (GeneratedMessageLite.Builder) as Firebase
// Performance's metric builder uses it: b is the message being built, i() makes it this builder's
// own again after build() handed it out.
package com.google.protobuf;

import perfmodel.NetworkRequestMetric;

public final class r_2 {
    /** The message being built. */
    public Object b;
    private boolean built;

    public r_2(NetworkRequestMetric message) {
        this.b = message;
    }

    /** Copy on write: after build(), the next change goes to a copy of the built message. */
    public void i() {
        if (built) {
            b = ((NetworkRequestMetric) b).copy();
            built = false;
        }
    }

    public NetworkRequestMetric build() {
        built = true;
        return (NetworkRequestMetric) b;
    }
}
