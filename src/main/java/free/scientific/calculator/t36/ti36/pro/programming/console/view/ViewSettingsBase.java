/*
 * Abstract base class with one public string field set to a fixed literal.
 */
package free.scientific.calculator.t36.ti36.pro.programming.console.view;

abstract class ViewSettingsBase {

    public String encodedName = "X19fckt0RU1DbUJOTw==";

    public ViewSettingsBase() {}
}
