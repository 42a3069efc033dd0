package qualatra.keypad2;

/**
 * Accept a value of some type.
 */
public interface Consumer2<T> {
    /**
     * Accept a value.
     *
     * @param value a value of this object's type to be accepted.
     */
    void accept(T value);
}
