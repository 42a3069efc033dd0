/*
 * Holds one preset string in a public field; nothing here reads it.
 */
package free.scientific.calculator.tile;

public class EncodedKeyHolder {
	public String encodedValue = "X19fQnlScEZ4anM=";
}
