/*
 * Mutable holder of a token string. Its equals, hashCode and toString all use only the token
 * field, so two AuthToken objects with equal tokens compare and hash alike.
 */
package token;

import com.google.android.gms.common.internal.Objects;

public final class AuthToken {

    public String token;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken authToken = (AuthToken) obj;
        return Objects.equal(this.token, authToken.token);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(new Object[]{this.token});
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }
}
