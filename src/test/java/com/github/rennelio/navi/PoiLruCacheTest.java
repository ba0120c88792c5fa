/*
 * Fills PoiLruCache from a starting list and checks the order after adds and deletes. A place
 * already present moves to the end instead of being duplicated. Every lookup uses a freshly built
 * NaviPoiInfo, so matching is not by object identity.
 */
package com.github.rennelio.navi;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The navigation search history: oldest first, one entry a place, a re-used place moves last. */
public class PoiLruCacheTest {

    private static NaviPoiInfo poi(String id) {
        return new NaviPoiInfo(id, 22.54, 114.05, "name " + id, null, 1L);
    }

    private static List<String> ids(PoiLruCache cache) {
        List<String> ids = new ArrayList<>();
        for (NaviPoiInfo p : cache.allData()) ids.add(p.getPoiId());
        return ids;
    }

    @Test
    public void reAddingAPlaceMovesItToTheEnd() {
        PoiLruCache cache = new PoiLruCache(Arrays.asList(poi("a"), poi("b"), poi("c")));
        // The new object for "a" takes the place of the one at the front and goes last: b, c, a.
        cache.add(poi("a"));
        assertEquals(Arrays.asList("b", "c", "a"), ids(cache));
        cache.add(poi("d"));
        assertEquals(4, cache.getSize());
        assertEquals("d", cache.get(3).getPoiId());
    }

    @Test
    public void deletingKeepsTheIndexOfTheLaterPlaces() {
        PoiLruCache cache = new PoiLruCache(Arrays.asList(poi("a"), poi("b"), poi("c"), poi("d")));
        cache.delete(poi("b"));
        // c and d moved down one slot: deleting them now must hit them, not their neighbours
        cache.delete(poi("d"));
        assertEquals(Arrays.asList("a", "c"), ids(cache));
        // Re-adding the last place leaves the order as it is and adds no duplicate.
        cache.add(poi("c"));
        assertEquals(Arrays.asList("a", "c"), ids(cache));
        // Deleting a place that is absent changes nothing.
        cache.delete(poi("x"));
        assertEquals(2, cache.getSize());
    }
}
