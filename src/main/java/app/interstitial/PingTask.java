/*
 * Sending clears the stored deadline, reads and deletes the ping file, and posts the message
 * through the shared ResponseCache under "up". If there is no usable reply, the message is written
 * back and retried after the current retryDelay, which then grows. If there is a reply, its
 * settings update is applied and the delay resets.
 */
package app.interstitial;

import app.imageload.AppSettings;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.imageload.PrefsFactory;
import app.net.ResponseCacheBase;
import app.proto.PingMessage;
import app.proto.PingUpdate;
import app.proto.SettingsUpdate;
import app.protobuf.ProtoParser;
import app.util.AppContext;

/**
 * Either schedules the next ping (mode 0) or sends the stored ping (any other mode).
 */
public final class PingTask implements Runnable {
  public final int mode;
  public final PingScheduler owner;

  public PingTask(PingScheduler owner, int mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        owner.scheduleNextUpdate();
        return;
      default:
        {
          PingScheduler ping = owner;
          // Reset the deadline
          PrefsBase prefs = PrefsFactory.getPrefs(AppSettings.instance.source);
          // The deadline is cleared first so that postponeDeadline below, which only lowers it,
          // can always set the retry time.
          PrefsEditor editor = new PrefsEditor(prefs);
          editor.putLong("update_ping_deadline", Long.MAX_VALUE);
          AppSettings.apply(editor);
          // Resetting nextDeadline lets scheduleNextUpdate post a timer for any later deadline.
          ping.nextDeadline = Long.MAX_VALUE;
          PingMessage pingMsg = PingScheduler.readPing();
          try {
            // The file is removed before sending, and the failure path writes the read message
            // back.
            AppContext.getAppContext().deleteFile(PingScheduler.PING_FILENAME);
          } catch (Exception ignored) {
            // Ignored.
          }
          if (pingMsg != null) {
            PingUpdate update = null;
            try {
              ResponseCacheBase cache;
              // The shared ResponseCache is created lazily under the class lock.
              synchronized (ResponseCache.class) {
                if (ResponseCache.instance == null) {
                  ResponseCache.instance = new ResponseCache();
                }
                cache = ResponseCache.instance;
              }
              byte[] data = cache.get(pingMsg, "up");
              if (data != null) {
                update = (PingUpdate) ProtoParser.parseFrom(PingUpdate.DEFAULT_INSTANCE, data);
              }
            } catch (Exception ignored) {
              // A failed request is retried below.
            }
            if (update == null) {
              PingScheduler.savePing(pingMsg);
              ping.postponeDeadline(ping.retryDelay);
              // Retries wait 60 s, then 66 s, then 72.6 s and so on, capped at 86,400,000 ms,
              // which is one day.
              ping.retryDelay = java.lang.Math.min(
                  (long) (ping.retryDelay * 1.1),
                  24 * 60 * 60 * 1000L);
            } else {
              ping.retryDelay = 60 * 1000L;
              try {
                Prefs settings = Config.prefs;
                SettingsUpdate message = update.updateMessage;
                settings.applyUpdate(message == null ? SettingsUpdate.DEFAULT_INSTANCE : message);
              } catch (Throwable e) {
                e.printStackTrace();
              }
              // countPing on the sent message decides whether the "pingcount" counter is
              // incremented.
              if (pingMsg.countPing) {
                Prefs.incrementCounter("pingcount");
              }
            }
          }
          return;
        }
    }
  }
}
