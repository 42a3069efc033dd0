/*
 * Abstract base whose only members are a public label string field and an empty constructor.
 */
package free.scientific.calculator.t36.ti36.pro;

abstract class LabeledBase {
    public String label = "X19fbktDc2hjVXRzZkM=";

    public LabeledBase() {
    }
}
