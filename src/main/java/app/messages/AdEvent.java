package app.messages;

/** An interstitial event from the remote settings, as an ItemFilter tests it. */
public interface AdEvent {
}
