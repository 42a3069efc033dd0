/*
 * Declares a final package-private class with only an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.document;

final class DocumentSentinel {

    public DocumentSentinel() {
    }

}
