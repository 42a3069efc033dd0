/*
 * Abstract class with one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.settings;

abstract class BaseSettingsStore {
    public String value = "X19fbWpPTU10V2xIRU4=";

    public BaseSettingsStore() {}
}
