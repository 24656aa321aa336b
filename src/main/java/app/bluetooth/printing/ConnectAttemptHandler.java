/*
 * Keeps a single Function1 callback next to a UrlBuilder base, which is constructed with the
 * argument 3.
 */
package app.bluetooth.printing;

import app.ui.font.SwitchLambda;

import app.ui7.UrlBuilder;

import kotlin.jvm.functions.Function1;

public final class ConnectAttemptHandler extends UrlBuilder {
    public final Function1 callback;

    public ConnectAttemptHandler(SwitchLambda callback) {
        super(3);
        this.callback = callback;
    }
}
