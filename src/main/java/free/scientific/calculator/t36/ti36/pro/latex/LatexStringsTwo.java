/*
 * Public class holding two public string fields set to fixed encoded text.
 */
package free.scientific.calculator.t36.ti36.pro.latex;

public class LatexStringsTwo {
    public String firstEncodedValue = "X19fVWt0Y2tkdHhPcQ==";
    public String secondEncodedValue = "X19fQ2R4RXNpRFRDY2JDRA==";
}
