package qualatra.intmap;

/**
 * Three int coordinates: column, row and index.
 */
public interface Indexed {
    int getFirst();

    int getSecond();

    int getThird();
}
