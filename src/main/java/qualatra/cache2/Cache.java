package qualatra.cache2;

/** Values that a parse keeps between the operators it applies. */
public class Cache {
}
