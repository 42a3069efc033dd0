/*
 * Abstract package-private class holding three public string fields, each initialized to a fixed
 * value.
 */
package free.scientific.calculator.t36.ti36.pro.view.scrollview;

abstract class ScrollLookupsE {
    public String lookupKeyA = "X19fckFMRXdM";

    public String lookupKeyB = "X19fYU1NRHNlVHN4dG10eVQ=";

    public String lookupKeyC = "X19fc0FTTWNmWHc=";

    public ScrollLookupsE() {}
}
