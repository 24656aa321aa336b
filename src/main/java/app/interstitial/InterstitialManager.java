/*
 * Chooses and shows at most one interstitial for an activity from a list of stored interstitial
 * events. loadEvents decodes that list from settings and, depending on a stored mode, keeps it,
 * drops type-1 events or appends a default comeback event. showInterstitial walks the list,
 * skipping events whose folded type differs from the requested place or that the ItemFilter
 * rejects, and builds options for each remaining event until one is shown. The enabled flag and
 * lastShownTime are read and updated inside the synchronized showInterstitial, and apply and
 * launch simply delegate to it.
 */
package app.interstitial;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Base64;

import app.ads.SharedUtils;
import app.ads.InterstitialConfig;
import app.ads.ScreenType;
import app.enums.EnumUtil;
import app.imageload.AppSettings;
import app.imageload.PrefsBase;
import app.imageload.PrefsFactory;
import app.model.AppInfo;
import app.proto.AdOptions;
import app.proto.EventConfigs;
import app.proto.InterstitialEvent;
import app.proto.InterstitialEventBuilder;
import app.proto.OfferWallSource;
import app.proto.Timing;
import app.proto.TimingBuilder;
import app.protobuf.ProtoParseException;
import app.protobuf.ProtoParser;
import app.ui7.EventTypeMapper;

import java.util.ArrayList;
import java.util.Iterator;

public final class InterstitialManager {
  public boolean enabled;
  public long lastShownTime;

  public synchronized void showInterstitial(Activity activity, int place, ItemFilter itemFilter) {
    if (!enabled) {
      return;
    }
    // elapsedRealtime keeps the 2-second window independent of wall-clock changes. For example, a
    // show at 10,000 ms blocks every call made before 12,000 ms.
    if (lastShownTime > SystemClock.elapsedRealtime() - 2000L) {
      // Don't show if it's shown recently
      return;
    }

    for (InterstitialEvent event : loadEvents()) {
      int type = event.type;
      // Types other than 1 and 2, including 0, fold to 1, so such events only match place 1.
      int showType = type == 1 ? 1 : (type == 2 ? 2 : 0);
      if (showType == 0) {
        showType = 1;
      }
      if (showType != place) {
        // Wrong place
        continue;
      }
      if (!itemFilter.matches(event)) {
        // Wrong criteria
        continue;
      }

      InterstitialConfig config = new InterstitialConfig();
      config.setId(event.name);
      // Bit 0x80 marks screenType as present. A screenType other than 1 or 2 keeps the config's
      // default screen type.
      if ((event.bitField0 & 0x80) == 0x80) {
        if (event.screenType == 1) {
          config.screenType = ScreenType.FULLSCREEN;
        } else if (event.screenType == 2) {
          config.screenType = ScreenType.DIALOG;
        }
      }
      InterstitialOptions primaryOptions = new InterstitialOptions(config);
      // With bit 2 clear, built settings are used. With the bit set but no message present, the
      // default AdOptions instance is used.
      AdOptions primaryAdOptions = (event.bitField0 & 2) == 2 ?
          (event.primaryOptions == null ? AdOptions.DEFAULT_INSTANCE : event.primaryOptions) :
          SharedUtils.buildSettings(0, "intldint", "intldsam");
      AdOptions secondaryAdOptions = (event.bitField0 & 4) == 4 ?
          (event.secondaryOptions == null ? AdOptions.DEFAULT_INSTANCE : event.secondaryOptions) :
          SharedUtils.buildSettings(86400, "offerwall", "intshsam");
      // Without bit 8, the "iskip" setting supplies the delay, defaulting to 0.0.
      double skipDelay = (event.bitField0 & 8) == 8 ?
          event.skipDelay : Prefs.getDouble("iskip", 0.0);
      int eventType = event.type;
      // The same folding as above, so typeCode always equals showType and therefore the place.
      int typeCode = eventType == 1 ? 1 : (eventType == 2 ? 2 : 0);
      if (typeCode == 0) {
        typeCode = 1;
      }
      // An unmapped type yields a null source after a message naming the type.
      AppInfo offerWallSource =
          switch (InterstitialSwitchMap.typeOrdinals[EnumUtil.ordinal(typeCode)]) {
        case 1 -> OfferWallSource.USER_COMEBACK_INTERSTITIAL_EVENT;
        case 2 -> OfferWallSource.ACTIVITY_STARTED_INTERSTITIAL_EVENT;
        default -> {
          io.ktor.utils.io.I_2.G("Missing OfferWallSource for InterstitialEventType "
              + EventTypeMapper.typeName(typeCode));
          yield null;
        }
      };

      InterstitialBuilder builder = new InterstitialBuilder(
          primaryOptions, primaryAdOptions, null, null, false);
      builder.prepare(activity);
      boolean shown = builder.showInterstitial(activity, secondaryAdOptions,
          skipDelay, offerWallSource);
      // A failed show leaves lastShownTime unchanged and the loop moves on, so several matching
      // events can be tried in one call.
      if (shown) {
        lastShownTime = SystemClock.elapsedRealtime();
      }
      if (shown) {
        // Nothing more to do in this case
        break;
      }
    }
  }

