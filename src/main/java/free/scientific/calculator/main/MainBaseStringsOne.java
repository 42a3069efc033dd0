/*
 * Abstract class holding three public string fields set to fixed encoded text.
 */
package free.scientific.calculator.main;

abstract class MainBaseStringsOne{
    public String firstEncodedValue = "X19fZnBVZEFPZQ==";
    public String secondEncodedValue = "X19fbEJPYVQ=";
    public String thirdEncodedValue = "X19fY2JRd2M=";

    public MainBaseStringsOne() {
    }
}
