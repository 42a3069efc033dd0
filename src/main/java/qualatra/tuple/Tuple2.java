/*
 * Stores an immutable pair that also serves as a Map.Entry and a Pairs.Pair. The of factory and
 * the constructor only assign the two final fields, which getFirst and getKey, and getSecond and
 * getValue, return in pairs. equals and hashCode follow the Map.Entry rules, so any entry with an
 * equal key and value matches.
 */
package qualatra.tuple;

import qualatra.collect2.TextFormat;
import qualatra.pairs.Pairs;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

public class Tuple2<A, B> implements Map.Entry<A, B>, Pairs.Pair<A, B>, Serializable {
    public static <A, B> Tuple2<A, B> of(A a, B b) {
        return new Tuple2<>(a, b);
    }

    public final A first;
    public final B second;

    public Tuple2(A a, B b) {
        this.first = a;
        this.second = b;
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Accepts any Map.Entry, not only Tuple2, and compares key and value with Objects.equals,
        // so null matches null. For example, Tuple2.of("a", 1) equals new
        // AbstractMap.SimpleEntry<>("a", 1).
        if (!(o instanceof Map.Entry)) {
            return false;
        } else {
            Map.Entry<?, ?> that = (Map.Entry<?, ?>) o;
            return (!Objects.equals(this.first, that.getKey()) || !Objects.equals(this.second, that.getValue())) ? false : true;
        }
    }


    @Override
    public int hashCode() {
        // Null counts as 0 and the two hashes are XORed, as Map.Entry requires; a pair of two
        // equal non-null values therefore hashes to 0, since x ^ x is 0.
        int hashCode1 = this.first == null ? 0 : this.first.hashCode();
        int hashCode2 = this.second == null ? 0 : this.second.hashCode();
        return hashCode1 ^ hashCode2;

    }

    @Override
    public A getKey() {
        return this.first;
    }

    @Override
    public B getValue() {
        return this.second;
    }

    /**
     * Tuple2 is immutable
     *
     * @param value B to be set as value.
     * @throws UnsupportedOperationException always.
     */
    @Override
    @Deprecated
    public B setValue(B value) {
        throw new UnsupportedOperationException("Tuple2 is immutable");
    }

    /**
     * Returns a string representation of a tuple.
     *
     * @return a string representation of a tuple.
     */
    @Override
    public String toString() {
        return this.getClass().getSimpleName() + "(" +
                TextFormat.format(first) + "," +
                TextFormat.format(second) + ")";
    }

}
