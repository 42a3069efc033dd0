package qualatra.numeric;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The primes below a bound, found once by the sieve of Eratosthenes and handed out in order.
 */
public class Primes implements Iterable<Long> {
    private static final int BOUND = 1_000_000;

    private final List<Long> primes = new ArrayList<>();

    public Primes() {
        boolean[] composite = new boolean[BOUND];
        for (int i = 2; i < BOUND; i++) {
            if (!composite[i]) {
                primes.add((long) i);
                for (long j = (long) i * i; j < BOUND; j += i) {
                    composite[(int) j] = true;
                }
            }
        }
    }

    public int size() {
        return primes.size();
    }

    @Override
    public Iterator<Long> iterator() {
        return primes.iterator();
    }
}
