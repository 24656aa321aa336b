// Stand-in for the AppBrain SDK's host list encoder (ad service, not rebuilt): the hosts joined.
package app.interstitial;

import java.util.List;

/** Encodes the ad server hosts for a request. */
public final class HostEncoder {
    /** The hosts joined with commas (an empty string for none). */
    public String encode(List hosts, boolean all) {
        StringBuilder sb = new StringBuilder();
        if (hosts != null) {
            for (Object host : hosts) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(host);
            }
        }
        return sb.toString();
    }
}
