package qualatra.pairs;

/**
 * Two values held together.
 */
public final class Pairs {

    private Pairs() {
    }

    public interface Pair<A, B> {
        A getFirst();

        B getSecond();
    }
}
