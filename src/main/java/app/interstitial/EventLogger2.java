/*
 * Builds analytics event messages and queues them, and tracks one session per event id. buildEvent
 * fills a fresh message builder, and logEvent adds an optional flag before appending the built
 * message to pending. trackSession reads the session stored under the id in the shared session
 * map. Unless that session is in state 1 or 2, it may log a closing event for it, logs a start
 * event, stores a new session and schedules work through WakeLockHelper.
 */
package app.interstitial;

import android.os.SystemClock;

import app.proto.EventBuilder;
import app.proto.EventMessage;
import app.proto.SessionBuilder;
import app.proto.SessionMessage;
import app.protolite.EventMessageBuilder;
import app.ui7.EventTypeMapper;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class EventLogger2 {
    /**
     * Holds the session map that trackSession reads and replaces entries in, keyed by event id.
     */
    public final TimeQueryBuilder sessions = new TimeQueryBuilder();
    /**
     * Built messages queue here. The list is synchronized, so logEvent can add to it from any
     * thread.
     */
    public final List<EventMessage> pending = Collections.synchronizedList(new EventList(EventMessage.DEFAULT_INSTANCE.getParser()));

    /**
     * Returns the builder unbuilt, so callers can still set more fields. Each field set also sets
     * its presence bit: 2 id, 4 type, 0x10 elapsed time, 8 wall time, 0x20 detail, 0x40 extra. A
     * null eventId, version or source, or a zero type, throws NullPointerException before the
     * builder is returned.
     */
    public static EventBuilder buildEvent(String eventId, int type, String version, String source) {

        final EventBuilder eventBuilder = (EventBuilder) EventMessage.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite may replace the instance, so it is read again after each call
        eventBuilder.copyOnWrite();
        EventMessage message = (EventMessage) eventBuilder.instance;
        Objects.requireNonNull(eventId);
        message.bits |= 2;
        message.id = eventId;

        eventBuilder.copyOnWrite();
        message = (EventMessage) eventBuilder.instance;
        // 0 stands for a missing type
        if (type == 0) {
            throw new NullPointerException();
        }
        message.bits |= 4;
        message.type = EventTypeMapper.toNumber(type);

        // Takes both the monotonic clock and the wall clock, so both are stored on the event.
        final long suptime = SystemClock.elapsedRealtime();
        eventBuilder.copyOnWrite();
        message = (EventMessage) eventBuilder.instance;
        message.bits |= 0x10;
        message.elapsedRealtime = suptime;

        final long timestamp = System.currentTimeMillis();
        eventBuilder.copyOnWrite();
        message = (EventMessage) eventBuilder.instance;
        message.bits |= 8;
        message.timestamp = timestamp;

        eventBuilder.copyOnWrite();
        message = (EventMessage) eventBuilder.instance;
        Objects.requireNonNull(version);
        message.bits |= 0x20;
        message.detail = version;

        eventBuilder.copyOnWrite();
        message = (EventMessage) eventBuilder.instance;
        Objects.requireNonNull(source);
        message.bits |= 0x40;
        message.extra = source;
        return eventBuilder;
    }

    /**
     * The flagged field (bit 0x80) is set only when type is 4 and flag is true. For any other type
     * the flag argument is ignored.
     */
    public final void logEvent(String eventId, int type, String version, String source, boolean flag) {
        final EventMessageBuilder messageBuilder = buildEvent(eventId, type, version, source);
        if (type == 4 && flag) {
            messageBuilder.copyOnWrite();
            final EventMessage target = (EventMessage) messageBuilder.instance;
            target.bits |= 0x80;
            target.flagged = true;
        }
        final EventMessage message = (EventMessage) messageBuilder.build();
        pending.add(message);
    }

    public final void trackSession(String eventId, String version, String source) {
        final SessionMap sessions = this.sessions.timeTracker;
        final SessionMessage session = (SessionMessage) sessions.get(eventId);

        // A session in state 1 or 2 is left as it is: no event is logged and no new session is
        // stored, and only the scheduler is triggered.
        if (session != null && (session.state == 1 || session.state == 2)) {
            WakeLockHelper.schedule(0L);
            return;
        }

        // For an open session (state 0), a type-7 event is logged first, carrying the old
        // session's start time and duration. Its version argument is the old session's source, not
        // the new version. For example, start 1000 and now 1500 give elapsed 500.
        if (session != null && session.state == 0) {
            final long timeNow = System.currentTimeMillis();
            long timeStart = session.startTime;

            long elapsed = timeNow - timeStart;
            // If the wall clock moved backwards (start 1000, now 900), elapsed is clamped to 0 and
            // the start becomes 900.
            if (elapsed < 0) {
                elapsed = 0;
                timeStart = timeNow;
            }

            final String timeParams = TimeQueryBuilder.buildTimeParams(timeStart, elapsed);
            EventLoggerHolder.instance.logEvent(eventId, 7, session.source, timeParams, false);
        }

        // These events go through EventLoggerHolder.instance, not through this object, so they
        // land in that instance's pending list.
        EventLoggerHolder.instance.logEvent(eventId, 1, version, source, false);

        final SessionBuilder msgBuilder = (SessionBuilder) SessionMessage.DEFAULT_INSTANCE.createBuilder();
        final long startTime = System.currentTimeMillis();
        msgBuilder.copyOnWrite();
        SessionMessage newSession = (SessionMessage) msgBuilder.instance;
        newSession.bits |= 2;
        newSession.startTime = startTime;
        // The new session starts in state 0, so the next call for the same id closes it with a
        // type-7 event. Note that version is stored as source, and source as medium.
        msgBuilder.setState(0);
        msgBuilder.copyOnWrite();
        newSession = (SessionMessage) msgBuilder.instance;
        Objects.requireNonNull(version);
        newSession.bits |= 4;
        newSession.source = version;
        msgBuilder.copyOnWrite();
        newSession = (SessionMessage) msgBuilder.instance;
        Objects.requireNonNull(source);
        newSession.bits |= 8;
        newSession.medium = source;
        // Replaces any previous session stored under this id.
        sessions.put(eventId, (SessionMessage) msgBuilder.build());

        WakeLockHelper.schedule(0L);
    }
}
