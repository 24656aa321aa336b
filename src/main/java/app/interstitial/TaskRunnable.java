/*
 * Runs one of three deferred jobs chosen by kind, with target and payload typed as that kind
 * requires. Kind 0 appends a PingRecord to the stored ping message, subject to a remaining count
 * per type, saves it and postpones the PingScheduler deadline. Kind 1 parses a response string
 * into a ListenerRegistry, records its status and hands the registry over with the target under
 * the ListenerRegistry class lock. Any other kind reschedules a runnable on a SerialExecutor's
 * handler, replacing its pending dispatch.
 */
package app.interstitial;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Map;

import app.imageload.DispatchRunnable;
import app.imageload.ImageUrlUtil;
import app.imageload.SerialExecutor;
import app.messages.ImpressionResult;
import app.messages.PingMessage;
import app.messages.PingRecord;
import app.messages.RequestRecord;
import app.proto.EntryList;
import app.proto.EventMessageBuilder;
import app.proto.MutableEntryList;
import app.proto.ProtoParser;

/**
 * An executable task.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; target and payload must have the types that branch casts to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * Delay for postDelayed or postponeDeadline; kind 1 ignores it.
     */
    public final long delay;

    public TaskRunnable(final int kind, final long delay, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.delay = delay;
    }

    @Override
    public void run() {
        switch (kind) {
            default: {
                final SerialExecutor executor = (SerialExecutor) target;
                Runnable task = (Runnable) this.payload;

                // Replace any pending run of the same task with a new delayed one
                Map<Runnable, Runnable> keyed = (Map) executor.keyed;
                // The map holds each task's pending dispatch, so posting the same task again
                // within the delay cancels the earlier one: posts at 0 and 300 ms with a 500 ms
                // delay run it once, near 800 ms.
                Runnable current = keyed.remove(task);
                Handler handler = (Handler) executor.handler;

                if (current != null) {
                    handler.removeCallbacks(current);
                }

                DispatchRunnable dispatch = new DispatchRunnable(executor, task, 1);

                keyed.put(task, dispatch);
                handler.postDelayed(dispatch, delay);
                break;
            }

            case 1: {
                // Hand the parsed result to the target and wake waiting threads
                ListenerRegistry listenerCall = registryForCallingTargetLater(target, this.payload);

                // The registry is built before the lock is taken, so parsing and URL lookups run
                // outside it, while the hand-over and notifyAll share one block on the class
                // monitor.
                synchronized (ListenerRegistry.class) {
                    com.appbrain.a.c_2.a((com.appbrain.a.c_2) target, listenerCall);
                    ListenerRegistry.class.notifyAll();
                }
            }
            break;

            case 0: {
                PingRecord ping = (PingRecord) this.payload;

                // Records with bit 8 set are limited by a remaining count per key
                boolean isLast = (ping.bitField0 & 8) == 8;
                if (isLast) {
                    PingScheduler target = (PingScheduler) this.target;
                    // A type with no entry has no limit. An entry of 0 or less drops the record
                    // without saving; otherwise the entry is decremented, so a count of 2 admits
                    // two records and drops the third.
                    Integer allowedCount = (Integer) target.typeValues.get(ping.type);
                    if (allowedCount != null) {
                        if (allowedCount <= 0) {
                            return;
                        }
                        target.typeValues.put(ping.type, allowedCount - 1);
                    }
                }
                // Get current ping info
                EventMessageBuilder musicRelatedInfoCacher = PingScheduler.readPingOrDefault();
                musicRelatedInfoCacher.ensureMutable();
                PingMessage musicRelatedInfoPing = (PingMessage) musicRelatedInfoCacher.message;
                // Add ping
                EntryList pings = musicRelatedInfoPing.records;
                // The stored list may be read-only, so it is replaced by a mutable copy before the
                // add.
                if (!((MutableEntryList) pings).isModifiable) {
                    musicRelatedInfoPing.records = ProtoParser.mutableCopyOf(pings);
                }
                musicRelatedInfoPing.records.add(ping);
                // Save modified ping and reschedule
                PingScheduler.savePing((PingMessage) musicRelatedInfoCacher.build());
                ((PingScheduler) this.target).postponeDeadline(delay);
            }
        }
    }

    /**
     * Sets the target's request record status and sorts the result's URLs into counted and queued
     * ones; active ends false only when parsing yields null.
     */
    private ListenerRegistry registryForCallingTargetLater(final Object target, final Object payload) {
        ImpressionResult result = com.appbrain.a.c_2.a((String) payload);

        final ListenerRegistry listenerCall = new ListenerRegistry();
        listenerCall.pending = new ArrayList<>();
        listenerCall.queued = new ArrayList<>();
        listenerCall.active = true;

        if (result == null) {
            // Record the failure
            EventMessageBuilder builder = com.appbrain.a.c_2.a((com.appbrain.a.c_2) target);
            builder.ensureMutable();
            RequestRecord rr = (RequestRecord) builder.message;
            // Bit 2 is set together with the status field in both branches.
            rr.bitField |= 2;
            rr.status = "error";

            listenerCall.active = false;
        } else {
            // Record the returned status
            EventMessageBuilder builder = com.appbrain.a.c_2.a((com.appbrain.a.c_2) target);
            String status = result.status;
            builder.ensureMutable();
            RequestRecord rr = (RequestRecord) builder.message;
            rr.bitField |= 2;
            rr.status = status;

            // urls and targets are read at the same index, so targets must be at least as long as
            // urls. For urls a, b, c with only b found, this gives count 1, pending a and c, and
            // queued targets 0 and 2.
            for (int i = 0; i < result.urls.size(); i++) {
                // URLs the lookup already resolves are only counted; the rest are queued
                String url = (String) result.urls.get(i);
                if (ImageUrlUtil.findCached(url) != null) {
                    listenerCall.count++;
                } else {
                    listenerCall.pending.add(url);
                    listenerCall.queued.add((String) result.targets.get(i));
                }
            }
        }
        return listenerCall;
    }
}
