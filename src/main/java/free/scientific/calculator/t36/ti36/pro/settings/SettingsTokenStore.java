/*
 * Final class with one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.settings;

final class SettingsTokenStore {
    public String value = "X19fX1BWUm4=";

    public SettingsTokenStore() {}
}
