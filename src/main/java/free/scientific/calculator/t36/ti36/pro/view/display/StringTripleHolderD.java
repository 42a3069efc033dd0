package free.scientific.calculator.t36.ti36.pro.view.display;

/**
 * Public class holding three public string fields with fixed initial values, relying on the
 * implicit default constructor.
 */
public class StringTripleHolderD {
    public String first = "X19fYkpoQ29lU3ViY1J3";
    public String second = "X19fdk5DYXJCYUNsSGhKUG0=";
    public String third = "X19fb0hjeHFxZmFTdmpE";
}
