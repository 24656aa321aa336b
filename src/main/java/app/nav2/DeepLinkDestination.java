/*
 * Pairs a navigation destination id with the arguments a deep link attaches to it.
 */
package app.nav2;

import android.os.Bundle;

public final class DeepLinkDestination {
    public final Bundle arguments;
    public final int destinationId;

    public DeepLinkDestination(int i, Bundle bundle) {
        this.destinationId = i;
        this.arguments = bundle;
    }
}
