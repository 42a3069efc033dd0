package qualatra.collections;

/** New maps for the collection helpers. */
public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> EntryMap<K, V> newMap() {
        return new EntryMap<>();
    }
}
