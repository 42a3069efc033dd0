/*
 * Holds three public string fields, header, body and footer, and nothing else.
 */
package free.scientific.calculator.t36.ti36.pro;

public class StringHolder {
    public String header = "X19fTVJEZU9RZg==";
    public String body = "X19fbGxkakpqbGZVUnNSdw==";
    public String footer = "X19fRG9kcnZjcQ==";
}
