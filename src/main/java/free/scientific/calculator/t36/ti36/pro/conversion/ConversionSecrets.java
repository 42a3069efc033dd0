/*
 * Public class holding two public string fields set to fixed literals, with no methods.
 */
package free.scientific.calculator.t36.ti36.pro.conversion;

public class ConversionSecrets {

    public String secretKey = "X11mSGtWFBdGU7OIYPqmsSE=";

    public String secretSalt = "X19cPVJ4HVRKP3BX";
}
