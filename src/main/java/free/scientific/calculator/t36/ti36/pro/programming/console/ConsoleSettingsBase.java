/*
 * Abstract base class with one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console;

abstract class ConsoleSettingsBase {

    public String encodedNameA = "X19fU1FTUE5BSkRBY0FMdQ==";

    public ConsoleSettingsBase() {}
}
