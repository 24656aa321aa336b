// Stand-in for AppBrain's list of interstitial events (ad service wire message, not rebuilt).
package app.proto;

import java.util.ArrayList;
import java.util.List;

public final class EventConfigs {
    public static final EventConfigs DEFAULT_INSTANCE = new EventConfigs();

    public final List<InterstitialEvent> events = new ArrayList<>();
}
