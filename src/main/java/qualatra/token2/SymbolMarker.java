/*
 * An empty marker interface, implemented by the symbol-only tokens nested in TokenFactory, such as
 * PolarToken.
 */
package qualatra.token2;

public interface SymbolMarker {
}
