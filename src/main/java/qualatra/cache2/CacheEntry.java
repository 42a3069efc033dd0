package qualatra.cache2;

/** One value that a parse keeps between the operators it applies. */
public class CacheEntry {
}
