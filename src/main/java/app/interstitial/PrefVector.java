/*
 * Persists a PrefVectorData as separate preference keys and serves it as the single "pref_vector"
 * value with a one-hour interval. read rebuilds the object from the keys, using -1 for missing
 * ints and 0 for a missing pref_ola, and save writes the same keys back. load passes the current
 * value and the callback to a DispatchTask run in the background.
 */
package app.interstitial;

import app.imageload.BackgroundTask;
import app.imageload.PersistedValue;
import app.imageload.PrefsBase;
import app.imageload.PrefsEditor;
import app.task.DispatchTask;

/**
 * A {@link PersistedValue} storing a {@link PrefVectorData} in the preferences.
 */
public final class PrefVector extends PersistedValue {
  public static final PrefVector instance = new PrefVector("pref_vector", 3600000L);

  public PrefVector(String name, long intervalMillis) {
    super(name, intervalMillis);
  }

  @Override
  public final Object read(PrefsBase prefs) {
    long ola = prefs.getLong("pref_ola", 0L);
    int ac = prefs.getInt(-1, "pref_ac");
    int ac7 = prefs.getInt(-1, "pref_ac7");
    int ac30 = prefs.getInt(-1, "pref_ac30");
    int first = prefs.getInt(-1, "pref_f");
    int[] frequencies;
    // Up to two values are stored; a negative value marks a missing one
    if (first >= 0) {
      int second = prefs.getInt(-1, "pref_f2");
      // For example, pref_f=5 with pref_f2=-1 gives {5}, and pref_f=-1 gives {} whatever pref_f2
      // holds.
      frequencies = second >= 0 ? new int[]{first, second} : new int[]{first};
    } else {
      frequencies = new int[0];
    }
    return new PrefVectorData(ola, ac, ac7, ac30, frequencies);
  }

  @Override
  public final void save(PrefsEditor editor, Object obj) {
    PrefVectorData vectorData = (PrefVectorData) obj;
    editor.putLong("pref_ola", vectorData.ola);
    editor.putInt("pref_ac", vectorData.ac);
    editor.putInt("pref_ac7", vectorData.ac7);
    editor.putInt("pref_ac30", vectorData.ac30);
    int[] frequencies = vectorData.frequencies;
    // Only the first two entries are stored. A missing slot is written as -1 so that read skips
    // it.
    editor.putInt("pref_f", frequencies.length > 0 ? frequencies[0] : -1);
    editor.putInt("pref_f2", frequencies.length > 1 ? frequencies[1] : -1);
  }

  @Override
  public final void load(ResultHandler callback) {
    PrefVectorData vectorData = (PrefVectorData) getValue();
    BackgroundTask.execute(new DispatchTask(this, callback, vectorData, 6));
  }
}
