/*
 * Lists the associativity kinds an operator can have, including prefix and postfix.
 */
package qualatra.type;

public enum Associativity {
	NONE,
	LEFT_ASSOCIATIVE,
	RIGHT_ASSOCIATIVE,
    PREFIX,
	POSTFIX
}
