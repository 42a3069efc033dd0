/*
 * Holds two public, mutable string fields initialized to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document.view;

public class DocumentViewValues {
    public String firstValue = "X19fSEVmcnBWcVRH";
    public String secondValue = "X19fd05vUEh1WWR2";
}
