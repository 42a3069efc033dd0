/*
 * Singleton empty Option: get throws IllegalStateException and isDefined is false.
 */
package qualatra.option;

public final class None<T> implements Option<T> {

    /**
     * A raw-typed shared instance that Option.none() returns through an unchecked conversion.
     */
    public static final Option INSTANCE = new None<>();

    @Override // Option
    public T get() {
        throw new IllegalStateException("Called get on None");
    }

    @Override // Option
    public boolean isDefined() {
        return false;
    }

    @Override // java.lang.Object
    public String toString() {
        return "None";
    }

    @Override // java.lang.Object
    @Deprecated
    public boolean equals(Object obj) {
        // Every None equals every other None, consistent with the constant hash 0.
        return obj instanceof None;
    }

    @Override // java.lang.Object
    @Deprecated
    public int hashCode() {
        return 0;
    }
}
