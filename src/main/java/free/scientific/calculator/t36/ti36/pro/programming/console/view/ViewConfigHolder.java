/*
 * Final class with one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console.view;

final class ViewConfigHolder {

    public String encodedName = "X19fSm1ZWFh4X29NY194";

    public ViewConfigHolder() {}
}
