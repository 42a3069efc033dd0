/*
 * Declares the single contract of exposing a name, which NamedSource implements.
 */
package qualatra.sources;

public interface Named {
    String getName();
}
