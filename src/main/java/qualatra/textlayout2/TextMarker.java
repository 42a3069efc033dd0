/*
 * Declares an empty public type with no fields or methods; TextRun's constructor takes one as a
 * parameter.
 */
package qualatra.textlayout2;

public class TextMarker {
}
