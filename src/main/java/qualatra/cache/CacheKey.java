package qualatra.cache;

/** Keys under which a formula keeps the results of its transformations. */
public enum CacheKey {
    FACTORIZED_DNF
}
