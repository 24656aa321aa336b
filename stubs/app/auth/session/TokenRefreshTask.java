// Stand-in for Firebase Auth's token refresh task (Firebase Auth is not served; sign-in can't run
// here).
package app.auth.session;

/** One token refresh of a refresher. */
public final class TokenRefreshTask {
    public final TokenRefresher refresher;

    public TokenRefreshTask(TokenRefresher refresher) {
        this.refresher = refresher;
    }
}
