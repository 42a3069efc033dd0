/*
 * Declares a package-private abstract class whose only member is an empty public constructor.
 */
package free.scientific.calculator.t36.ti36.pro.document;

abstract class DocumentBase {

     public DocumentBase() {

     }

}
