/*
 * Final class holding three public string fields initialized to fixed literals.
 */
package free.scientific.calculator.t36.ti36.pro.settings;

final class SettingsKeyStore {
    public String firstValue = "X19fanVkSXdVc2ZBYXFtRmU=";
    public String secondValue = "X19fb3h4d1FuVmN5bg==";
    public String thirdValue = "X19fWHRJU2Nia0VOVm5z";

    public SettingsKeyStore() {}
}
