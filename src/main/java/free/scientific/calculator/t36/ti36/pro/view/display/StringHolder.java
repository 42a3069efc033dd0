/*
 * Holds two public string fields with fixed initial values and no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

public class StringHolder {
    public String first = "X19fTVdNcE5KdXVldFFw";
    public String second = "X19fbmdVclduRQ==";
}
