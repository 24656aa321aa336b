/*
 * Adds one named stat record to the stored ping message and brings the next ping forward. run
 * builds a PingRecord with the name and value, reads the stored PingMessage (or an empty one),
 * appends the record, writes the message back to the file, and asks the owning PingScheduler for a
 * deadline at most ten seconds away.
 */
package app.interstitial;

import app.proto.PingMessage;
import app.proto.PingMessageBuilder;
import app.proto.PingRecord;
import app.proto.PingRecordBuilder;
import app.protobuf.ProtoList;
import app.protobuf.ProtoListBase;
import app.protobuf.ProtoParser;

public final class PingRecordTask implements Runnable {
  public final String statName;
  public final int statValue;
  public final PingScheduler owner;

  public PingRecordTask(PingScheduler owner, String statName, int statValue) {
    this.owner = owner;
    this.statName = statName;
    this.statValue = statValue;
  }

  @Override
  public final void run() {
    PingRecordBuilder ping = (PingRecordBuilder) PingRecord.DEFAULT_INSTANCE.toBuilder();
    ping.copyOnWrite();
    PingRecord record = (PingRecord) ping.instance;
    String name = statName;
    // Rejects a null name
    name.getClass();
    record.bitField0 |= 4;
    record.name = name;
    ping.copyOnWrite();
    record = (PingRecord) ping.instance;
    record.bitField0 |= 2;
    record.value = statValue;

    PingMessageBuilder step2 = PingScheduler.readPingOrDefault();
    step2.copyOnWrite();
    PingMessage message = (PingMessage) step2.instance;
    ProtoList records = message.records;
    // A parsed list may be immutable, so it is swapped for a mutable copy before add.
    if (!((ProtoListBase) records).isMutable) {
      message.records = ProtoParser.mutableCopy(records);
    }
    message.records.add((PingRecord) ping.build());
    PingMessage pingMessage = (PingMessage) step2.build();
    PingScheduler.savePing(pingMessage);
    // Trigger a ping in ten seconds unless one is already due earlier
    owner.postponeDeadline(10 * 1000L);
  }
}
