/*
 * Empty public class with no fields, methods or behavior.
 */
package free.scientific.calculator.t36.ti36.pro.view.display;

public class DisplayPlaceholder {}
