// Stand-in for Firebase Performance's OkHttp instrumentation (nothing is sent): fills a metric in
// from an OkHttp response and reports it.
package com.google.firebase.perf.network;

import java.io.IOException;

import metrics.NetworkMetricsRecorder;

import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    /** Records the request and response of a finished call, then builds (reports) the metric. */
    public static void a(Response response, NetworkMetricsRecorder metrics, long startTimeMicros,
            long responseCompletedTimeMicros) {
        Request request = response.request();
        if (request == null) {
            return;
        }
        metrics.setUrl(request.url().url().toString());
        metrics.setHttpMethod(request.method());
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                long length = requestBody.contentLength();
                if (length != -1) {
                    metrics.setRequestPayloadBytes(length);
                }
            } catch (IOException e) {
                // an unknown length is left unset
            }
        }
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            long length = responseBody.contentLength();
            if (length != -1) {
                metrics.setResponsePayloadBytes(length);
            }
            if (responseBody.contentType() != null) {
                metrics.setResponseContentType(responseBody.contentType().toString());
            }
        }
        metrics.setHttpResponseCode(response.code());
        metrics.setRequestStartTimeMicros(startTimeMicros);
        metrics.setTimeToResponseCompletedMicros(responseCompletedTimeMicros);
        metrics.build();
    }
}
