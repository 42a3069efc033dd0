/*
 * Holds three fixed string constants as public fields in a package-private class, with no
 * behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.matrix;

final class EncodedKeysD {
    public String firstKey = "X19fcnRZcUtlSHhUdEhORA==";
    public String secondKey = "X19fSmJyYW1Fd1RNTGk=";
    public String thirdKey = "X19fZ0JyUXFkTFlWU3FD";
}
