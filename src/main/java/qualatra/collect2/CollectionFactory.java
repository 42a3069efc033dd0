package qualatra.collect2;

import qualatra.collections.EntryMap;
import qualatra.collections.ItemList;
import qualatra.collections.MapFactory;

import java.util.Arrays;
import java.util.Map;

public final class CollectionFactory {
  /**
   * Collects the given entries into a new map, in order. Null entries are skipped.
   */
  @SafeVarargs
  public static <K, V> EntryMap<K, V> ofEntries(Map.Entry<K, V>... entries) {
    // The map is created before the null check, so a null array yields an empty map, never null.
    EntryMap<K, V> map = MapFactory.newMap();
    if (entries == null) {
      return map;
    }
    for (Map.Entry<K, V> e : entries) {
      if (e == null) {
        continue;
      }
      map.putEntry(e);
    }
    return map;
  }

  /**
   * Returns a list builder holding the given items, or an empty one if there are none.
   */
  @SafeVarargs
  public static <T> ItemList.Builder<T> ofItems(T... items) {
    // A null array and a zero-length array both get a fresh empty builder.
    if (items == null || items.length < 1) {
      return ItemList.builder();
    }
    return ItemList.builder().addAll(Arrays.asList(items));
  }
}
