// Stand-in for Firebase Performance's NetworkRequestMetric message (its protocol buffer): the
// values one network request recorded.
package perfmodel;

public final class NetworkRequestMetric {
    public String url;
    public String httpMethod;
    public long clientStartTimeUs = -1;
    public int httpResponseCode = -1;
    public String responseContentType;
    public long requestPayloadBytes = -1;
    public long responsePayloadBytes = -1;
    public long timeToRequestCompletedUs = -1;
    public long timeToResponseInitiatedUs = -1;
    public long timeToResponseCompletedUs = -1;

    /** Sets the time, from the request's start, at which the response began. */
    public static void setResponseStartTime(NetworkRequestMetric metric, long micros) {
        metric.timeToResponseInitiatedUs = micros;
    }

    public NetworkRequestMetric copy() {
        NetworkRequestMetric copy = new NetworkRequestMetric();
        copy.url = url;
        copy.httpMethod = httpMethod;
        copy.clientStartTimeUs = clientStartTimeUs;
        copy.httpResponseCode = httpResponseCode;
        copy.responseContentType = responseContentType;
        copy.requestPayloadBytes = requestPayloadBytes;
        copy.responsePayloadBytes = responsePayloadBytes;
        copy.timeToRequestCompletedUs = timeToRequestCompletedUs;
        copy.timeToResponseInitiatedUs = timeToResponseInitiatedUs;
        copy.timeToResponseCompletedUs = timeToResponseCompletedUs;
        return copy;
    }
}
