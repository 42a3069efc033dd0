/*
 * Abstract base class that holds three public, mutable string fields set to fixed literal text.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document;

abstract class DocumentSettingsBase {

    public String encodedNameA = "X19feVBxckFRT1ZXUA==";
    public String encodedNameB = "X19fbm10TWZx";
    public String encodedNameC = "X19feXBWbG5QakZH";

    public DocumentSettingsBase() {}
}
