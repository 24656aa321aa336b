/*
 * Keeps pending ping data in a private file and sends it once a deadline stored in preferences
 * passes. postponeDeadline can only move the stored deadline earlier. scheduleNextUpdate then
 * posts pingTask to run after the remaining time, waiting at least one second. readPing and
 * savePing read and write the file, and readPingOrDefault falls back to an empty message when
 * nothing can be read. getInstance lazily creates one shared instance.
 */
package app.interstitial;

import android.content.Context;

import app.imageload.AndroidUtils;
import app.imageload.AppSettings;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.imageload.SerialExecutor;
import app.proto.PingMessage;
import app.proto.PingMessageBuilder;
import app.proto.PingStat;
import app.proto.PingStatBuilder;
import app.protobuf.ProtoInputStream;
import app.protobuf.ProtoOutputStream;
import app.protobuf.ProtoParseException;
import app.protobuf.ProtoParser;
import app.protobuf.ProtoRegistry;
import app.ui7.EventTypeMapper;
import app.util.AppContext;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

/**
 * A singleton that provides functionality to periodically send ping requests.
 */
public final class PingScheduler {
  static final String PING_FILENAME = "com.appbrain.ping";

  public final SerialExecutor executor = new SerialExecutor();
  /**
   * The deadline already scheduled in this process. Long.MAX_VALUE means none is scheduled, so any
   * stored deadline will be scheduled.
   */
  public long nextDeadline = Long.MAX_VALUE;
  /**
   * updateTask (mode 0) recomputes the timer, while pingTask (mode 1) sends the stored ping.
   */
  public final PingTask updateTask;
  public final PingTask pingTask;
  public final HashMap<Integer, Integer> typeValues = new HashMap<>();
  /**
   * After each failed send, PingTask grows this by 10%, up to one day, and resets it to one minute
   * on success.
   */
  public long retryDelay = 60 * 1000;
  public static PingScheduler instance;

  public PingScheduler() {
    updateTask = new PingTask(this, 0);
    pingTask = new PingTask(this, 1);

    typeValues.put(4, 1);
  }

  public static synchronized PingScheduler getInstance() {
    if (instance == null) {
      instance = new PingScheduler();
    }
    return instance;
  }

  // Queue the submitted stat on the executor
  public final void submitEvent(PingStatBuilder stat) {
    final PingStat event = (PingStat) stat.build();
    TaskRunnable task = new TaskRunnable(0, 24 * 60 * 60 * 1000L, this, event);
    executor.execute(task);
  }

  public static PingStatBuilder createPingRecord(int type) {
    PingStatBuilder builder = (PingStatBuilder) PingStat.DEFAULT_INSTANCE.toBuilder();
    int code = EventTypeMapper.toCode(type);
    builder.copyOnWrite();
    PingStat stat = (PingStat) builder.instance;
    stat.bitField0 |= 8;
    stat.type = code;
    long now = System.currentTimeMillis();
    builder.copyOnWrite();
    stat = (PingStat) builder.instance;
    stat.bitField0 |= 4;
    stat.time = now;
    return builder;
  }

  public final void scheduleNextUpdate() {
    long deadline = PrefsFactory.getPrefs(AppSettings.instance.source)
        .getLong("update_ping_deadline", Long.MAX_VALUE);
    // Rescheduling happens only for an earlier deadline, so repeated calls post no duplicate
    // timer. For example, a deadline 500 ms away waits 1000 ms, and one 60 s away waits 60 s.
    if (deadline < nextDeadline) {
      nextDeadline = deadline;
      final long delay = java.lang.Math.max(1000L, deadline - System.currentTimeMillis());
      final SerialExecutor scheduler = executor;
      AndroidUtils.runOnMainThread(new TaskRunnable(2, delay, scheduler, pingTask));
    }
  }

  public final void postponeDeadline(long millisFromNow) {
    long newDeadline = System.currentTimeMillis() + millisFromNow;
    AppSettings settings = AppSettings.instance;
    // If a ping is already due sooner than now plus millisFromNow, nothing is written or
    // rescheduled.
    if (newDeadline < PrefsFactory.getPrefs(settings.source)
        .getLong("update_ping_deadline", Long.MAX_VALUE)) {
      PrefsBase prefs = PrefsFactory.getPrefs(settings.source);
      PrefsEditor editor = new PrefsEditor(prefs);
      editor.putLong("update_ping_deadline", newDeadline);
      AppSettings.apply(editor);
      scheduleNextUpdate();
    }
  }

  public static PingMessage readPing() {
    try {
      InputStream inputStream = AppContext.getAppContext().openFileInput(PING_FILENAME);
      try {
        ProtoParser message = ProtoParser.parseStream(
            PingMessage.DEFAULT_INSTANCE,
            new ProtoInputStream(inputStream),
            ProtoRegistry.getDefault());
        // Fail if the parsed message is not initialized
        if (message.dynamicMethod(1, Boolean.TRUE, null) == null) {
          Throwable error = new androidx.datastore.preferences.protobuf.r0_2();
          throw new ProtoParseException(error.getMessage());
        }
        return (PingMessage) message;
      } finally {
        inputStream.close();
      }
    } catch (Exception e) {
      // Any failure, including a missing file, yields null, which readPingOrDefault turns into an
      // empty message.
      return null;
    }
  }

  public static void savePing(PingMessage ping) {
    try {
      OutputStream outputStream = AppContext.getAppContext()
          .openFileOutput(PING_FILENAME, Context.MODE_PRIVATE);
      try {
        int size = ping.getSerializedSize();
        // The buffer is capped at 4096 bytes, so a 300-byte message gets 300 bytes and a
        // 10,000-byte message gets 4096.
        int bufferSize = size > 4096 ? 4096 : size;
        ProtoOutputStream output = new ProtoOutputStream(outputStream, bufferSize);
        ping.writeTo(output);
        // Bytes still in the buffer must be flushed before close, or the tail of the message would
        // not reach the file.
        if (output.position > 0) {
          output.flushBuffer();
        }
      } finally {
        outputStream.close();
      }
      return;
    } catch (Exception e) {
      // Write failures are ignored, so the caller cannot tell whether the ping was stored.
      return;
    }
  }

  public static PingMessageBuilder readPingOrDefault() {
    ProtoParser stored = readPing();
    return (stored == null) ?
        (PingMessageBuilder) PingMessage.DEFAULT_INSTANCE.toBuilder() :
        (PingMessageBuilder) stored.toBuilder();
  }
}
