/*
 * Abstract base whose only members are a public tag string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro;

abstract class TaggedBase {
    public String tag = "X19fSklfQVJldUF0RFZtZFE=";

    public TaggedBase() {
    }
}
