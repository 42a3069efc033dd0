package qualatra.expr;

/** The outcome of a search: a pair (first, second) when present, or the missing result. */
public interface Result extends ElementList {
}
