/*
 * Final package-private class holding two public string fields set to fixed encoded text.
 */
package free.scientific.calculator.main;

final class MainStringsTwo {
    public String firstEncodedValue = "X19fa3lpRUFwYnFuX09QSQ==";
    public String secondEncodedValue = "X19feGxJWUo=";

    public MainStringsTwo() {
    }
}
