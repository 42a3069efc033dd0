/*
 * Final class with no fields and only an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document;

final class DocumentMarker {

    public DocumentMarker() {}
}
