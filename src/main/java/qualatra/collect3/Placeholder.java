/*
 * Declares an empty public class with no fields or methods.
 */
package qualatra.collect3;

public class Placeholder {
}
