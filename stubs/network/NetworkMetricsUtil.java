// Stand-in for Firebase Performance's reporting of network metrics: reported metrics are kept in
// memory, nothing is sent.
package network;

import metrics.NetworkMetricsRecorder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NetworkMetricsUtil {
    public static final List<NetworkMetricsRecorder> reported =
            Collections.synchronizedList(new ArrayList<>());

    private NetworkMetricsUtil() {
    }

    public static void report(NetworkMetricsRecorder metric) {
        reported.add(metric);
    }
}
