/*
 * Holds four values in final public fields with matching getters, value-based equals and hashCode,
 * and a toString that renders each element through TextFormat.format behind the runtime class's
 * simple name. Unlike Tuple2 it implements no entry or pair interface, so it equals only other
 * Tuple4 instances.
 */
package qualatra.tuple;

import qualatra.collect2.TextFormat;

import java.io.Serializable;
import java.util.Objects;

public class Tuple4<A, B, C, D> implements Serializable {
    public final A first;
    public final B second;
    public final C third;
    public final D fourth;

    public Tuple4(A a, B b, C c, D d) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also admits subclasses, and each of the four fields is compared with
        // Objects.equals, so null matches null.
        if (!(o instanceof Tuple4)) {
            return false;
        } else {
            Tuple4<?, ?, ?, ?> that = (Tuple4<?, ?, ?, ?>) o;
            return (!Objects.equals(this.first, that.getFirst())
                    || !Objects.equals(this.second, that.getSecond())
                    || !Objects.equals(this.third, that.getThird())
                    || !Objects.equals(this.fourth, that.getFourth())) ? false : true;
        }

    }

    @Override
    public int hashCode() {
        // Nulls contribute nothing, and the hashes combine as ((first ^ second) + third) + fourth,
        // with int overflow wrapping. Element hashes 1, 2, 3 and 4 give 1, then 1 ^ 2 = 3, then 3
        // + 3 = 6, then 6 + 4 = 10; four nulls give 0.
        int hashCode1 = 0;
        if (first != null) {
            hashCode1 += first.hashCode();
        }
        if (this.second != null) {
            hashCode1 ^= this.second.hashCode();
        }

        if (this.third != null) {
            hashCode1 = hashCode1 + (this.third.hashCode());
        }

        if (this.fourth != null) {
            hashCode1 = hashCode1 + (this.fourth.hashCode());
        }

        return hashCode1;
    }

    public A getFirst() {
        return this.first;
    }

    public B getSecond() {
        return this.second;
    }

    public C getThird() {
        return this.third;
    }

    public D getFourth() {
        return this.fourth;
    }

    /**
     * Returns a string representation of a tuple.
     *
     * @return a string representation of a tuple.
     */
    @Override
    public String toString() {
        // getSimpleName reports the runtime class, so a subclass prints its own name before the
        // parentheses.
        return this.getClass().getSimpleName() + "(" +
                TextFormat.format(first) + "," +
                TextFormat.format(second) + "," +
                TextFormat.format(third) + "," +
                TextFormat.format(fourth) + ")";
    }

}
