package model;

import java.util.ArrayList;
import java.util.List;

/**
 * Interstitials as parallel lists, one index per interstitial, with the enabled flag and category
 * of the whole list. priorities holds a collections.IntList and positions a collections.FloatList
 * when they are not empty.
 */
public final class InterstitialList {
    public List<String> names = new ArrayList<>();
    public List<String> urls = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();
    public List<String> descriptions = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
    public List<String> badges = new ArrayList<>();
    public List<Integer> priorities = new ArrayList<>();
    public boolean enabled;
    public String category = "";
    public List<AdReference> adReferences = new ArrayList<>();
    public List<String> ppeIds = new ArrayList<>();
    public List<Float> positions = new ArrayList<>();
    public List<String> backgrounds = new ArrayList<>();
    public List<String> auxCategories = new ArrayList<>();
}
