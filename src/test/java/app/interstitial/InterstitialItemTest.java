package app.interstitial;

import static org.junit.Assert.assertEquals;

import java.util.List;

import model.AdReference;
import model.InterstitialList;

import org.junit.Test;

/** An interstitial read from one index of the list's parallel columns. */
public class InterstitialItemTest {

    private static InterstitialList twoItems() {
        InterstitialList list = new InterstitialList();
        list.names = List.of("a", "b");
        list.urls = List.of("https://127.0.0.1/a", "https://127.0.0.1/b");
        list.imageUrls = List.of("ia", "ib");
        list.descriptions = List.of("da", "db");
        list.labels = List.of("la", "lb");
        list.badges = List.of("ba", "bb");
        list.enabled = true;
        list.category = "games";
        return list;
    }

    @Test
    public void shortColumnsGiveDefaultsAndListValuesAreShared() {
        InterstitialList list = twoItems();
        // no priorities and no ad references: priority 0 and the default reference's id
        InterstitialItem second = new InterstitialItem(list, 1);
        assertEquals("b", second.name);
        assertEquals("https://127.0.0.1/b", second.url);
        assertEquals("lb", second.label);
        assertEquals(0, second.priority);
        assertEquals(AdReference.DEFAULT.adId, second.ad);
        assertEquals("games", second.category);
        assertEquals(true, second.enabled);

        // with references, each index takes its own
        list.adReferences = List.of(new AdReference("x"), new AdReference("y"));
        assertEquals("y", new InterstitialItem(list, 1).ad);
    }
}
