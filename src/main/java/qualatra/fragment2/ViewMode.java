package qualatra.fragment2;

/**
 * How an editor display shows its terms: with a cursor for editing, or as a result.
 */
public enum ViewMode {
    EDITING,
    VIEWING
}
