package qualatra.matching;

/** How a lookup key must match an entry. */
public enum MatchMode {
    EXACT
}
