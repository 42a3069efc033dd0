/*
 * Empty public class that declares no fields or methods.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document.view;

public class DocumentViewStub {
}
