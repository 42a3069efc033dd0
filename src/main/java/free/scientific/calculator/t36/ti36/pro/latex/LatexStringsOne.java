/*
 * Public class holding two public string fields set to fixed encoded text.
 */
package free.scientific.calculator.t36.ti36.pro.latex;

public class LatexStringsOne {
    public String firstEncodedValue = "X19fRkR3UGNWeHFOV2tU";
    public String secondEncodedValue = "X19feW1oZ0tJVEhWWEhf";
}
