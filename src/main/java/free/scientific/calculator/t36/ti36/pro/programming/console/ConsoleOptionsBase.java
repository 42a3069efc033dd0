/*
 * Abstract base class that holds three public, mutable string fields set to fixed literal text,
 * with no behavior.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console;

abstract class ConsoleOptionsBase {

    public String encodedNameA = "X19fRlBvZUZETUFiZmQ=";
    public String encodedNameB = "X19fY0FjblRRRlBkdW5kV2s=";
    public String encodedNameC = "X19fbXdMbkVLVlBidVZvcmo=";

    public ConsoleOptionsBase() {}
}
