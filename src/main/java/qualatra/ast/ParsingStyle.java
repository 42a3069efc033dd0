/*
 * Two parsing styles, DEFAULT and MICROSOFT, held as one enum choice.
 */
package qualatra.ast;

public enum ParsingStyle {
    DEFAULT,
    MICROSOFT,
}
