package free.scientific.calculator.t36.ti36.pro.view.display;

/**
 * Package-private final class holding three public string fields with fixed initial values and no
 * other members.
 */
final class StringTripleHolderB {
    public String first = "X19fSVhJb19WUENwU1FB";
    public String second = "X19fV1hjcWRGYVVkRFZDUw==";
    public String third = "X19fc0dZeFBEY0l3dG94Q0c=";

    public StringTripleHolderB() {}
}
