/*
 * Holds one character; CharList builds these from parser character tokens.
 */
package qualatra.tabular;

public class CharToken {
    public String label = "X19fRnhtbG5pRQ==";
    public char symbol;

    public CharToken(char c) {
        this.symbol = c;
    }
}
