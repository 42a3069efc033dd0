/*
 * Declares a single validity check that implementing types answer with true or false.
 */
package qualatra.model5;

public interface Checkable {
    boolean isValid();
}
