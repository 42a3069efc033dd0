/*
 * Empty public class that declares no fields, constructors or methods.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console;

public class ConsoleMarkerOne {}
