/*
 * Bundles a click callback and a success callback into a value object whose equality, hash code
 * and text form depend only on those two references.
 */
package app.auth;

import app.actions.SuccessAction;

import io.ktor.utils.io.I_2;

public final class AuthenticationActions {

    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onSuccess;

    public AuthenticationActions(AuthenticationClickAction function0, SuccessAction function02) {
        this.onClick = function0;
        this.onSuccess = function02;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationActions)) {
            return false;
        }
        AuthenticationActions authenticationActions = (AuthenticationActions) obj;
        // Equality needs the same type and I_2.B to hold for onClick; onSuccess is checked only
        // when that first check passes.
        if (!I_2.B(this.onClick, authenticationActions.onClick)) {
            return false;
        }
        return I_2.B(this.onSuccess, authenticationActions.onSuccess);
    }

    public final int hashCode() {
        // Mixes both hashes with the multiplier 31, e.g. an onClick hash of 2 and an onSuccess
        // hash of 5 give 5 + 62 = 67.
        return this.onSuccess.hashCode() + (this.onClick.hashCode() * 31);
    }

    public final String toString() {
        return "AuthenticationActions(onClick=" + this.onClick + ", onSuccess=" + this.onSuccess + ")";
    }
}
