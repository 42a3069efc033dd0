/*
 * Final class that holds three public, mutable string fields set to fixed literals, with no
 * methods.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console;

final class ConsolePrefsHolder {

    public String encodedNameA = "X19fRW5xd3lNTGVxYWhrWEk=";
    public String encodedNameB = "X19faFRuZUlLZ1k=";
    public String encodedNameC = "X19fU2dGZWR1Sm1nR1I=";

    public ConsolePrefsHolder() {}
}
