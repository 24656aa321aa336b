// Stand-in for Firebase's network error (FirebaseNetworkException; Firebase Auth is not served,
// sign-in can't run here).
package app.auth;

/** A token request failed for lack of network. */
public class TokenNetworkException extends Exception {
    public TokenNetworkException(String message) {
        super(message);
    }
}
