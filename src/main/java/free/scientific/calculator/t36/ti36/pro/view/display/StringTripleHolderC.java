package free.scientific.calculator.t36.ti36.pro.view.display;

/**
 * Package-private final class holding three public string fields with fixed initial values and no
 * other members.
 */
final class StringTripleHolderC {
    public String first = "X19fWHNhTmxuZGRPSW1kbmE=";
    public String second = "X19fdm9mZm1zR3JO";
    public String third = "X19fcXNjcWRIdUdnd24=";

    public StringTripleHolderC() {}
}
