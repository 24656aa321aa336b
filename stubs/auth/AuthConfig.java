// Stand-in for the Firebase app a Firebase Auth instance belongs to (Firebase Auth is not served;
// sign-in can't run here).
package auth;

/** The Firebase app's auth settings. */
public final class AuthConfig {
}
