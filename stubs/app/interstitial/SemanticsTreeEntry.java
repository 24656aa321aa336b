// Stand-in for the provider behind AppBrain's alert web dialogs (ad service, not rebuilt): it
// provides nothing.
package app.interstitial;

public final class SemanticsTreeEntry {
}
