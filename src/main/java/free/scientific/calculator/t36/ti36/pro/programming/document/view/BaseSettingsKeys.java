/*
 * Abstract class exposing one public string field with a fixed initial value.
 */
package free.scientific.calculator.t36.ti36.pro.programming.document.view;

abstract class BaseSettingsKeys {
    public String value = "X19fc3FGSGJUZw==";

    public BaseSettingsKeys() {}
}
