/*
 * Contract for a named symbol whose value of type T can be read and replaced.
 */
package qualatra.expr5;

public interface Assignable<T> {
    T getValue();
    void setValue(T value);
    boolean isSequenceVariable();
    boolean isFunctionVariable();
    String symbolName();
}
