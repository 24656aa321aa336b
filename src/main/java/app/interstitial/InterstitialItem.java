package app.interstitial;

import collections.FloatList;
import collections.IntList;
import model.AdReference;
import model.InterstitialList;

/**
 * An interstitial item read from one index of an {@link InterstitialList}.
 */
public final class InterstitialItem {
  /**
   * The name of the interstitial.
   */
  public final String name;

  /**
   * The url of the link.
   */
  public final String url;

  /**
   * The url of the image to display the interstitial.
   */
  public final String imageUrl;

  /**
   * The description text to display.
   */
  public final String description;

  /**
   * The call to action text to display.
   */
  public final String label;

  /**
   * The badge text to display.
   */
  public final String badge;

  /**
   * Priority of the interstitial, 0 if none is given.
   */
  public final int priority;

  /**
   * If the item is enabled (true) or disabled (false).
   */
  public final boolean enabled;

  /**
   * Category of the item.
   */
  public final String category;

  /**
   * The ad id of the item's ad reference.
   */
  public final String ad;

  /**
   * Reads one index across parallel lists. names, urls, imageUrls, descriptions, labels and badges
   * must all have an entry at index. priorities, ppeIds, positions, backgrounds and auxCategories
   * may be shorter.
   */
  public InterstitialItem(InterstitialList interstitials, int index) {
    name = interstitials.names.get(index);
    url = interstitials.urls.get(index);
    imageUrl = interstitials.imageUrls.get(index);
    description = interstitials.descriptions.get(index);
    label = interstitials.labels.get(index);
    badge = interstitials.badges.get(index);
    // A priorities list shorter than index + 1 gives priority 0. Otherwise priorities must be an
    // IntList for the cast.
    if (interstitials.priorities.size() > index) {
      priority = ((IntList) interstitials.priorities).getInt(index);
    } else {
      priority = 0;
    }
    // enabled and category belong to the whole list, so every item read from one list shares them.
    enabled = interstitials.enabled;
    category = interstitials.category;
    int count = interstitials.adReferences.size();
    // If there are no ad references at all, every item gets AdReference.DEFAULT. Otherwise
    // adReferences must reach index.
    AdReference extra = count == 0 ? AdReference.DEFAULT : interstitials.adReferences.get(index);
    ad = extra.adId;

    // The remaining per-item values are read but not kept.
    if (interstitials.ppeIds.size() > index) {
      String ppeId = interstitials.ppeIds.get(index);
    }
    if (interstitials.positions.size() > index) {
      FloatList positions = (FloatList) interstitials.positions;
      positions.checkIndex(index);
      float pos = positions.values[index];
    }
    if (interstitials.backgrounds.size() > index) {
      String background = interstitials.backgrounds.get(index);
    }
    if (interstitials.auxCategories.size() > index) {
      String auxCategory = interstitials.auxCategories.get(index);
    }
  }
}
