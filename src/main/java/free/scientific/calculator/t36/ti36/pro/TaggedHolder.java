/*
 * Final package-private class with a public tag string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro;

final class TaggedHolder {
    public String tag = "X19faUxrSlJvcnM=";

    public TaggedHolder() {
    }
}
