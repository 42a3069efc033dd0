/*
 * Holds two public string fields set to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.theme;

public class ThemeStringKeys {
    public String primaryKey = "X19fY2FFX0plZGtiUmhJ";

    public String secondaryKey = "X19fR1hpSkpkRA==";
}
