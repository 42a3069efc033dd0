/*
 * Package-private final class holding three public string fields set to fixed literals, with an
 * empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro.chemistry;

final class ChemistryKeys {

    public String keyFirst = "X19fY3lGZXRN";

    public String keySecond = "X19fU3NyZ0VNZHhz";

    public String keyThird = "X19fWFRVc3F0Qkw=";

    public ChemistryKeys() {
    }
}
