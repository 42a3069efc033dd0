/*
 * Abstract class holding one public string field set to fixed encoded text.
 */
package free.scientific.calculator.main;

abstract class MainBaseStringsTwo {
    public String firstEncodedValue = "X19fTWhtbHdKSVd0";

    public MainBaseStringsTwo() {
    }
}
