/*
 * Declares an empty package-private final class that has only a public no-argument constructor.
 */
package free.scientific.calculator.t36.ti36.pro.photo;

final class PhotoFlagBase {
    public PhotoFlagBase() {}
}
