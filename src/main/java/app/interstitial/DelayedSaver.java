/*
 * Marks the stored ping as pending and postpones the owner's deadline: run loads the saved ping or
 * a default, makes it mutable, sets presence bit 4 and pending, saves it, then postpones by 10000.
 */
package app.interstitial;

import app.messages.PingMessage;
import app.proto.EventMessageBuilder;

/**
 * Handles delayed save operations.
 */
public final class DelayedSaver implements Runnable {

    public final PingScheduler owner;

    public DelayedSaver(PingScheduler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        EventMessageBuilder dbCacher = PingScheduler.readPingOrDefault();
        dbCacher.ensureMutable();
        PingMessage musicRelatedInfoPing = (PingMessage) dbCacher.message;

        musicRelatedInfoPing.presenceBits |= 4;
        musicRelatedInfoPing.pending = true;

        PingScheduler.savePing((PingMessage) dbCacher.build());
        owner.postponeDeadline(10000L);
    }
}