  /**
   * Builds a fresh list on every call, so mode changes take effect on the next show.
   */
  public static ArrayList<InterstitialEvent> loadEvents() {
    ArrayList<InterstitialEvent> loaded = new ArrayList<InterstitialEvent>();

    // Events stored in the settings as URL-safe Base64
    String encoded = Prefs.getString("actintevts", null);
    if (encoded != null) {
      try {
        // A malformed Base64 string or an unparsable message is swallowed, leaving the list empty
        // before the mode step.
        byte[] data = Base64.decode(encoded, Base64.URL_SAFE);
        loaded.addAll(
            ((EventConfigs) ProtoParser.parseFrom(EventConfigs.DEFAULT_INSTANCE, data)).events);
      } catch (ProtoParseException | IllegalArgumentException e) {
        // Invalid stored events are ignored
      }
    }

    // Adjust the events according to the stored config
    PrefsBase prefs = PrefsFactory.getPrefs(AppSettings.instance.source);
    // The stored "usrcmbtr_conf" int, defaulting to 0, indexes the array from EnumUtil.values(3).
    int config = EnumUtil.values(3)[prefs.getInt(0, "usrcmbtr_conf")];
    switch (config) {
      case 1:
        break;
      // Mode 2 removes every event whose folded type is 1, which covers types 0, 1 and unknown
      // values, so only type-2 events remain.
      case 2:
        for (Iterator<InterstitialEvent> iter = loaded.iterator(); iter.hasNext();) {
          int type = iter.next().type;
          int code = type == 1 ? 1 : (type == 2 ? 2 : 0);
          if (code == 0 || code == 1) {
            iter.remove();
          }
        }
        break;
      // Mode 3 returns the list unchanged if it already holds any event folding to 1. Otherwise it
      // appends one synthesized event.
      case 3:
        for (Iterator<InterstitialEvent> iter = loaded.iterator(); iter.hasNext();) {
          int type = iter.next().type;
          int code = type == 1 ? 1 : (type == 2 ? 2 : 0);
          if (code == 0 || code == 1) {
            return loaded;
          }
        }
        // The synthesized event has type 1, name "event_user_comeback", a Timing kind with a
        // 300000 ms (5-minute) interval and a skip delay of 1.0. Each field write also sets its
        // presence bit.
        InterstitialEventBuilder eventBuilder =
            (InterstitialEventBuilder) InterstitialEvent.DEFAULT_INSTANCE.toBuilder();
        TimingBuilder timingBuilder = (TimingBuilder) Timing.DEFAULT_INSTANCE.toBuilder();
        timingBuilder.copyOnWrite();
        Timing timing = (Timing) timingBuilder.instance;
        timing.bitField0 |= 1;
        timing.intervalMillis = 300000L;
        eventBuilder.copyOnWrite();
        InterstitialEvent event = (InterstitialEvent) eventBuilder.instance;
        event.kind = timingBuilder.build();
        // kindCase 2 marks the Timing as the active kind.
        event.kindCase = 2;
        eventBuilder.copyOnWrite();
        event = (InterstitialEvent) eventBuilder.instance;
        event.bitField0 |= 1;
        event.type = 1;
        eventBuilder.copyOnWrite();
        event = (InterstitialEvent) eventBuilder.instance;
        event.bitField0 |= 0x10;
        event.name = "event_user_comeback";
        eventBuilder.copyOnWrite();
        event = (InterstitialEvent) eventBuilder.instance;
        event.bitField0 |= 8;
        event.skipDelay = 1.0;
        loaded.add((InterstitialEvent) eventBuilder.build());
        break;
      default:
        // Any other mode leaves the decoded list as it is.
        io.ktor.utils.io.I_2.n("Unhandled config: ".concat(androidx.lifecycle.l0_2.C(config)));
    }

    return loaded;
  }

  /** showInterstitial, under the name the activity registration calls. */
  public void apply(Activity activity, int place, ItemFilter itemFilter) {
    showInterstitial(activity, place, itemFilter);
  }

  /** showInterstitial, under the name the popup launch calls. */
  public void launch(Activity activity, int place, ItemFilter itemFilter) {
    showInterstitial(activity, place, itemFilter);
  }
}
