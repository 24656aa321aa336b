package app.protolite;

import java.util.ArrayList;

import app.proto.EntryMessage;

/** Stand-in for the AppBrain SDK's repeated settings entries (ad service wire message, not rebuilt). */
public final class EntryList extends ArrayList<EntryMessage> {
}
