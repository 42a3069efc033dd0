package qualatra.functions2;

/**
 * A token that heads a fixed number of argument groups, laid out one after another.
 */
public interface CountedToken {
    int countItems();
}
