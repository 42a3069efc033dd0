package qualatra.hashing;

/**
 * Hash codes of plain values.
 */
public class Hashing {

    private Hashing() {
    }

    /** Equal values give equal codes; 0.0 and -0.0 count as equal. */
    public static int hash(double value) {
        return value == 0.0 ? 0 : Double.hashCode(value);
    }
}
