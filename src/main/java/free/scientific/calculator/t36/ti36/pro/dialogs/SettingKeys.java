/*
 * Plain holder of three public string fields, each set to a fixed literal on every instance.
 */
package free.scientific.calculator.t36.ti36.pro.dialogs;

public class SettingKeys {
    public String keyA = "X19fSUZyTkZh";
    public String keyB = "X19fdVlQZ2tIUXJjUmZTcQ==";
    public String keyC = "X19fSk1ReEF3Y1RjcUpW";
}
