// Stand-in for Firebase Performance's transport manager (nothing is sent): the metrics made with
// it are reported to network.NetworkMetricsUtil.
package transport;

public final class MetricsConfig {
}
