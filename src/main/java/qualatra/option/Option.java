/*
 * Optional-value type where Some wraps any value, null included, and None is the empty case. some,
 * none and ofNullable choose between them, and only ofNullable maps null to None.
 */
package qualatra.option;

import qualatra.collect2.TextFormat;

import java.io.Serializable;
import java.util.Objects;

public interface Option<T> extends Serializable {
    T get();

    boolean isDefined();

    class Some<T> implements Option<T> {
        /**
         * some(null) stores null and still reports isDefined true.
         */
        public final T value;

        public Some(T t) {
            this.value = t;
        }

        @Override // qualatra.option.Option
        public T get() {
            return this.value;
        }

        @Override // qualatra.option.Option
        public boolean isDefined() {
            return true;
        }

        public String toString() {
            return "Some(" + TextFormat.format(this.value) + ")";
        }

        @Override // java.lang.Object
        @Deprecated
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equal to any defined Option, of any class, whose get() matches this value under
            // Objects.equals.
            if (!(obj instanceof Option)) {
                return false;
            }
            Option option = (Option) obj;
            if (!option.isDefined() || !Objects.equals(this.value, option.get())) {
                return false;
            }
            return true;
        }

        @Override // java.lang.Object
        @Deprecated
        public int hashCode() {
            T t = this.value;
            // A null value hashes to Integer.MIN_VALUE, which differs from None's 0.
            return t == null ? Integer.MIN_VALUE : t.hashCode();
        }
    }

    static <T> Option<T> some(T t) {
        return new Some<>(t);
    }

    static <T> Option<T> none() {
        return None.INSTANCE;
    }

    static <T> Option<T> ofNullable(T t) {
        // null or any None gives none(), so ofNullable(None.INSTANCE) is None rather than
        // Some(None).
        return (t == null || None.INSTANCE.equals(t)) ? none() : some(t);
    }
}
