// Stand-in for the AppBrain SDK's offerwall session (ad service, not rebuilt): what an offerwall
// request is built from, and the current session, which is never active here.
package app.interstitial;

import android.content.Context;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Map;

import app.ads.AdSource;
import app.proto.RequestMode;
import app.ui7.UrlBuilder;

/** One offerwall session. */
public final class SessionState {
    /** The session in progress; none is ever active here. */
    public static final SessionState current = new SessionState();

    public Context context;
    public RequestMode mode;
    public Bundle extras = new Bundle();
    public final Config config = new Config();
    public final Layout layout = new Layout();
    public String baseUrl = "";
    public UrlBuilder urlBuilder;
    public long startTime;
    private boolean active;

    /** The request's source and extra query. */
    public static final class Config {
        public AdSource source;
        public String query;
    }

    /** How the offerwall is shown. */
    public static final class Layout {
        public boolean fullPage;

        public boolean isFullPage() {
            return fullPage;
        }
    }

    public boolean isActive() {
        return active;
    }

    /** The parameters as a URL query: name=value pairs, URL-encoded, joined with "&". */
    public static String encodeParams(Object params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : ((Map<?, ?>) params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                sb.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }
        return sb.toString();
    }
}
