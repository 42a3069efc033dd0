/*
 * Public holder of a numeric amount and a mutable text buffer, with no behaviour of its own.
 */
package qualatra.misc;

public class Wrapper {
    protected Number amount;
    public StringBuffer text;
}
